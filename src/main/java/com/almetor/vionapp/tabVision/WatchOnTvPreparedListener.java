/*
 * Starts playback as soon as the MediaPlayer reports it is prepared.
 */
package com.almetor.vionapp.tabVision;

import android.media.MediaPlayer;

public final class WatchOnTvPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mp) {
        WatchOnTvActivity.Companion companion = WatchOnTvActivity.Companion;
        mp.start();
    }
}
