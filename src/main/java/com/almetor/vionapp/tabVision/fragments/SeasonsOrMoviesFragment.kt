/*
 * Lists either the movies or the seasons stored locally for one show. onCreate reads the show id
 * and mode flag from the arguments. onViewCreated attaches the adapter, queries the local database
 * on the IO dispatcher, then switches to the main thread to fill the list and set the empty-state
 * view. The binding is written from inside that main-thread block, so it must already be inflated
 * when the query returns.
 */
package com.almetor.vionapp.tabVision.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.FragmentSeaonsOrMoviesBinding
import com.almetor.vionapp.tabVision.adapters.SeasonsOrMoviesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonsOrMoviesFragment : BaseFragment() {
    lateinit var binding: FragmentSeaonsOrMoviesBinding
    /**
     * Read from "param1"; stays 0 when no arguments were supplied.
     */
    var showId: Int = 0
    /**
     * Read from "param2"; false selects movies, true selects seasons.
     */
    var seasonsOnly: Boolean = false
    val adapter = SeasonsOrMoviesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showId = it.getInt("param1", 0)
            seasonsOnly = it.getBoolean("param2", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSeaonsOrMoviesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        CoroutineScope(Dispatchers.IO).launch {
            context?.let {
                LocalDb.getDatabase(it).dao().let { dao ->
                    val list = if (!seasonsOnly) {
                        dao.getMoviesByShowId(showId)
                    } else {
                        dao.getSeasonByShowId(showId)
                    }
                    // The adapter and views may only be touched on the main thread, so the result
                    // is handed back from the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        adapter.updateItems(list)
                        // The empty-state view shows only in movies mode, so an empty seasons list
                        // (seasonsOnly true, zero rows) leaves it GONE.
                        binding.conEmptyList.visibility =
                            if (!seasonsOnly && list.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

        }
    }

    companion object
}
