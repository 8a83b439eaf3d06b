/*
 * Shows TV channels as logo tiles in a RecyclerView and opens the live player for the tapped one.
 * Callers fill the shows list directly. Both binding and the click handler look items up by
 * adapter position. So the list must still hold that index when a tap arrives.
 */
package com.almetor.vionapp.vionTV

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Show

class ChannelsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, and the adapter never calls a notify method for it. Whoever changes its
     * contents must notify afterwards.
     */
    val shows = arrayListOf<Show>()
    override fun getItemCount(): Int {
        return shows.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VhChannel).apply {
            val show = shows[position]
            MyUtils.loadImage(channelLogo, show, true)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.vh_vion_tv_channel, parent, false)
        return VhChannel(item).apply {
            // Long clicks keep the view holder's default handler
            setOnClickListener(
                onClick = { position, view ->
                    val show = shows[position]
                    Intent(view.context, LiveTvPlayerActivity::class.java).apply {
                        // The player gets the tapped show's language and id under these two extra
                        // keys.
                        putExtra("language_id", show.language)
                        putExtra("show_id", show.id)
                        view.context.startActivity(this)
                    }

                }
            )
        }

    }
}
