/*
 * Holds typed references to the views of R.layout.activity_season_info, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up the eleven required child views in a fixed order and passes them to the
 * constructor. The included toolbar is wrapped as a nested LayoutToolbarBinding. Every field is
 * final, so a binding is fixed to the one tree it was built from.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class ActivitySeasonInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
     * type fails with ClassCastException before an instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not a plain view but the binding of the included toolbar, built by
     * LayoutToolbarBinding.bind from the view found at R.id.layout_toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView seasonText;

    @NonNull
    public final TextView seriesText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final Button btnTrailer;

    @NonNull
    public final Button btnDownloadAll;

    @NonNull
    public final RecyclerView episodesList;

    @NonNull
    public final LinearLayout specialMoviesContainer;

    @NonNull
    public final TextView moreFromTitle;

    @NonNull
    public final RecyclerView moviesList;

    /**
     * Stores the references as given without checking them; bind is the path that ensures each one
     * is non-null.
     */
    public ActivitySeasonInfoBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding layoutToolbar, @NonNull ImageView ivThumb, @NonNull TextView seasonText, @NonNull TextView seriesText, @NonNull TextView ratingText, @NonNull Button btnTrailer, @NonNull Button btnDownloadAll, @NonNull RecyclerView episodesList, @NonNull LinearLayout specialMoviesContainer, @NonNull TextView moreFromTitle, @NonNull RecyclerView moviesList) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.ivThumb = ivThumb;
        this.seasonText = seasonText;
        this.seriesText = seriesText;
        this.ratingText = ratingText;
        this.btnTrailer = btnTrailer;
        this.btnDownloadAll = btnDownloadAll;
        this.episodesList = episodesList;
        this.specialMoviesContainer = specialMoviesContainer;
        this.moreFromTitle = moreFromTitle;
        this.moviesList = moviesList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeasonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML layout attributes of the root have no container to
        // build LayoutParams from; use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeasonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root. false
        // stops the inflater from attaching, and the attach below is done by hand, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_season_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeasonInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the labelled block is left
        // with this id still set, so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.layout_toolbar;
            // Fetched as a plain View because the include is turned into a nested binding next
            // rather than used directly.
            View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarView == null) {
                break missingId;
            }
            // Nothing here catches an exception thrown by the nested bind, so it escapes this
            // method unchanged.
            LayoutToolbarBinding layoutToolbar = LayoutToolbarBinding.bind(layoutToolbarView);

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.season_text;
            TextView seasonText = ViewBindings.findChildViewById(rootView, id);
            if (seasonText == null) {
                break missingId;
            }

            id = R.id.series_text;
            TextView seriesText = ViewBindings.findChildViewById(rootView, id);
            if (seriesText == null) {
                break missingId;
            }

            id = R.id.rating_text;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.btn_trailer;
            Button btnTrailer = ViewBindings.findChildViewById(rootView, id);
            if (btnTrailer == null) {
                break missingId;
            }

            id = R.id.btn_download_all;
            Button btnDownloadAll = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadAll == null) {
                break missingId;
            }

            id = R.id.episodes_list;
            RecyclerView episodesList = ViewBindings.findChildViewById(rootView, id);
            if (episodesList == null) {
                break missingId;
            }

            id = R.id.special_movies_container;
            LinearLayout specialMoviesContainer = ViewBindings.findChildViewById(rootView, id);
            if (specialMoviesContainer == null) {
                break missingId;
            }

            id = R.id.more_from_title;
            TextView moreFromTitle = ViewBindings.findChildViewById(rootView, id);
            if (moreFromTitle == null) {
                break missingId;
            }

            id = R.id.movies_list;
            RecyclerView moviesList = ViewBindings.findChildViewById(rootView, id);
            if (moviesList == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new ActivitySeasonInfoBinding((LinearLayout) rootView, layoutToolbar, ivThumb, seasonText, seriesText, ratingText, btnTrailer, btnDownloadAll, episodesList, specialMoviesContainer, moreFromTitle, moviesList);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message. It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
