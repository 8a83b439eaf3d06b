/*
 * Shows episodes in a RecyclerView. updateItems diffs the new list against the current one, swaps
 * the contents and dispatches only the changed rows. Each holder gets its click, download and
 * options lambdas once, at creation. Binding fills title, episode number and poster, shows the
 * download button only when a quality link exists, and puts a banner ad in the third row.
 */
package com.almetor.vionapp.tabVision.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.showBottomSheet
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.tabVision.MoreSheet
import com.almetor.vionapp.tabVision.VisionDiffCallback
import com.almetor.vionapp.tabVision.viewholders.VhEpisode

class EpisodesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Episode>()

    fun updateItems(list: List<Episode>) {
        // The diff must run before items is cleared, because the callback is given this same list.
        // Clearing first would diff against an empty old list and animate every row as new.
        val diffResult = DiffUtil.calculateDiff(VisionDiffCallback(items, list))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_episode_v6, parent, false)
        val holder = VhEpisode(view)
        
        // The lambdas look the episode up by the position they receive when clicked, rather than
        // capturing one episode. That way a recycled holder always acts on the row it currently
        // shows.
        VhEpisode.bindListeners(
            holder,
            onClick = { pos, view ->
                val item = items[pos].toVionItem()
                MyUtils.handleItemClick(view.context, item)
            },
            onDownload = { pos, view ->
                val item = items[pos].toVionItem()
                MyUtils.openDownloadSheet(view, item)
            },
            onOptions = { pos, view ->
                MoreSheet(items[pos].toVionItem()).showBottomSheet(view.context)
            }
        )
        
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VhEpisode
        val episode = items[position]
        vh.titleText.text = episode.name
        vh.durationText.text = "Episode No. ${episode.no}"
        
        MyUtils.loadImage(vh.posterImage, episode, true)

        // The download button appears if at least one of basic, sd, hd or fhd is non-empty. With
        // all four empty it is GONE, so it takes no space.
        val hasQuality = MyUtils.isNotEmptyString(episode.basic) || 
                        MyUtils.isNotEmptyString(episode.sd) || 
                        MyUtils.isNotEmptyString(episode.hd) || 
                        MyUtils.isNotEmptyString(episode.fhd)
        vh.downloadButton.visibility = if (hasQuality) View.VISIBLE else View.GONE

        // Ad logic
        vh.progressContainer.removeAllViews()
        if (position == 2) {
            // The cast requires the container's context to be an Activity.
            AdManager.showBanner(vh.progressContainer.context as Activity, "vBelowSpecialSquare", vh.progressContainer)
        }
    }

    override fun getItemCount(): Int = items.size
}
