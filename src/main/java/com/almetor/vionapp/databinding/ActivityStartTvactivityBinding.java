/*
 * Binds R.layout.activity_start_tvactivity: a close control, a progress bar and two RecyclerViews
 * under a LinearLayout root. The inflate overloads build the tree and delegate to bind. bind looks
 * up the four views in order and returns a binding only when all four are present. Otherwise it
 * throws a NullPointerException carrying the name of the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/** StartTVActivity: the languages and the channels (shows) of the language picked. */
public final class ActivityStartTvactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a TextView, so the close control must be a TextView or a subclass of it in the
     * layout.
     */
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ProgressBar pb;

    /**
     * languagesList and channelsList are separate RecyclerViews. This binding sets no adapter or
     * layout manager on either.
     */
    @NonNull
    public final RecyclerView languagesList;

    @NonNull
    public final RecyclerView channelsList;

    /**
     * Public and unchecked; only bind ensures that the views exist.
     */
    public ActivityStartTvactivityBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull ProgressBar pb, @NonNull RecyclerView languagesList, @NonNull RecyclerView channelsList) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.pb = pb;
        this.languagesList = languagesList;
        this.channelsList = channelsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartTvactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartTvactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives LayoutParams without attaching; the attach below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_start_tvactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartTvactivityBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        // A failed lookup leaves this labelled block early, skipping the constructor.
        missingId: {
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }
            id = R.id.languages_list;
            RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
            if (languagesList == null) {
                break missingId;
            }
            id = R.id.channels_list;
            RecyclerView channelsList = ViewBindings.findChildViewById(rootView, id);
            if (channelsList == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ActivityStartTvactivityBinding((LinearLayout) rootView, closeButton, pb, languagesList, channelsList);
        }
        // getResourceName throws Resources.NotFoundException for an unknown id, and that exception
        // would then replace this one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
