/*
 * Shows posters for a mix of item types in one adapter. updateItems diffs and swaps the list as
 * the other adapters do. Binding passes the raw item to MyUtils.loadThumbnail. A click is routed
 * by runtime type to the movie, season or browser screen.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.VisionDiffCallback
import com.almetor.vionapp.tabVision.viewholders.VhPosterV

class HomeVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is typed Any so movies and seasons can share one adapter. All type checks happen at
     * click time.
     */
    private val items = ArrayList<Any>()

    fun updateItems(list: List<Any>) {
        val diffResult = DiffUtil.calculateDiff(VisionDiffCallback(items, list))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poster_v6, parent, false)
        val holder = VhPosterV(view)
        VhPosterV.bindClickListener(holder, { pos, view ->
            val item = items[pos]
            // The when has no else branch, so an item that is neither Movie nor Season is still
            // shown but does nothing when tapped.
            when (item) {
                is Movie -> {
                    MovieDetailActivity.start(view.context, item)
                }
                is Season -> {
                    // A Season whose type is exactly "direct_link" opens SecretBrowserActivity. A
                    // Season with any other type value goes to SeasonDetailActivity.
                    if (item.type == "direct_link") {
                        SecretBrowserActivity.start(view.context, item)
                    } else {
                        SeasonDetailActivity.launchFromSeason(view.context, item)
                    }
                }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VhPosterV
        val item = items[position]
        
        MyUtils.loadThumbnail(vh.posterImage, item)
    }

    override fun getItemCount(): Int = items.size
}
