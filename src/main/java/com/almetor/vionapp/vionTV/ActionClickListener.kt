/*
 * Performs one of the live TV player's toolbar actions on click, chosen by the index fixed at
 * construction: opening the audio or subtitle track lists, going back, unlocking, showing
 * settings, or switching the stream source. Indices 0 to 6 require the activity to be a
 * LiveTvPlayerActivity and any other index a StartTVActivity, and the cast throws otherwise.
 */
package com.almetor.vionapp.vionTV

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.vionPlayer.TracksAdapter

class ActionClickListener(private val activity: AppCompatActivity, private val index: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(index){
            0 -> {
                // A new adapter is built on every click; selectedId falls back to -2 when there is
                // no media player, and the track list is filled only when the player reports
                // tracks.
                val tracksAdapter = TracksAdapter(AudioTrackSelector(activity as LiveTvPlayerActivity))
                tracksAdapter.selectedId = activity.mediaPlayer?.audioTrack ?: -2
                activity.binding.audioTracksRecyclerView.setAdapter(tracksAdapter)
                activity.mediaPlayer?.audioTracks?.let {
                    tracksAdapter.tracks  = it
                    tracksAdapter.notifyDataSetChanged()
                }
                // 3: expanded
                activity.leftSheet?.n(3)
            }
            1 -> {
                val tracksAdapter = TracksAdapter(SpuTrackSelector(activity as LiveTvPlayerActivity))
                tracksAdapter.selectedId = activity.mediaPlayer?.spuTrack ?: -2
                activity.binding.subtitlesRecyclerView.setAdapter(tracksAdapter)
                activity.mediaPlayer?.spuTracks?.let {
                    tracksAdapter.tracks = it
                    tracksAdapter.notifyDataSetChanged()
                }
                activity.rightSheet?.n(3)
            }
            2 -> {
                // The bare cast smart-casts activity to LiveTvPlayerActivity for the rest of this
                // branch.
                activity as LiveTvPlayerActivity
                activity.onBackPressed()
            }

            3 -> {
                activity as LiveTvPlayerActivity
                activity.isLocked.postValue(false)
            }

            4 -> {
                activity as LiveTvPlayerActivity
                activity.binding.settingsSheet.setVisibility(View.VISIBLE)
                activity.settingsSheet?.n(3)
            }

            5 -> {
                activity as LiveTvPlayerActivity
                // Only a change of source is posted, so tapping the quality already playing does
                // nothing; initialSeekDone is cleared together with the new item. Branch 6 does
                // the same with the sd item.
                if (activity.itemLiveData.value != activity.currentItem?.basic) {
                    activity.itemLiveData.postValue(activity.currentItem?.basic)
                    activity.initialSeekDone = false
                }
            }

            6 -> {
                activity as LiveTvPlayerActivity
                if (activity.itemLiveData.value != activity.currentItem?.sd) {
                    activity.itemLiveData.postValue(activity.currentItem?.sd)
                    activity.initialSeekDone = false
                }
            }

            else -> {
                activity as StartTVActivity
                activity.onBackPressed()
            }

        }
    }
}
