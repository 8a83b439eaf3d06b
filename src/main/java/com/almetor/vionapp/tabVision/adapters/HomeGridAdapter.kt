/*
 * Shows a grid of show posters. updateItems diffs the new list against the current one before
 * replacing it, so only changed cells redraw. Binding loads just the poster image. A click opens
 * ShowDetailActivity for the show at the clicked position.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.tabVision.ShowDetailActivity
import com.almetor.vionapp.tabVision.VisionDiffCallback
import com.almetor.vionapp.tabVision.viewholders.VhPosterGrid

class HomeGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Show>()

    fun updateItems(list: List<Show>) {
        // The diff runs before clear because VisionDiffCallback reads this same list. Reversing
        // the order would compare against an empty old list.
        val diffResult = DiffUtil.calculateDiff(VisionDiffCallback(items, list))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poster_grid_v6, parent, false)
        val holder = VhPosterGrid(view)
        // The listener is attached once per holder and reads items at click time. This keeps
        // clicks correct after holders are recycled or the list is updated.
        VhPosterGrid.bindClickListener(holder, { pos, view ->
            val show = items[pos]
            ShowDetailActivity.start(view.context, show)
        })
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VhPosterGrid
        val show = items[position]
        MyUtils.loadImage(vh.posterImage, show, true)
    }

    override fun getItemCount(): Int = items.size
}
