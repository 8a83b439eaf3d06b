/*
 * Shows a mixed list of Movie and Season items with one layout. updateItems computes a DiffUtil
 * diff against the current contents before swapping them, then sends only the changes to the view.
 * Each holder gets one click handler when it is created. At click time it looks up the row's item
 * and opens a screen chosen by the item's type.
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
import com.almetor.vionapp.tabVision.viewholders.VhSeason

class SeasonsOrMoviesAdapter : RecyclerView.Adapter<VhSeason>() {

    val items = arrayListOf<Any>()

    /**
     * The diff runs before clear(), while this.items still holds the old rows. It is dispatched
     * only after the swap, so the notified positions match the new contents.
     */
    fun updateItems(newItems: List<Any>) {
        val diffs = DiffUtil.calculateDiff(VisionDiffCallback(this.items, newItems))
        this.items.clear()
        this.items.addAll(newItems)
        diffs.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSeason {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.vh_season, parent, false)
        val viewHolder = VhSeason(view)
        // Set once per holder. The position comes in at click time, so the handler reads whatever
        // item the recycled holder currently shows.
        VhSeason.bindClickListener(viewHolder, { position, view ->
            val item = items[position]
            if (item is Movie) {
                MovieDetailActivity.start(view.context, item)
            } else if (item is Season) {
                // Seasons typed "direct_link" open in SecretBrowserActivity, other seasons open
                // SeasonDetailActivity, and items that are neither Movie nor Season do nothing.
                if (item.type == "direct_link") {
                    SecretBrowserActivity.start(view.context, item)
                } else {
                    SeasonDetailActivity.launchFromSeason(view.context, item)
                }
            }
        })

        return viewHolder
    }

    override fun onBindViewHolder(holder: VhSeason, position: Int) {
        val viewHolder = holder
        val item = items[position]

        // Items of any other type keep these empty strings, but the thumbnail is still requested
        // for them.
        var name = ""
        var des = ""

        if (item is Movie) {
            name = item.name
            des = item.des
        } else if (item is Season) {
            name = item.name
            des = item.des
        }


        viewHolder.titleText.text = name
        viewHolder.subtitleText.text = des
        MyUtils.loadThumbnail(viewHolder.posterImage, item)

    }
}
