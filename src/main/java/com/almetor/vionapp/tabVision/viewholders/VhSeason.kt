/*
 * Holds a season card's poster, title and info text and routes the card's click and long click to
 * caller callbacks once bindClickListener is called.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickRouter
import com.almetor.vionapp.R
import com.almetor.vionapp.tabGames.viewholders.LongClickDispatcher

/**
 * Season ViewHolder
 */
class VhSeason(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Lookups run once per holder; a missing id throws here because the properties are non-null.
     */
    val cardView: View = itemView.findViewById(R.id.card_poster)
    val posterImage: ImageView = itemView.findViewById(R.id.img_poster)
    val titleText: TextView = itemView.findViewById(R.id.txt_title)
    val subtitleText: TextView = itemView.findViewById(R.id.txt_info)

    companion object {
        // Compiled as a static method, so Java callers need no Companion reference.
        @JvmStatic
        fun bindClickListener(
            holder: VhSeason,
            onClick: (Int, View) -> Unit,
            onLongClick: (Int, View) -> Unit = { _, _ -> }
        ) {
            holder.cardView.setOnClickListener(
                ClickRouter(9, onClick, holder)
            )
            holder.cardView.setOnLongClickListener(
                LongClickDispatcher(onLongClick, holder, 6)
            )
        }
    }
}
