/*
 * Binds one promotion row: thumbnail, play-icon and logo images, name, description and reward
 * texts, a status group, an action group with its label, and a progress bar, all under a
 * LinearLayout root. inflate builds item_promotion and passes it to bind, which checks ten ids in
 * order and throws on the first one missing. The field layout is never looked up; bind passes the
 * root itself for it, so layout and getRoot() return the same object.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class ItemPromotionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * When built by bind, this is the root view itself, so changes made through layout or
     * getRoot() affect the same view.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final LinearLayout statusView;

    @NonNull
    public final LinearLayout actionView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final ProgressBar pbProcessing;

    /**
     * Public, and takes layout separately from rootView. Direct callers could therefore pass two
     * different views, while bind always passes the root twice.
     */
    public ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull ImageView ivThumb, @NonNull ImageView ivPlayIcon, @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvDes, @NonNull TextView tvReward, @NonNull LinearLayout statusView, @NonNull LinearLayout actionView, @NonNull TextView tvAction, @NonNull ProgressBar pbProcessing) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivThumb = ivThumb;
        this.ivPlayIcon = ivPlayIcon;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvDes = tvDes;
        this.tvReward = tvReward;
        this.statusView = statusView;
        this.actionView = actionView;
        this.tvAction = tvAction;
        this.pbProcessing = pbProcessing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so that bind receives the LinearLayout root. Whenever attachToParent is
     * true, parent must be non-null.
     */
    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_thumb, iv_play_icon, iv_logo, tv_name, tv_des, tv_reward, status_view,
     * action_view, tv_action and pb_processing in that order. There is no lookup for layout.
     */
    @NonNull
    public static ItemPromotionBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so the error path can report which view was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.iv_play_icon;
            ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.status_view;
            LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // pb_processing is checked last, so its absence is reported only when all nine earlier
            // views were found.
            id = R.id.pb_processing;
            ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
            if (pbProcessing == null) {
                break missingId;
            }

            // The same root is cast twice, once for rootView and once for layout. A root that is
            // not a LinearLayout throws ClassCastException.
            return new ItemPromotionBinding((LinearLayout) rootView, (LinearLayout) rootView, ivThumb, ivPlayIcon, ivLogo, tvName, tvDes, tvReward, statusView, actionView, tvAction, pbProcessing);
        }
        // getResourceName expands the failing int id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked exception, so a row layout that does not match fails as soon as it
        // is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
