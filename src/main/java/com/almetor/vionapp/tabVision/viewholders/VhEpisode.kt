package com.almetor.vionapp.tabVision.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R
import com.almetor.vionapp.tabGames.viewholders.LongClickDispatcher

/**
 * ViewHolder for episode item in RecyclerView
 */
class VhEpisode(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each id must exist in the inflated layout, or building the holder fails, so every episode
     * layout needs all seven views.
     */
    val container: View = view.findViewById(R.id.card_poster)
    val posterImage: ImageView = view.findViewById(R.id.img_poster)
    val titleText: TextView = view.findViewById(R.id.txt_title)
    val durationText: TextView = view.findViewById(R.id.txt_duration)
    val downloadButton: View = view.findViewById(R.id.btn_download)
    val optionsButton: View = view.findViewById(R.id.btn_options)
    val progressContainer: android.widget.FrameLayout = view.findViewById(R.id.progress_container)

    companion object {
        /**
         * Bind click listeners to the view holder
         * @param holder The ViewHolder to bind
         * @param onClick Callback when episode item is clicked
         * @param onDownload Callback when download button is clicked
         * @param onOptions Callback when options button is clicked
         * @param onLongClick Callback when episode item is long clicked
         */
        @JvmStatic
        fun bindListeners(
            holder: VhEpisode,
            onClick: (Int, View) -> Unit,
            onDownload: (Int, View) -> Unit,
            onOptions: (Int, View) -> Unit,
            onLongClick: (Int, View) -> Unit = { _, _ -> }
        ) {
            // Each listener reads the position only when clicked, so a recycled holder reports the
            // item it currently shows. A View keeps one click listener, so calling this again
            // replaces it.
            holder.container.setOnClickListener(EpisodeClickListener(onClick, holder, 0))
            holder.downloadButton.setOnClickListener(EpisodeClickListener(onDownload, holder, 1))
            holder.optionsButton.setOnClickListener(EpisodeClickListener(onOptions, holder, 2))
            // Long press is registered only on the card, and the default callback does nothing.
            holder.container.setOnLongClickListener(
                LongClickDispatcher(onLongClick, holder, 3)
            )
        }
    }
}
