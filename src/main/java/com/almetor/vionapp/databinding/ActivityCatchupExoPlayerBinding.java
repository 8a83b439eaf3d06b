/*
 * Binds the thirteen views of the catch-up player layout under a FrameLayout root. These are the
 * player view, a separate control view, a buffering ProgressBar, a top LinearLayout, five
 * TextViews, a RadioGroup and three RadioButtons. Both inflate overloads feed bind, which looks
 * the ids up one after another and returns a binding only when all thirteen exist.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** ExoPlayerActivity: ExoPlayer's view and control view, the title bar and the other players' choice. */
public final class ActivityCatchupExoPlayerBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ProgressBar pbBuffering;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView ivExternal;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShowInfo;

    /**
     * Held apart from playerView: it is found by its own id anywhere under the root, not taken
     * from the player view.
     */
    @NonNull
    public final StyledPlayerControlView controlView;

    @NonNull
    public final TextView btnAudio;

    @NonNull
    public final TextView btnSubtitle;

    @NonNull
    public final RadioGroup rgPlayers;

    @NonNull
    public final RadioButton rbVionPlayer;

    @NonNull
    public final RadioButton rbAvensPlayer1;

    @NonNull
    public final RadioButton rbAvensPlayer2;

    /**
     * Public, unlike the other bindings here, so code can build one from views it already holds
     * without the checks bind makes.
     */
    public ActivityCatchupExoPlayerBinding(@NonNull FrameLayout rootView, @NonNull StyledPlayerView playerView, @NonNull ProgressBar pbBuffering, @NonNull LinearLayout topBar, @NonNull TextView ivExternal, @NonNull TextView tvName, @NonNull TextView tvShowInfo, @NonNull StyledPlayerControlView controlView, @NonNull TextView btnAudio, @NonNull TextView btnSubtitle, @NonNull RadioGroup rgPlayers, @NonNull RadioButton rbVionPlayer, @NonNull RadioButton rbAvensPlayer1, @NonNull RadioButton rbAvensPlayer2) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.pbBuffering = pbBuffering;
        this.topBar = topBar;
        this.ivExternal = ivExternal;
        this.tvName = tvName;
        this.tvShowInfo = tvShowInfo;
        this.controlView = controlView;
        this.btnAudio = btnAudio;
        this.btnSubtitle = btnSubtitle;
        this.rgPlayers = rgPlayers;
        this.rbVionPlayer = rbVionPlayer;
        this.rbAvensPlayer1 = rbAvensPlayer1;
        this.rbAvensPlayer2 = rbAvensPlayer2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatchupExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root has no parent layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatchupExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here; when attachToParent is true, the root is added below, after
        // inflation with the parent's layout params.
        View root = inflater.inflate(R.layout.activity_catchup_exo_player, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCatchupExoPlayerBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        // A break skips the return and lands below with id unchanged, for example
        // R.id.pb_buffering when only the player view was found.
        missingId: {
            id = R.id.player_view;
            // The search starts below rootView; the root's own id is never matched.
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.pb_buffering;
            ProgressBar pbBuffering = ViewBindings.findChildViewById(rootView, id);
            if (pbBuffering == null) {
                break missingId;
            }
            id = R.id.top_bar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.iv_external;
            TextView ivExternal = ViewBindings.findChildViewById(rootView, id);
            if (ivExternal == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_show_info;
            TextView tvShowInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvShowInfo == null) {
                break missingId;
            }
            id = R.id.control_view;
            // Typed lookups cast the found view; a view of another class under this id throws
            // ClassCastException here rather than returning null.
            StyledPlayerControlView controlView = ViewBindings.findChildViewById(rootView, id);
            if (controlView == null) {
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
            id = R.id.rg_players;
            // The radio buttons below are found from the root like every other view, not searched
            // within rgPlayers.
            RadioGroup rgPlayers = ViewBindings.findChildViewById(rootView, id);
            if (rgPlayers == null) {
                break missingId;
            }
            id = R.id.rb_vion_player;
            RadioButton rbVionPlayer = ViewBindings.findChildViewById(rootView, id);
            if (rbVionPlayer == null) {
                break missingId;
            }
            id = R.id.rb_avens_player1;
            RadioButton rbAvensPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (rbAvensPlayer1 == null) {
                break missingId;
            }
            id = R.id.rb_avens_player2;
            RadioButton rbAvensPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (rbAvensPlayer2 == null) {
                break missingId;
            }
            // All thirteen lookups passed; the FrameLayout cast throws ClassCastException if the
            // layout's top view is of another type.
            return new ActivityCatchupExoPlayerBinding((FrameLayout) rootView, playerView, pbBuffering, topBar, ivExternal, tvName, tvShowInfo, controlView, btnAudio, btnSubtitle, rgPlayers, rbVionPlayer, rbAvensPlayer1, rbAvensPlayer2);
        }
        // getResourceName returns package:type/entry, such as com.almetor.vionapp:id/rg_players.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
