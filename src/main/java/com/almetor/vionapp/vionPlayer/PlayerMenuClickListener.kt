/*
 * Handles taps on the player's menu controls, with one listener per control and the integer action
 * fixed at construction choosing what happens. Actions 0 to 3 hide the rgPlayers group and call
 * n(3) on the audio, subtitle, setting or speed sheet. For actions 0 and 1, a new TracksAdapter is
 * first filled from libVLC's track list. Actions 4 and 5 switch the source link, 6 to 9 set the
 * playback rate and highlight the matching speed row, 10 and 11 leave this player, and any other
 * value unlocks the screen.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import org.videolan.libvlc.MediaPlayer

class PlayerMenuClickListener(
    private val activity: VionPlayerActivity,
    private val action:Int

) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                activity.binding.controller.rgPlayers.clearAnimation()
                activity.binding.controller.rgPlayers.visibility = View.GONE
                // 1. Create and Set Adapter
                val adapter = TracksAdapter(AudioTrackSelectedHandler(activity))
                // Falls back to -2 when mediaPlayer is null, so the adapter still receives a
                // selected id before any tracks arrive.
                adapter.selectedId = activity.mediaPlayer?.audioTrack ?: -2
                activity.binding.rvAudioTracks.adapter = adapter
                // 2. Submit Tracks
                val audioTracks: Array<MediaPlayer.TrackDescription>? = activity.mediaPlayer?.audioTracks
                // With no player or no track list, the adapter stays empty, but the sheet below is
                // still called.
                if (audioTracks != null) {
                    adapter.tracks = audioTracks
                    adapter.notifyDataSetChanged()
                }
                activity.audioSheet.n(3)
            }
            1 -> {
                activity.binding.controller.rgPlayers.clearAnimation()
                activity.binding.controller.rgPlayers.visibility = View.GONE
                // 1. Create and Set Adapter
                val subtitleAdapter = TracksAdapter(SubtitleTrackSelectedHandler(activity))
                // Same flow as action 0, reading the subtitle (spu) track id and list instead of
                // the audio ones.
                subtitleAdapter.selectedId = activity.mediaPlayer?.spuTrack ?: -2
                activity.binding.rvSubtitleTracks.adapter = subtitleAdapter
                // 2. Submit Tracks
                val subtitleTracks: Array<MediaPlayer.TrackDescription>? = activity.mediaPlayer?.spuTracks
                if (subtitleTracks != null) {
                    subtitleAdapter.tracks = subtitleTracks
                    subtitleAdapter.notifyDataSetChanged()
                }
                activity.subtitleSheet.n(3)
            }
            2 -> {
                activity.binding.controller.rgPlayers.clearAnimation()
                activity.binding.controller.rgPlayers.visibility = View.GONE
                activity.settingSheet.n(3)
            }
            3 -> {
                activity.binding.controller.rgPlayers.clearAnimation()
                activity.binding.controller.rgPlayers.visibility = View.GONE
                activity.speedSheet.n(3)
            }
            4 -> {
                // Posts only when the link differs, so tapping the quality that is already active
                // does nothing. postValue delivers later on the main thread, so sourceLinks.value
                // still holds the old link right after this call. isReady is reset to false
                // together with the new link.
                if (activity.sourceLinks.value != activity.vionItem.basic){
                    activity.sourceLinks.postValue(activity.vionItem.basic)
                    activity.isReady = false
                }
            }
            5 ->{
                if (activity.sourceLinks.value != activity.vionItem.sd){
                    activity.sourceLinks.postValue(activity.vionItem.sd)
                    activity.isReady = false
                }
            }
            6 ->{
                // The rate change and highlight updates sit between l(false) and l(true). Each
                // speed view and its check mark are toggled so that only the pair for the chosen
                // rate stays activated.
                activity.speedSheet.l(false)
                activity.mediaPlayer?.setRate(0.5f)
                activity.binding.speed05.setActivated(true)
                activity.binding.speed10.setActivated(false)
                activity.binding.speed15.setActivated(false)
                activity.binding.speed20.setActivated(false)

                activity.binding.speed05Check.setActivated(true)
                activity.binding.speed10Check.setActivated(false)
                activity.binding.speed15Check.setActivated(false)
                activity.binding.speed20Check.setActivated(false)
                activity.speedSheet.l(true)
            }
            7 ->{
                activity.speedSheet.l(false)
                activity.mediaPlayer?.setRate(1.0f)
                activity.binding.speed05.setActivated(false)
                activity.binding.speed10.setActivated(true)
                activity.binding.speed15.setActivated(false)
                activity.binding.speed20.setActivated(false)

                activity.binding.speed05Check.setActivated(false)
                activity.binding.speed10Check.setActivated(true)
                activity.binding.speed15Check.setActivated(false)
                activity.binding.speed20Check.setActivated(false)
                activity.speedSheet.l(true)
            }
            8 ->{
                // Same pattern for 1.5x without the l calls around it; case 9 does the same for
                // 2.0x.
                activity.mediaPlayer?.setRate(1.5f)
                activity.binding.speed05.setActivated(false)
                activity.binding.speed10.setActivated(false)
                activity.binding.speed15.setActivated(true)
                activity.binding.speed20.setActivated(false)

                activity.binding.speed05Check.setActivated(false)
                activity.binding.speed10Check.setActivated(false)
                activity.binding.speed15Check.setActivated(true)
                activity.binding.speed20Check.setActivated(false)
            }
            9 ->{
                activity.mediaPlayer?.setRate(2.0f)
                activity.binding.speed05.setActivated(false)
                activity.binding.speed10.setActivated(false)
                activity.binding.speed15.setActivated(false)
                activity.binding.speed20.setActivated(true)

                activity.binding.speed05Check.setActivated(false)
                activity.binding.speed10Check.setActivated(false)
                activity.binding.speed15Check.setActivated(false)
                activity.binding.speed20Check.setActivated(true)
            }
            10 -> {
                activity.releaseAndExit()
            }
            11 -> {
                // finish() only schedules the end of the activity, so vionItem can still be read
                // on the next line and handed to AvensPlayer2Activity.launch.
                activity.finish()
                val item = activity.vionItem
                AvensPlayer2Activity.launch(activity, item)
            }

            else ->{
                // Any action not listed above, for example 12, posts false to lockedState.
                activity.lockedState.postValue(false)
            }
        }
    }

}
