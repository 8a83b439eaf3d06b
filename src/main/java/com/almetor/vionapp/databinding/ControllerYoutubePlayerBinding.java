/*
 * Holds typed references to the custom playback controls drawn over a YouTube player: a lock
 * toggle, title and quality labels, forward, play/pause and fullscreen controls, and a seek bar
 * with current-time and duration labels. The class offers only bind and no inflate, so callers
 * pass a view tree that is already inflated. bind looks up each child by id in a fixed order and
 * stores them once. Every field is final, so the binding reflects the hierarchy as it was at bind
 * time.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/** Custom controls over the YouTube player (include @id/controller of activity_youtube_player). */
public final class ControllerYoutubePlayerBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given root to FrameLayout, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout customController;

    @NonNull
    public final TextView lockButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final TextView chooseAnchor;

    @NonNull
    public final TextView forwardButton;

    @NonNull
    public final ImageView playPauseIcon;

    @NonNull
    public final TextView fullscreenButton;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView currentTime;

    public ControllerYoutubePlayerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout customController, @NonNull TextView lockButton, @NonNull TextView titleText, @NonNull TextView videoTitle, @NonNull TextView qualityText, @NonNull TextView chooseAnchor, @NonNull TextView forwardButton, @NonNull ImageView playPauseIcon, @NonNull TextView fullscreenButton, @NonNull TextView durationText, @NonNull SeekBar seekBar, @NonNull TextView currentTime) {
        this.rootView = rootView;
        this.customController = customController;
        this.lockButton = lockButton;
        this.titleText = titleText;
        this.videoTitle = videoTitle;
        this.qualityText = qualityText;
        this.chooseAnchor = chooseAnchor;
        this.forwardButton = forwardButton;
        this.playPauseIcon = playPauseIcon;
        this.fullscreenButton = fullscreenButton;
        this.durationText = durationText;
        this.seekBar = seekBar;
        this.currentTime = currentTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view that was passed to bind, not a copy or a child.
        return rootView;
    }

    /**
     * Looks up twelve children in declaration order and stops at the first null. A root lacking
     * both lock_button and seek_bar, for example, is reported as missing lock_button, because that
     * id is checked first.
     */
    @NonNull
    public static ControllerYoutubePlayerBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        // break missingId skips the return and jumps to the error path, with id still holding the
        // lookup that failed. findChildViewById is generic, so each assignment casts to the
        // local's type. A view with the right id but the wrong class therefore throws
        // ClassCastException instead of returning null.
        missingId: {
            id = R.id.custom_controller;
            // findChildViewById searches the root's children, so the root itself never matches. It
            // returns null when the root is not a ViewGroup.
            LinearLayout customController = ViewBindings.findChildViewById(rootView, id);
            if (customController == null) {
                break missingId;
            }
            id = R.id.lock_button;
            TextView lockButton = ViewBindings.findChildViewById(rootView, id);
            if (lockButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.video_title;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }
            id = R.id.quality_text;
            TextView qualityText = ViewBindings.findChildViewById(rootView, id);
            if (qualityText == null) {
                break missingId;
            }
            id = R.id.choose_anchor;
            TextView chooseAnchor = ViewBindings.findChildViewById(rootView, id);
            if (chooseAnchor == null) {
                break missingId;
            }
            id = R.id.forward_button;
            TextView forwardButton = ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }
            id = R.id.play_pause_icon;
            ImageView playPauseIcon = ViewBindings.findChildViewById(rootView, id);
            if (playPauseIcon == null) {
                break missingId;
            }
            id = R.id.fullscreen_button;
            TextView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenButton == null) {
                break missingId;
            }
            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.current_time;
            TextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime == null) {
                break missingId;
            }
            // Reached only when all twelve lookups found a view. The cast to FrameLayout is the
            // last check.
            return new ControllerYoutubePlayerBinding((FrameLayout) rootView, customController, lockButton, titleText, videoTitle, qualityText, chooseAnchor, forwardButton, playPauseIcon, fullscreenButton, durationText, seekBar, currentTime);
        }
        // getResourceName gives the full package:type/name form, for example
        // com.almetor.vionapp:id/lock_button, so the message names the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked NullPointerException, so a layout that does not match fails at bind
        // time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
