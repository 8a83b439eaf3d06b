/*
 * Binds the share-status screen of R.layout.activity_share_status: a LibVLC VLCVideoLayout, two
 * progress bars, time labels, a pause control and the share views, all under a LinearLayout root.
 * Only a parentless inflate is offered, and the constructor is private. bind, called directly or
 * through inflate, is therefore the only way to get an instance. It looks up eleven views in order
 * and throws on the first one missing. shareLayout, shareLayoutSecond, shareLayoutThird and
 * shareImage are read from whatsappButton, instagramButton, youtubeButton and moreButton, so their
 * field names differ from their ids.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.videolan.libvlc.util.VLCVideoLayout;

import com.almetor.vionapp.R;

/**
 * Binding for the status share screen (R.layout.activity_share_status): the player, its time line and the four share buttons.
 */
public final class ActivityShareStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    /**
     * The view at R.id.video_layout must be a VLCVideoLayout, since bind assigns the lookup to
     * that type.
     */
    @NonNull
    public final VLCVideoLayout videoLayout;

    /**
     * pb and playbackProgress are two distinct ProgressBars, found at R.id.pb and
     * R.id.playback_progress.
     */
    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView btnPaused;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final ProgressBar playbackProgress;

    @NonNull
    public final TextView tvDuration;

    /**
     * Bound from R.id.whatsappButton. Search by that id, not by the field name, when tracing it in
     * the layout.
     */
    @NonNull
    public final TextView shareLayout;

    /**
     * Bound from R.id.instagramButton.
     */
    @NonNull
    public final TextView shareLayoutSecond;

    /**
     * Bound from R.id.youtubeButton.
     */
    @NonNull
    public final TextView shareLayoutThird;

    /**
     * Bound from R.id.moreButton.
     */
    @NonNull
    public final TextView shareImage;

    /**
     * Private, so instances come only from bind, which passes no null views.
     */
    private ActivityShareStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull VLCVideoLayout videoLayout, @NonNull ProgressBar pb, @NonNull TextView btnPaused, @NonNull TextView tvCurrentTime, @NonNull ProgressBar playbackProgress, @NonNull TextView tvDuration, @NonNull TextView shareLayout, @NonNull TextView shareLayoutSecond, @NonNull TextView shareLayoutThird, @NonNull TextView shareImage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.videoLayout = videoLayout;
        this.pb = pb;
        this.btnPaused = btnPaused;
        this.tvCurrentTime = tvCurrentTime;
        this.playbackProgress = playbackProgress;
        this.tvDuration = tvDuration;
        this.shareLayout = shareLayout;
        this.shareLayoutSecond = shareLayoutSecond;
        this.shareLayoutThird = shareLayoutThird;
        this.shareImage = shareImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and never attaches, so the root gets no LayoutParams from
        // its XML attributes until a caller adds it to a container.
        return bind(inflater.inflate(R.layout.activity_share_status, null, false));
    }

    @NonNull
    public static ActivityShareStatusBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // On a failed lookup the block is left early and the constructor below is skipped.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.video_layout;
            VLCVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.btn_paused;
            TextView btnPaused = ViewBindings.findChildViewById(rootView, id);
            if (btnPaused == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.playback_progress;
            ProgressBar playbackProgress = ViewBindings.findChildViewById(rootView, id);
            if (playbackProgress == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // From here on, the share views are looked up by their button ids but stored under the
            // shareLayout and shareImage names.
            id = R.id.whatsappButton;
            TextView shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.instagramButton;
            TextView shareLayoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (shareLayoutSecond == null) {
                break missingId;
            }

            id = R.id.youtubeButton;
            TextView shareLayoutThird = ViewBindings.findChildViewById(rootView, id);
            if (shareLayoutThird == null) {
                break missingId;
            }

            id = R.id.moreButton;
            TextView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast requires a LinearLayout
            // root.
            return new ActivityShareStatusBinding((LinearLayout) rootView, btnBack, videoLayout, pb, btnPaused, tvCurrentTime, playbackProgress, tvDuration, shareLayout, shareLayoutSecond, shareLayoutThird, shareImage);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
