/*
 * Binds the views of R.layout.activity_movie_detail into one object. inflate builds the view tree,
 * with or without a parent. bind then looks up twelve ids below the root in a fixed order, and the
 * constructor stores the views it found in final fields for the screen's code to read. When an id
 * is absent, the walk stops and ends in an exception naming that id, so a caller gets either every
 * view or no binding at all. The object holds only references into the tree rooted at rootView.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class ActivityMovieDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree, reachable only through getRoot. bind casts it to ScrollView, so a
     * layout with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final Button btnBack;

    /**
     * Typed as the AndroidX media router button. If the view under this id is some other class,
     * the assignment in bind throws ClassCastException instead of breaking to the missing-id
     * error.
     */
    @NonNull
    public final MediaRouteButton mediaRouteButton;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final Button btnMore;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final Button btnTrailer;

    @NonNull
    public final Button btnWatchList;

    @NonNull
    public final Button btnTesting;

    /**
     * A plain FrameLayout. bind only requires that it exists and does not check its children.
     */
    @NonNull
    public final FrameLayout nativeAdView;

    /**
     * Public, and it stores whatever it is given without checks. The non-null promise on the
     * fields therefore holds only when the views come from bind, or from a caller that has found
     * every one itself.
     */
    public ActivityMovieDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView ivCover, @NonNull Button btnBack, @NonNull MediaRouteButton mediaRouteButton, @NonNull ImageView ivThumb, @NonNull TextView txtName, @NonNull TextView txtDes, @NonNull Button btnMore, @NonNull Button btnPlay, @NonNull Button btnTrailer, @NonNull Button btnWatchList, @NonNull Button btnTesting, @NonNull FrameLayout nativeAdView) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.btnBack = btnBack;
        this.mediaRouteButton = mediaRouteButton;
        this.ivThumb = ivThumb;
        this.txtName = txtName;
        this.txtDes = txtDes;
        this.btnMore = btnMore;
        this.btnPlay = btnPlay;
        this.btnTrailer = btnTrailer;
        this.btnWatchList = btnWatchList;
        this.btnTesting = btnTesting;
        this.nativeAdView = nativeAdView;
    }

    /**
     * Returns the same ScrollView on every call, so an activity can pass it to setContentView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the inflated root. The parent, when given, still supplies
        // LayoutParams for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException. The root is
        // attached before bind runs, so a later bind failure leaves it inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up when the block is left early, so the throw below can name
        // it. For example, if txt_name and btn_more are both absent, the walk stops at txt_name
        // and only that name is reported.
        int id;
        missingId: {
            id = R.id.iv_cover;
            // findChildViewById is generic, so the cast to ImageView happens on this assignment. A
            // view of the wrong class throws ClassCastException here rather than reaching the
            // missing-id error.
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.mediaRouteButton;
            MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteButton == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_des;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.btn_more;
            Button btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_play;
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_trailer;
            Button btnTrailer = ViewBindings.findChildViewById(rootView, id);
            if (btnTrailer == null) {
                break missingId;
            }

            id = R.id.btn_watch_list;
            Button btnWatchList = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchList == null) {
                break missingId;
            }

            id = R.id.btn_testing;
            Button btnTesting = ViewBindings.findChildViewById(rootView, id);
            if (btnTesting == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast also requires the layout
            // root to be a ScrollView.
            return new ActivityMovieDetailBinding((ScrollView) rootView, ivCover, btnBack, mediaRouteButton, ivThumb, txtName, txtDes, btnMore, btnPlay, btnTrailer, btnWatchList, btnTesting, nativeAdView);
        }
        // Runs only after a break. getResourceName turns the int id into its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
