/*
 * Wraps a live-TV controller view that was already inflated, giving typed access to its children.
 * It offers only bind, so the caller supplies a view from a tree inflated elsewhere. bind resolves
 * eleven required children by id, from controls_layout through btn_settings, and passes them to
 * the constructor along with the root cast to FrameLayout. The first id not found aborts with a
 * NullPointerException naming it. The constructor stores that root twice, as the private rootView
 * and the public rootLayout.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/** Controls of the live-TV player (the include @id/controller); the root is also rootLayout. */
public final class ControllerLivetvPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not looked up by id: because it is the very object held in rootView, changing its visibility
     * or listeners changes the view getRoot returns.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Held as a plain View; callers that need its layout type must cast it.
     */
    @NonNull
    public final View controlsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final TextView btnBack;

    /**
     * Along with btnPlayPause, one of only two ImageView controls; the other buttons are
     * TextViews, so code that swaps icons must use the API of the matching type.
     */
    @NonNull
    public final ImageView btnDisplaySetting;

    @NonNull
    public final TextView btnLock;

    @NonNull
    public final ImageView btnPlayPause;

    @NonNull
    public final TextView btnAudio;

    @NonNull
    public final TextView btnSubtitle;

    @NonNull
    public final TextView btnSettings;

    public ControllerLivetvPlayerBinding(@NonNull FrameLayout rootView, @NonNull View controlsLayout, @NonNull TextView titleText, @NonNull TextView languageText, @NonNull TextView qualityText, @NonNull TextView btnBack, @NonNull ImageView btnDisplaySetting, @NonNull TextView btnLock, @NonNull ImageView btnPlayPause, @NonNull TextView btnAudio, @NonNull TextView btnSubtitle, @NonNull TextView btnSettings) {
        this.rootView = rootView;
        // Aliasing here means the two root fields can never refer to different views.
        this.rootLayout = rootView;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.languageText = languageText;
        this.qualityText = qualityText;
        this.btnBack = btnBack;
        this.btnDisplaySetting = btnDisplaySetting;
        this.btnLock = btnLock;
        this.btnPlayPause = btnPlayPause;
        this.btnAudio = btnAudio;
        this.btnSubtitle = btnSubtitle;
        this.btnSettings = btnSettings;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * For instance, if both title_text and btn_lock are absent, title_text is reported, because
     * the search stops at its break and btn_lock is never looked up.
     */
    @NonNull
    public static ControllerLivetvPlayerBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        missingId: {
            id = R.id.controls_layout;
            View controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.language_text;
            TextView languageText = ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }
            id = R.id.quality_text;
            TextView qualityText = ViewBindings.findChildViewById(rootView, id);
            if (qualityText == null) {
                break missingId;
            }
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_display_setting;
            ImageView btnDisplaySetting = ViewBindings.findChildViewById(rootView, id);
            if (btnDisplaySetting == null) {
                break missingId;
            }
            id = R.id.btn_lock;
            TextView btnLock = ViewBindings.findChildViewById(rootView, id);
            if (btnLock == null) {
                break missingId;
            }
            id = R.id.btn_play_pause;
            ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }
            id = R.id.btn_audio;
            TextView btnAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnAudio == null) {
                break missingId;
            }
            id = R.id.btn_subtitle;
            TextView btnSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (btnSubtitle == null) {
                break missingId;
            }
            id = R.id.btn_settings;
            TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root to match the rootView type; a root of any other
            // class throws ClassCastException before construction.
            return new ControllerLivetvPlayerBinding((FrameLayout) rootView, controlsLayout, titleText, languageText, qualityText, btnBack, btnDisplaySetting, btnLock, btnPlayPause, btnAudio, btnSubtitle, btnSettings);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
