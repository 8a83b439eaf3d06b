/*
 * Hosts a tabbed pager of three search sub-pages for one show id. newInstance stores the id under
 * "param1", and onCreate reads it back. onViewCreated builds one SubSearchFragment per tab, each
 * with the same id and a different second argument. One list of ModelFrag entries feeds both the
 * pager adapter and the tab mediator.
 */
package com.almetor.vionapp.tabVision.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.common.ModelFrag
import com.almetor.vionapp.common.ViewPagerAdapter
import com.almetor.vionapp.databinding.FragmentSearchBinding
import com.almetor.vionapp.tabSaved.TabConfigurator

class SearchFragment : BaseFragment() {
    lateinit var binding: FragmentSearchBinding

    /**
     * Stays 0 if the fragment was created without arguments.
     */
    var showId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showId = it.getInt("param1", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sub fragments
        val subSearchFragments = arrayListOf<ModelFrag>()
        // The second arguments 1, 2 and 3 go, in order, to the Episodes, Movies and Series
        // entries.
        var subSearchFragment =
            SubSearchFragment.newInstance(showId, 1)
        subSearchFragments.add(ModelFrag("Episodes", R.drawable.shape_back, subSearchFragment))
        subSearchFragment = SubSearchFragment.newInstance(showId, 2)
        subSearchFragments.add(ModelFrag("Movies", R.drawable.shape_back, subSearchFragment))
        subSearchFragment = SubSearchFragment.newInstance(showId, 3)
        subSearchFragments.add(ModelFrag("Series", R.drawable.shape_back, subSearchFragment))

        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, subSearchFragments)
        binding.viewPager.adapter = adapter
        // attach() must run after the pager has its adapter, because the mediator builds its tabs
        // from that adapter.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, TabConfigurator(subSearchFragments, 1)
        ).attach()

    }

    companion object {
        /**
         * languageId is stored under "param1", the key onCreate reads into showId.
         */
        fun newInstance(languageId: Int) = SearchFragment().apply {
            arguments = Bundle().apply { putInt("param1", languageId) }
        }
    }
}
