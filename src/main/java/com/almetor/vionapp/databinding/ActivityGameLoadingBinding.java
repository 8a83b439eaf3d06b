/*
 * Resolves the ten required children of the activity_game_loading layout into typed fields, so a
 * screen can reach them without repeated findViewById calls. The only entry points are the
 * one-argument inflate and bind, because the constructor is private. inflate parses the layout
 * with no parent and passes the root to bind. bind checks the children one by one in field order
 * and stops at the first one missing. It then throws an exception naming that id, so a returned
 * binding never holds a null view.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for the pre-game screen (R.layout.activity_game_loading): the game, the Play Powers balance and cost, the VIP card and the loading bar that becomes the start button.
 */
public final class ActivityGameLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout vipCard;

    @NonNull
    public final TextView tvPlayerTitle;

    @NonNull
    public final TextView tvEnergy;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final Button btnGetEnergy;

    /**
     * The start control is a FrameLayout rather than a Button, so it can hold child views; a click
     * listener has to be set on this container.
     */
    @NonNull
    public final FrameLayout startButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    /**
     * Private, so each instance comes from bind, and all ten view references are known to be
     * non-null.
     */
    private ActivityGameLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb, @NonNull TextView tvName, @NonNull LinearLayout vipCard, @NonNull TextView tvPlayerTitle, @NonNull TextView tvEnergy, @NonNull TextView tvCost, @NonNull Button btnGetEnergy, @NonNull FrameLayout startButton, @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.tvName = tvName;
        this.vipCard = vipCard;
        this.tvPlayerTitle = tvPlayerTitle;
        this.tvEnergy = tvEnergy;
        this.tvCost = tvCost;
        this.btnGetEnergy = btnGetEnergy;
        this.startButton = startButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not converted into LayoutParams
        // during inflation.
        return bind(inflater.inflate(R.layout.activity_game_loading, null, false));
    }

    @NonNull
    public static ActivityGameLoadingBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // The ten ids are checked in the order of the fields. If tv_cost and status_text were both
        // missing, the block breaks at tv_cost, so only that id appears in the error.
        missingId: {
            id = R.id.iv_thumb;
            // findChildViewById returns null when no matching view is found, and that null is the
            // signal to break out. A view with this id but of an incompatible class throws
            // ClassCastException at this assignment instead.
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vip_card;
            LinearLayout vipCard = ViewBindings.findChildViewById(rootView, id);
            if (vipCard == null) {
                break missingId;
            }

            id = R.id.tv_player_title;
            TextView tvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerTitle == null) {
                break missingId;
            }

            id = R.id.tv_energy;
            TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergy == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.btn_get_energy;
            Button btnGetEnergy = ViewBindings.findChildViewById(rootView, id);
            if (btnGetEnergy == null) {
                break missingId;
            }

            id = R.id.start_button;
            FrameLayout startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast requires the root to be a
            // LinearLayout and otherwise throws ClassCastException.
            return new ActivityGameLoadingBinding((LinearLayout) rootView, ivThumb, tvName, vipCard, tvPlayerTitle, tvEnergy, tvCost, btnGetEnergy, startButton, progressBar, statusText);
        }
        // id still holds the value from the failed lookup, so getResourceName yields a name such
        // as com.almetor.vionapp:id/status_text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
