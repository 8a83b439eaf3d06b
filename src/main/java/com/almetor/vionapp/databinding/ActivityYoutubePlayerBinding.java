/*
 * Gives typed access to layout activity_youtube_player, rooted in a FrameLayout and holding a
 * YouTubePlayerView from the androidyoutubeplayer library. inflate creates the tree and hands its
 * root to bind. bind resolves the eight required ids in the order the fields are declared and
 * builds one instance whose fields never change. The controller include is wrapped by
 * ControllerYoutubePlayerBinding.bind as soon as it is found, before the last two lookups. Any id
 * not found ends the lookup with a NullPointerException that names it.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** YoutubePlayerActivity: the YouTube view, the curtain and title cover, custom controls, unlock button. */
public final class ActivityYoutubePlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    @NonNull
    public final FrameLayout curtain;

    @NonNull
    public final ImageView ivCover;

    /**
     * Typed only as View, so callers can set clicks and visibility on it but need a cast for any
     * narrower widget API.
     */
    @NonNull
    public final View backButton;

    @NonNull
    public final FrameLayout titleHider;

    /**
     * Built from the view with id controller, not from this root, by
     * ControllerYoutubePlayerBinding.bind.
     */
    @NonNull
    public final ControllerYoutubePlayerBinding controller;

    @NonNull
    public final ProgressBar pbBuffering;

    @NonNull
    public final TextView chooseButton;

    public ActivityYoutubePlayerBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView youtubePlayerView, @NonNull FrameLayout curtain, @NonNull ImageView ivCover, @NonNull View backButton, @NonNull FrameLayout titleHider, @NonNull ControllerYoutubePlayerBinding controller, @NonNull ProgressBar pbBuffering, @NonNull TextView chooseButton) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
        this.curtain = curtain;
        this.ivCover = ivCover;
        this.backButton = backButton;
        this.titleHider = titleHider;
        this.controller = controller;
        this.pbBuffering = pbBuffering;
        this.chooseButton = chooseButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-supplied layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so that root is the layout's own FrameLayout; if the inflater
        // attached it, it would return the parent and bind would receive that instead.
        View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        missingId: {
            id = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }
            id = R.id.curtain;
            FrameLayout curtain = ViewBindings.findChildViewById(rootView, id);
            if (curtain == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.title_hider;
            FrameLayout titleHider = ViewBindings.findChildViewById(rootView, id);
            if (titleHider == null) {
                break missingId;
            }
            id = R.id.controller;
            View controllerView = ViewBindings.findChildViewById(rootView, id);
            if (controllerView == null) {
                break missingId;
            }
            // Whatever ControllerYoutubePlayerBinding.bind does with controllerView happens before
            // pb_buffering and choose_button are looked up, so those lookups run only after it
            // returns.
            ControllerYoutubePlayerBinding controller = ControllerYoutubePlayerBinding.bind(controllerView);
            id = R.id.pb_buffering;
            ProgressBar pbBuffering = ViewBindings.findChildViewById(rootView, id);
            if (pbBuffering == null) {
                break missingId;
            }
            id = R.id.choose_button;
            TextView chooseButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; another root type throws
            // ClassCastException.
            return new ActivityYoutubePlayerBinding((FrameLayout) rootView, youtubePlayerView, curtain, ivCover, backButton, titleHider, controller, pbBuffering, chooseButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
