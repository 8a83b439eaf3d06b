/*
 * Serves two click actions, picked by mode, with untyped parameters whose types depend on the
 * mode. Mode 0 expects a Season and a SeasonDetailActivity. Any other mode expects a
 * WatchOnTvActivity and a Language, and toggles audio preview in the activity's mediaPlayer.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.repository.Season

class MultiClickListener(private val mode: Int, private val param1: Any, private val param2: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> (param2 as SeasonDetailActivity).onTrailerClicked(param1 as Season, param2)
            else -> {
                val activity = param1 as WatchOnTvActivity
                val language = param2 as Language
                // A click while audio plays stops it. Otherwise the player is reset and starts
                // loading language.audio asynchronously.
                if (activity.mediaPlayer.isPlaying) activity.mediaPlayer.stop()
                else {
                    activity.mediaPlayer.reset()
                    // Errors from setting the source or preparing are swallowed, so a bad audio
                    // link leaves the player silent.
                    try{
                        activity.mediaPlayer.setDataSource(language.audio)
                        activity.mediaPlayer.prepareAsync()
                    } catch (_: Throwable) { }
                    activity.mediaPlayer.setOnPreparedListener(WatchOnTvPreparedListener())
                }
            }
        }
    }
}
