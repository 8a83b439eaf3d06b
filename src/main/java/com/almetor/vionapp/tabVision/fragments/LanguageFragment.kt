/*
 * Fills a home-style screen for one language id. The id is read from the arguments in onCreate and
 * the binding is inflated in onCreateView. onViewCreated then sets up an auto-cycling slider,
 * attaches six list adapters and launches an IO coroutine that queries the local database. The
 * results are applied on the main thread, where each section is either filled or has its container
 * hidden when its query comes back empty. Two banner ads are requested right away, without waiting
 * for the data.
 */
package com.almetor.vionapp.tabVision.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.database.DaoHelpers
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.FragmentLanguageBinding
import com.almetor.vionapp.tabVision.adapters.HomeGridAdapter
import com.almetor.vionapp.tabVision.adapters.HomeVAdapter
import com.almetor.vionapp.tabVision.adapters.PromotionsAdapter
import com.almetor.vionapp.tabVision.adapters.SliderAdapterExample
import com.almetor.vionapp.tabVision.adapters.SponsoredAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tabs.ClickActionListener

class LanguageFragment : BaseFragment() {

    /**
     * Defaults to 0 when there are no arguments or no "param1" key; every query below except
     * getPromotions is filtered by it, so it must be set before onViewCreated runs.
     */
    var languageId: Int = 0
    private lateinit var binding: FragmentLanguageBinding
    private val sliderAdapter = SliderAdapterExample()
    private val ongoingAdapter = HomeVAdapter()
    private val shows4Adapter = HomeGridAdapter()
    /**
     * This is a separate grid adapter instance from shows4Adapter, so the two show lists can be
     * filled independently.
     */
    private val showsAfter4Adapter = HomeGridAdapter()
    private val specialAdapter = HomeVAdapter()
    private val sponsoredAdapter = SponsoredAdapter()
    private val promotionsAdapter = PromotionsAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            languageId = it.getInt("param1", 0)
            it.getString("param2", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLanguageBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The slider is configured and starts cycling here, even though its adapter is attached
        // only later, once trending data exists.
        binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.slider.setSliderTransformAnimation(SliderAnimations.CUBEINDEPTHTRANSFORMATION)
        binding.slider.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
        binding.slider.scrollTimeInSec = 3
        binding.slider.setIndicatorEnabled(true)
        binding.slider.startAutoCycle()
        binding.ongoingList.adapter = ongoingAdapter
        binding.specialList.adapter = specialAdapter
        binding.shows4List.adapter = shows4Adapter
        binding.showsAfter4List.adapter = showsAfter4Adapter
        binding.sponsoredList.adapter = sponsoredAdapter
        binding.promotionsList.adapter = promotionsAdapter
        binding.textView.setOnClickListener(ClickActionListener(this, 16))
        // The queries run on Dispatchers.IO so the main thread is not blocked, and every view
        // change is made inside the later switch to Main.
        CoroutineScope(Dispatchers.IO).launch {
            // The database is opened once; nothing is loaded when the fragment is detached
            val dao = getContext()?.let {
                LocalDb.getDatabase(it).dao()
            } ?: return@launch

            val trending = DaoHelpers.getTrending(
                dao, languageId
            )

            val ongoing = dao.getSeasonsByOngoing(languageId)

            val specials = dao.getSpecialMovies(
                languageId
            )

            val sponsored = dao.getSponsored(
                languageId
            )

            val promotions = dao.getPromotions()


            // The two getShows calls differ only in their last two arguments, (4, 0) against (-1,
            // 4), and their results feed shows4List and showsAfter4List respectively.
            val shows4 = dao.getShows(
                languageId,
                4,
                0
            )
            val showsAfter4 = dao.getShows(
                languageId,
                -1
                , 4
            )
            withContext(Dispatchers.Main) {
                // Only the promotions section is made visible explicitly; the other sections are
                // only ever hidden here and otherwise keep their layout visibility.
                if (!promotions.isNullOrEmpty()) {
                    // Clearing before addAll makes a repeated load replace the items rather than
                    // append to them.
                    promotionsAdapter.items.clear()
                    promotionsAdapter.items.addAll(promotions)
                    promotionsAdapter.notifyDataSetChanged()
                    binding.promotionsContainer.visibility = View.VISIBLE
                } else {
                    binding.promotionsContainer.visibility = View.GONE
                }
                if (!sponsored.isNullOrEmpty()) {
                    sponsoredAdapter.items.clear()
                    sponsoredAdapter.items.addAll(sponsored)
                    sponsoredAdapter.notifyDataSetChanged()
                } else{
                    binding.sponsoredContainer.visibility=View.GONE

                }
                if (!trending.isNullOrEmpty()) {
                    // The adapter is attached only when there are trending items; an empty or null
                    // result hides the whole slider instead.
                    binding.slider?.sliderAdapter = sliderAdapter
                    sliderAdapter.items = trending.toMutableList()
                    sliderAdapter.notifyDataSetChanged()
                    // Infinite scrolling is switched on after the items have been set.
                    binding.slider?.isInfiniteAdapterEnabled =true

                } else {
                    binding.slider?.visibility = View.GONE
                }

                if (!ongoing.isNullOrEmpty()) {
                    ongoingAdapter.updateItems(ongoing)
                } else {
                    binding.ongoingContainer?.visibility = View.GONE
                }
                // The two show lists are passed through without an empty check, so their sections
                // are never hidden here.
                shows4Adapter.updateItems(shows4)
                if (!specials.isNullOrEmpty()) {
                    specialAdapter.updateItems(specials)
                }  else {
                    binding.specialContainer?.visibility = View.GONE
                }
                showsAfter4Adapter.updateItems(showsAfter4)
            }
        }

        context?.let {
            // The cast requires the fragment to be hosted by an Activity, because it would throw a
            // ClassCastException otherwise; each string is a placement key handed to AdManager
            // along with its target container.
            AdManager.showBanner(it as Activity,"vBelowTrendingNative", binding.trendingBannerContainer)
            AdManager.showBanner(it as Activity,"vBelowSpecialSquare", binding.specialBannerContainer)
        }
    }


    companion object
}
