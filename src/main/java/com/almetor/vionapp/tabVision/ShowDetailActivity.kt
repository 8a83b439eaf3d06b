/*
 * Shows one show with two swipeable tabs, Seasons and Movies, each backed by its own
 * SeasonsOrMoviesFragment. start() puts the show's id and name into the intent, and onCreate reads
 * them back under the same keys. Both fragments get the same show id in param1 and differ only in
 * the boolean param2. The ordered fragments list feeds ViewPagerAdapter, and TabLayoutMediator
 * links the tabs to the pager through ActivityListeners.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.ModelFrag
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.common.ViewPagerAdapter
import com.almetor.vionapp.databinding.ActivityShowDetailBinding
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.tabVision.fragments.SeasonsOrMoviesFragment

class ShowDetailActivity : BaseActivity() {
    lateinit var binding : ActivityShowDetailBinding
    var showId = 0
    var showName = ""
    /**
     * The list order sets the tab order: index 0 is Seasons and index 1 is Movies.
     */
    val fragments = ArrayList<ModelFrag>()
    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val i = windowInset.getInsets(WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars())
        binding.rootLayout.setPadding(i.left, i.top, i.right, i.bottom)
        return WindowInsetsCompat.CONSUMED
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowDetailBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // A missing extra gives show id 0 and an empty title.
        showId = intent.getIntExtra("showId", 0)
        showName = intent.getStringExtra("showName")?:""
        NavHelper.setupHeaderButtons(this, binding.toolbarLayout.layoutToolbar)
        binding.toolbarLayout.title.text = showName
        // seasons
        val seasons = SeasonsOrMoviesFragment()
        val bundle = Bundle()
        bundle.putInt("param1", showId)
        bundle.putBoolean("param2", true) // tv = true movies = false
        seasons.arguments = bundle
        fragments.add(ModelFrag("Seasons", R.drawable.show_icon, seasons))
        // movies
        val movies = SeasonsOrMoviesFragment()
        val bundleMovies = Bundle()
        bundleMovies.putInt("param1", showId)
        bundleMovies.putBoolean("param2", false) // tv = true movies = false
        movies.arguments = bundleMovies
        fragments.add(ModelFrag("Movies", R.drawable.show_icon, movies))

        // setup adapter
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // attach() has to run after the pager's adapter is set, because TabLayoutMediator throws
        // if ViewPager2 has no adapter.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, ActivityListeners(this)
        ).attach()
    }

    companion object{
        /**
         * The extra keys here must match the ones onCreate reads. Otherwise the screen opens with
         * id 0 and no name.
         */
        fun start(context: Context, show: Show){
            val intent = Intent(context, ShowDetailActivity::class.java)
            intent.putExtra("showId", show.id)
            intent.putExtra("showName", show.name)
            context.startActivity(intent)
        }
    }
}
