package com.almetor.vionapp.tabGames.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.tabVision.viewholders.VhEpisode
import com.almetor.vionapp.tabVision.viewholders.VhPosterGrid
import com.almetor.vionapp.tabVision.viewholders.VhPosterV
import com.almetor.vionapp.tabVision.viewholders.VhSeason
import com.almetor.vionapp.vionTV.VhChannel

    /**
     * Shared long-click listener: [type] selects the holder variant
     * (0=VhGridGame, 1=VhTrendingGame, 2=VhVGame, 3=VhEpisode, 4=VhPosterGrid,
     * 5=VhPosterV, 6=VhSeason, else VhChannel). Passes the holder's adapter position
     * and the view to [onLongClick] and always consumes the event.
     */
    class LongClickDispatcher(
        private val onLongClick: (Int, View) -> Unit,
        private val holder: RecyclerView.ViewHolder,
        private val type: Int
    ) : View.OnLongClickListener {
        /**
         * Casts run only on a long press, so a mismatched type fails then, not at construction.
         */
        override fun onLongClick(v: View): Boolean {
            when (type) {
                // adapterPosition can be RecyclerView.NO_POSITION (-1), for example after removal;
                // onLongClick receives it unchanged.
                0 -> onLongClick((holder as VhGridGame).adapterPosition, v)
                1 -> onLongClick((holder as VhTrendingGame).adapterPosition, v)
                2 -> onLongClick((holder as VhVGame).adapterPosition, v)
                3 -> onLongClick((holder as VhEpisode).adapterPosition, v)
                4 -> onLongClick((holder as VhPosterGrid).adapterPosition, v)
                5 -> onLongClick((holder as VhPosterV).adapterPosition, v)
                6 -> onLongClick((holder as VhSeason).adapterPosition, v)
                else -> onLongClick((holder as VhChannel).adapterPosition, v)
            }
            // The long press counts as handled even when onLongClick does nothing.
            return true
        }
    }
