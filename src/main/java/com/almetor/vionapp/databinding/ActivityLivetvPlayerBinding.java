/*
 * Binds the activity_livetv_player layout, whose root is a FrameLayout, to typed fields. These
 * include a LibVLC video surface, a nested controller binding, a progress bar and an unlock text.
 * There are also two sheets, each holding a RecyclerView, and a settings sheet with four quality
 * rows, each a LinearLayout paired with a RadioButton. Both inflate overloads end in bind. bind
 * checks the seventeen child ids in field order and builds the controller binding as soon as its
 * view is found. It throws with the name of the first absent id, so a returned binding has no null
 * fields.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;
import org.videolan.libvlc.util.VLCVideoLayout;

/** LiveTvPlayerActivity: the channel's video, its controls, audio/subtitle/quality sheets and the unlock button. */
public final class ActivityLivetvPlayerBinding implements ViewBinding {
    /**
     * Unlike the other screen bindings, this root is a FrameLayout. bind casts to that class, so
     * the layout root must stay a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * VLCVideoLayout comes from LibVLC and is the view a LibVLC player attaches its video output
     * to.
     */
    @NonNull
    public final VLCVideoLayout videoLayout;

    /**
     * A nested binding made from the included controller layout; its own views are reached through
     * this object rather than as fields here.
     */
    @NonNull
    public final ControllerLivetvPlayerBinding controller;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView btnUnlock;

    @NonNull
    public final LinearLayout leftSheetLayout;

    @NonNull
    public final RecyclerView audioTracksRecyclerView;

    @NonNull
    public final LinearLayout rightSheetLayout;

    @NonNull
    public final RecyclerView subtitlesRecyclerView;

    @NonNull
    public final LinearLayout settingsSheet;

    /**
     * The quality choices come in four container and radio pairs: basic, sd, hd and fhd. bind
     * looks up each container just before its radio button.
     */
    @NonNull
    public final LinearLayout conBasic;

    @NonNull
    public final RadioButton radioBasic;

    @NonNull
    public final LinearLayout conSd;

    @NonNull
    public final RadioButton radioSd;

    @NonNull
    public final LinearLayout conHd;

    @NonNull
    public final RadioButton radioHd;

    @NonNull
    public final LinearLayout conFhd;

    @NonNull
    public final RadioButton radioFhd;

    /**
     * Public, so a binding can be assembled directly from existing views, bypassing the null
     * checks in bind.
     */
    public ActivityLivetvPlayerBinding(@NonNull FrameLayout rootView, @NonNull VLCVideoLayout videoLayout, @NonNull ControllerLivetvPlayerBinding controller, @NonNull ProgressBar progressBar, @NonNull TextView btnUnlock, @NonNull LinearLayout leftSheetLayout, @NonNull RecyclerView audioTracksRecyclerView, @NonNull LinearLayout rightSheetLayout, @NonNull RecyclerView subtitlesRecyclerView, @NonNull LinearLayout settingsSheet, @NonNull LinearLayout conBasic, @NonNull RadioButton radioBasic, @NonNull LinearLayout conSd, @NonNull RadioButton radioSd, @NonNull LinearLayout conHd, @NonNull RadioButton radioHd, @NonNull LinearLayout conFhd, @NonNull RadioButton radioFhd) {
        this.rootView = rootView;
        this.videoLayout = videoLayout;
        this.controller = controller;
        this.progressBar = progressBar;
        this.btnUnlock = btnUnlock;
        this.leftSheetLayout = leftSheetLayout;
        this.audioTracksRecyclerView = audioTracksRecyclerView;
        this.rightSheetLayout = rightSheetLayout;
        this.subtitlesRecyclerView = subtitlesRecyclerView;
        this.settingsSheet = settingsSheet;
        this.conBasic = conBasic;
        this.radioBasic = radioBasic;
        this.conSd = conSd;
        this.radioSd = radioSd;
        this.conHd = conHd;
        this.radioHd = radioHd;
        this.conFhd = conFhd;
        this.radioFhd = radioFhd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivetvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivetvPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the new root instead of the parent, and the
        // parent still supplies LayoutParams; attaching afterwards by hand means attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_livetv_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivetvPlayerBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        // Each lookup first stores its id in the shared variable, so a break leaves id pointing at
        // the failed child for the message below.
        missingId: {
            id = R.id.video_layout;
            VLCVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }
            id = R.id.controller;
            // The controller is fetched as a plain View because it is an included layout; its
            // binding is built from this view in the next step.
            View controllerView = ViewBindings.findChildViewById(rootView, id);
            if (controllerView == null) {
                break missingId;
            }
            // This runs before progress_bar and the later ids are checked, so the controller
            // binding is built even if a later required view turns out to be missing.
            ControllerLivetvPlayerBinding controller = ControllerLivetvPlayerBinding.bind(controllerView);
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.btn_unlock;
            TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }
            id = R.id.left_sheet_layout;
            LinearLayout leftSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftSheetLayout == null) {
                break missingId;
            }
            id = R.id.audio_tracks_recycler_view;
            RecyclerView audioTracksRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (audioTracksRecyclerView == null) {
                break missingId;
            }
            id = R.id.right_sheet_layout;
            LinearLayout rightSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightSheetLayout == null) {
                break missingId;
            }
            id = R.id.subtitles_recycler_view;
            RecyclerView subtitlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subtitlesRecyclerView == null) {
                break missingId;
            }
            id = R.id.settings_sheet;
            LinearLayout settingsSheet = ViewBindings.findChildViewById(rootView, id);
            if (settingsSheet == null) {
                break missingId;
            }
            // From here the quality rows are checked container first, then radio, in the order
            // basic, sd, hd, fhd. If con_hd is missing, none of the later rows are searched.
            id = R.id.con_basic;
            LinearLayout conBasic = ViewBindings.findChildViewById(rootView, id);
            if (conBasic == null) {
                break missingId;
            }
            id = R.id.radio_basic;
            RadioButton radioBasic = ViewBindings.findChildViewById(rootView, id);
            if (radioBasic == null) {
                break missingId;
            }
            id = R.id.con_sd;
            LinearLayout conSd = ViewBindings.findChildViewById(rootView, id);
            if (conSd == null) {
                break missingId;
            }
            id = R.id.radio_sd;
            RadioButton radioSd = ViewBindings.findChildViewById(rootView, id);
            if (radioSd == null) {
                break missingId;
            }
            id = R.id.con_hd;
            LinearLayout conHd = ViewBindings.findChildViewById(rootView, id);
            if (conHd == null) {
                break missingId;
            }
            id = R.id.radio_hd;
            RadioButton radioHd = ViewBindings.findChildViewById(rootView, id);
            if (radioHd == null) {
                break missingId;
            }
            id = R.id.con_fhd;
            LinearLayout conFhd = ViewBindings.findChildViewById(rootView, id);
            if (conFhd == null) {
                break missingId;
            }
            id = R.id.radio_fhd;
            RadioButton radioFhd = ViewBindings.findChildViewById(rootView, id);
            if (radioFhd == null) {
                break missingId;
            }
            // Reached only once all seventeen lookups succeed; the cast requires the root to be a
            // FrameLayout and otherwise throws ClassCastException.
            return new ActivityLivetvPlayerBinding((FrameLayout) rootView, videoLayout, controller, progressBar, btnUnlock, leftSheetLayout, audioTracksRecyclerView, rightSheetLayout, subtitlesRecyclerView, settingsSheet, conBasic, radioBasic, conSd, radioSd, conHd, radioHd, conFhd, radioFhd);
        }
        // getResourceName converts the failed id into its package:id/name form, for example
        // com.almetor.vionapp:id/radio_fhd, which the message then reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
