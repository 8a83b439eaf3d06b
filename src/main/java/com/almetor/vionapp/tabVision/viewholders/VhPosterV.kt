/*
 * Holds a poster card and its image for one list row; taps reach the caller only after
 * bindClickListener sets listeners on that card, since construction just looks up the views.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickRouter
import com.almetor.vionapp.R
import com.almetor.vionapp.tabGames.viewholders.LongClickDispatcher

/**
 * Poster ViewHolder
 */
class VhPosterV(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A layout without card_poster or img_poster makes construction throw, as the lookups land in
     * non-null properties.
     */
    val cardView: View = itemView.findViewById(R.id.card_poster)
    val posterImage: ImageView = itemView.findViewById(R.id.img_poster)

    companion object {
        @JvmStatic
        fun bindClickListener(
            holder: VhPosterV,
            onClick: (Int, View) -> Unit,
            onLongClick: (Int, View) -> Unit = { _, _ -> }
        ) {
            holder.cardView.setOnClickListener(
                ClickRouter(8, onClick, holder)
            )
            holder.cardView.setOnLongClickListener(
                LongClickDispatcher(onLongClick, holder, 5)
            )
        }
    }
}
