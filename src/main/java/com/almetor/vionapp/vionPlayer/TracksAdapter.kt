/*
 * A list adapter for media tracks that checks the row whose track id equals selectedId. A tap
 * stores that id, reports it through onSelect and redraws every row, so only one box stays
 * checked.
 */
package com.almetor.vionapp.vionPlayer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R
import org.videolan.libvlc.MediaPlayer

class TracksAdapter(
    val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tracks: Array<out MediaPlayer.TrackDescription?>? = null
    /**
     * Starts at -2, so no row is checked unless a track carries that id.
     */
    var selectedId: Int = -2

    override fun getItemCount(): Int {
        return tracks?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vh_track_list, parent, false)
        val vh = VhTrack(view)

        vh.container.setOnClickListener {
            // getOrNull drops taps whose position is no longer valid, such as -1 during a layout
            // change.
            val track = tracks?.getOrNull(vh.adapterPosition) ?: return@setOnClickListener
            selectedId = track.id
            onSelect(track.id)
            notifyDataSetChanged()
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VhTrack
        // A null entry returns early, so a recycled row keeps its previous name and check state.
        val track = tracks?.get(position) ?: return
        vh.nameText.text = track.name
        vh.checkBox.isChecked = selectedId == track.id
    }
}
