/*
 * Seeks the activity's YouTube player when the user releases a seek bar. Changes during a drag are
 * ignored, so only the final position is sent.
 */
package com.almetor.vionapp.tabVision;

import android.widget.SeekBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final YoutubePlayerActivity activity;

    public PlayerSeekBarListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Float duration = activity.getDuration().getValue();
        // Progress is treated as a percentage of the duration. For example, progress 25 with
        // duration 240 gives 0.25 × 240 = 60. A null seek bar or null duration makes the target 0.
        float current = seekBar != null ? seekBar.getProgress() / 100f : 0f;
        float destination = (duration == null ? 0f : duration) * current;
        YouTubePlayer player = activity.getPlayer();
        // Until the activity has a player, releasing the bar does nothing.
        if (player != null) {
            player.seekTo(destination);
        }
    }
}
