/*
 * Hosts the saved-downloads screen: a toolbar without its search button, the bottom navigation,
 * and a ViewPager2 with two tabs. The tabs are built from SavedFragment.newInstance(1) for
 * Episodes and newInstance(2) for Movies. A TabLayoutMediator links the tab strip to the pager,
 * and the launching intent is passed to MyUtils.handleDownloadIntent.
 */
package com.almetor.vionapp.tabSaved

import app.dispatch.RunnableDispatcher
import app.dispatch.WindowInsetsDispatcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.R
import com.almetor.vionapp.common.ModelFrag
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.common.ViewPagerAdapter
import com.almetor.vionapp.databinding.ActivitySavedBinding

class SavedActivity : AppCompatActivity() {

    lateinit var binding: ActivitySavedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySavedBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsDispatcher(this, 28))

        NavHelper.setupHeaderButtons(this, binding.toolbar.toolbar)

        binding.toolbar.btnSearch.visibility = View.GONE



        NavHelper.setupBottomNav(this, binding.bottomNav.btmNavContainer)


        val modelFragList = ArrayList<ModelFrag>()

        // List order sets tab order: Episodes is tab 0 and Movies is tab 1.
        modelFragList.add(ModelFrag("Episodes", R.drawable.ic_storage, SavedFragment.newInstance(1)))
        modelFragList.add(ModelFrag("Movies", R.drawable.ic_storage, SavedFragment.newInstance(2)))


        val pagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle, modelFragList)
        binding.pager.adapter = pagerAdapter

        // attach must come after the pager's adapter is set, because TabLayoutMediator throws if
        // the ViewPager2 has no adapter yet.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager, TabConfigurator(modelFragList, DEFAULT_TAB_TYPE))
        tabLayoutMediator.attach()

        // A missing extra reads as 0 and posts nothing. With value 2, the RunnableDispatcher is
        // posted through the pager to run on the UI thread 1000 ms later.
        if (intent.getIntExtra("vionItemType", 0) == 2) {
            binding.pager.postDelayed(RunnableDispatcher(this, 23), 1000)
        }

        MyUtils.handleDownloadIntent(this, intent)

        // The safe call skips the hiding when this layout has no view with that id.
        findViewById<View>(R.id.homeSubscribeFragment)?.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_TAB_TYPE = 0
    }
}
