package com.almetor.vionapp.vionTV

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhChannel(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! makes a layout missing this id fail when the holder is created, not later.
     */
    val container = itemView.findViewById<View>(R.id.container)!!
    val channelLogo = itemView.findViewById<ImageView>(R.id.channel_logo)!!

    companion object {
        /**
         * The parent resolves layout params, and attachToRoot is false because RecyclerView
         * attaches item views itself.
         */
        fun craete(viewGroup: ViewGroup): VhChannel {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_vhchannel, viewGroup, false)
            val vhChannel = VhChannel(view)
            return vhChannel
        }
    }
}
