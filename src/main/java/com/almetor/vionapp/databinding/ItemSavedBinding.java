/*
 * Holds direct references to the root and the eleven child views of one saved-download row, so
 * callers skip repeated lookups. inflate builds the row from item_saved and hands its root to
 * bind. bind finds each child by id in a fixed order and calls the private constructor only after
 * every lookup has succeeded, so a binding object exists only when all views were found. The first
 * id that cannot be found is turned into its resource name and thrown as a NullPointerException.
 * The fields are final and do not change after construction.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.almetor.vionapp.R;

/**
 * Binding for one download row (R.layout.item_saved): picture, title, show, size and quality, status, progress, options.
 */
public final class ItemSavedBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, as the ViewBinding contract asks.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final ShapeableImageView imgCover;

    @NonNull
    public final ShapeableImageView imgThumb;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final LinearLayout containerProgress;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView btnOptions;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ItemSavedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem, @NonNull ShapeableImageView imgCover, @NonNull ShapeableImageView imgThumb, @NonNull TextView tvTitle, @NonNull TextView tvShow, @NonNull TextView tvDetail, @NonNull TextView tvStatus, @NonNull LinearLayout containerProgress, @NonNull TextView tvProgress, @NonNull ProgressBar progressBar, @NonNull TextView btnOptions) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.imgCover = imgCover;
        this.imgThumb = imgThumb;
        this.tvTitle = tvTitle;
        this.tvShow = tvShow;
        this.tvDetail = tvDetail;
        this.tvStatus = tvStatus;
        this.containerProgress = containerProgress;
        this.tvProgress = tvProgress;
        this.progressBar = progressBar;
        this.btnOptions = btnOptions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is the row's outermost view.
        return rootView;
    }

    @NonNull
    public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the root read its
        // layout_width and layout_height against the parent's LayoutParams type without adding it
        // yet. When attachToParent is true, parent must be non-null, since addView is then called
        // on it.
        View root = inflater.inflate(R.layout.item_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSavedBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // The labelled block is left with break at the first failed lookup, so id still holds that
        // view's id; the block cannot fall through normally because it ends in a return.
        missingId: {
            id = R.id.layout_item;
            // findChildViewById searches the root's descendants; null here means the inflated tree
            // has no view with this id.
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_thumb;
            ShapeableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.container_progress;
            LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
            if (containerProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.btn_options;
            TextView btnOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnOptions == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException rather than the missing-view error.
            return new ItemSavedBinding((LinearLayout) rootView, layoutItem, imgCover, imgThumb, tvTitle, tvShow, tvDetail, tvStatus, containerProgress, tvProgress, progressBar, btnOptions);
        }
        // getResourceName gives the full name in the form package:id/name, for example
        // "com.almetor.vionapp:id/tv_status" when tv_status is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding exists, so callers never receive a half-filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
