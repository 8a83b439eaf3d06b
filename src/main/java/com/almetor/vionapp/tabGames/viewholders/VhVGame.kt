/*
 * Holds one game card of the item_game_v layout for a RecyclerView. The constructor caches its
 * child views; create inflates the row, builds the holder and calls setOnClickListener, which
 * hands taps on clickView to a ClickRouter and long presses on longClickView to a
 * LongClickDispatcher.
 */
package com.almetor.vionapp.tabGames.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R
import app.ui.click.ClickRouter

    class VhVGame(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val longClickView: View = itemView.findViewById(R.id.longClickView)
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnailImageView)
        val title: TextView = itemView.findViewById(R.id.titleTextView)
        val subtitle: TextView = itemView.findViewById(R.id.subtitleTextView)
        val info: TextView = itemView.findViewById(R.id.infoTextView)
        val clickView: View = itemView.findViewById(R.id.clickView)

        companion object {
            // Inflates one card and wires its click to onClick with the card's position.
            fun create(parent: ViewGroup, onClick: (Int, View) -> Unit): VhVGame {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_v, parent, false)
                val holder = VhVGame(view)
                setOnClickListener(holder, onClick)
                return holder
            }

            // Callers that need long presses pass onLongClick, which receives the holder's adapter
            // position and the pressed view; by default it does nothing.
            fun setOnClickListener(holder: VhVGame, onClick: ((position: Int, view: View)-> Unit),onLongClick: ((Int, View) -> Unit) = { _, _ ->  }) {
                val clickRouter = ClickRouter(6, onClick, holder)
                holder.clickView.setOnClickListener(clickRouter)
                // Type 2 makes the dispatcher cast the holder to VhVGame, which matches this
                // class.
                val dispatcher = LongClickDispatcher(onLongClick, holder, 2)
                holder.longClickView.setOnLongClickListener(dispatcher)
            }
        }
    }
