/*
 * Binds the activity_game_browser layout, a LinearLayout root, to typed fields for its ad slot,
 * the two tappable text views, the balance text, the countdown block with its timer text, and a
 * spacer. inflate either stands alone or uses a parent for layout params and optionally attaches
 * to it. Every path ends in bind, which checks the seven children in declaration order. It
 * produces a binding only when all seven are present.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * The game screen: a bar with the feathers balance, the reward countdown, Collect and Info, the
 * game page and an ad slot.
 */
public final class ActivityGameBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView btnCollectReward;

    @NonNull
    public final TextView btnInfo;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final LinearLayout countdownContainer;

    /**
     * Typed as plain View, so any view class with this id is accepted. The other fields receive a
     * checked cast on assignment and would throw ClassCastException if the layout used an
     * unrelated class for their id.
     */
    @NonNull
    public final View spacer;

    @NonNull
    public final TextView tvTimer;

    /**
     * Public, so code can assemble a binding directly from views it already holds, skipping the id
     * checks that bind performs.
     */
    public ActivityGameBrowserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView btnCollectReward, @NonNull TextView btnInfo, @NonNull TextView coinsText,
            @NonNull LinearLayout countdownContainer, @NonNull View spacer, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnCollectReward = btnCollectReward;
        this.btnInfo = btnInfo;
        this.coinsText = coinsText;
        this.countdownContainer = countdownContainer;
        this.spacer = spacer;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the new root itself, which bind
        // needs; when attachToParent is true the root is added by hand, and this requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.activity_game_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameBrowserBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it identifies the child that was not
        // found.
        int id;
        missingId: {
            // Lookups run in the same order as the fields; the block stops at the first null, so
            // if both btn_info and tv_timer were absent only btn_info would be reported.
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_collect_reward;
            TextView btnCollectReward = ViewBindings.findChildViewById(rootView, id);
            if (btnCollectReward == null) {
                break missingId;
            }

            id = R.id.btn_info;
            TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.coins_text;
            TextView coinsText = ViewBindings.findChildViewById(rootView, id);
            if (coinsText == null) {
                break missingId;
            }

            id = R.id.countdown_container;
            LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
            if (countdownContainer == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so this binding fails with ClassCastException if
            // the layout root is changed to another class.
            return new ActivityGameBrowserBinding((LinearLayout) rootView, adContainer, btnCollectReward,
                    btnInfo, coinsText, countdownContainer, spacer, tvTimer);
        }
        // getResourceName gives the package:id/name form of the missing id, for example
        // com.almetor.vionapp:id/tv_timer, which becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
