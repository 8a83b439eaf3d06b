/*
 * Holds one channel row's container and logo views and routes taps and long presses on the
 * container to callbacks that receive the row's position and view. Instances come from the
 * companion factory, which inflates the channel row layout.
 */
package com.almetor.vionapp.vionTV

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickRouter
import com.almetor.vionapp.R
import com.almetor.vionapp.tabGames.viewholders.LongClickDispatcher

class VhChannel(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! makes a layout lacking these ids fail when the holder is built rather than at first
     * use.
     */
    val container = itemView.findViewById<View>(R.id.container)!!
    val channelLogo = itemView.findViewById<ImageView>(R.id.channel_logo)!!

    /** A tap on the row gives its position to onClick; a long press does nothing unless given. */
    fun setOnClickListener(onClick: (Int, View) -> Unit, onLongClick: (Int, View) -> Unit = ChannelClickHandler) {
        // Calling this again replaces both listeners, because a View keeps only one click and one
        // long-click listener.
        container.setOnClickListener(ClickRouter(11, onClick, this))
        container.setOnLongClickListener(LongClickDispatcher(onLongClick, this, 7))
    }

    companion object {
        fun craete(viewGroup: ViewGroup): VhChannel {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.vh_vion_tv_channel, viewGroup, false)
            val vhChannel = VhChannel(view)
            return vhChannel
        }
    }
}
