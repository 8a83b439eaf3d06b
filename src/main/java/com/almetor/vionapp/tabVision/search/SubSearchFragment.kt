/*
 * Shows search results for one language and one content type, both read from the arguments that
 * newInstance packs. onViewCreated picks the list adapter from the content type, then observes
 * SearchActivity.searchLiveData for as long as the view lives. Each new term cancels the previous
 * query job. An empty term clears both adapters. Any other term is queried against the local
 * database on the IO dispatcher, and the results and the empty-list message are applied back on
 * the main thread.
 */
package com.almetor.vionapp.tabVision.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.common.FunctionObserver
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.FragmentSubSearchBinding
import com.almetor.vionapp.tabVision.adapters.EpisodesAdapter
import com.almetor.vionapp.tabVision.adapters.SeasonsOrMoviesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubSearchFragment : BaseFragment() {
    /**
     * Stored under "param1". newInstance calls it rowId, and every query receives it as its first
     * argument.
     */
    private var languageId = 0
    /**
     * Picks both the adapter and the query: 1 is episodes, 2 is movies, 3 is seasons. Any other
     * value leaves the list without an adapter and runs no query.
     */
    private var contentType= 0

    private val episodesAdapter = EpisodesAdapter()
    private val seasonsOrMoviesAdapter = SeasonsOrMoviesAdapter()
    /**
     * Kept so a newer term can cancel the query still running for the previous one.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            languageId = it.getInt("param1", 0)
            contentType = it.getInt("param2", 0)
        }
    }

    lateinit var binding: FragmentSubSearchBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (contentType) {
            1 -> {
                binding.recommendationsContainer.adapter = episodesAdapter
            }
            2 -> {
                binding.recommendationsContainer.adapter = seasonsOrMoviesAdapter
            }
            3 -> {
                binding.recommendationsContainer.adapter = seasonsOrMoviesAdapter
            }
        }

        SearchActivity.searchLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(3) { value ->
                val t = value as String
                // Cancels first, so the older term's job is stopped before a new job is started
                // for this term.
                searchJob?.cancel()
                // An empty term shows no results and also hides the empty-list message, since
                // nothing was searched.
                if (t.isEmpty()) {
                    episodesAdapter.updateItems(arrayListOf())
                    seasonsOrMoviesAdapter.updateItems(arrayListOf())
                    binding.conEmptyList.visibility = View.GONE
                    return@FunctionObserver
                }
                // Wrap the term in SQL wildcards for the LIKE queries
                val search = "%" + t + "%"
                // A fresh scope on the IO dispatcher, not tied to the view's lifecycle.
                searchJob = CoroutineScope(Dispatchers.IO).launch {
                    // Stops here if the fragment is no longer attached, because the database
                    // lookup needs a Context.
                    val ctx = context ?: return@launch
                    val dao = LocalDb.getDao(ctx)
                    // Any exception from a query or a UI update is caught and dropped, so the
                    // previous results stay on screen.
                    runCatching {
                        when (contentType) {
                            1 -> {
                                // For the term "abc" the pattern is "%abc%", so a match can
                                // contain abc anywhere, not only at the start.
                                val episodes = dao.getEpisodesSearch(
                                    languageId,
                                    search
                                )
                                // Adapter and visibility changes run on the main thread. The
                                // empty-list message shows only when a non-empty term returns no
                                // rows.
                                withContext(Dispatchers.Main) {
                                    episodesAdapter.updateItems(episodes)
                                    binding.conEmptyList.visibility =
                                        if (episodes.isEmpty()) View.VISIBLE else View.GONE
                                }
                            }

                            2 -> {
                                val episodes = dao.getMoviesSearch(
                                    languageId,
                                    search
                                )
                                withContext(Dispatchers.Main) {
                                    seasonsOrMoviesAdapter.updateItems(episodes)
                                    binding.conEmptyList.visibility =
                                        if (episodes.isEmpty()) View.VISIBLE else View.GONE
                                }
                            }

                            3 -> {
                                val episodes = dao.getSubCategorySeasons(
                                    languageId,
                                    search
                                )
                                withContext(Dispatchers.Main) {
                                    seasonsOrMoviesAdapter.updateItems(episodes)
                                    binding.conEmptyList.visibility =
                                        if (episodes.isEmpty()) View.VISIBLE else View.GONE
                                }
                            }
                        }

                    }
                }
            })
    }

    companion object {
        /**
         * Packs rowId and contentType under "param1" and "param2", the keys onCreate reads back. A
         * missing key falls back to 0.
         */
        fun newInstance(rowId: Int, contentType: Int) =
            SubSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", rowId)
                    putInt("param2", contentType)
                }
            }
    }
}
