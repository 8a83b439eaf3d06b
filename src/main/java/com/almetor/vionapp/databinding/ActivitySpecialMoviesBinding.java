/*
 * Binds the special movies screen. `inflate` builds the layout, wraps its toolbar child in a
 * `LayoutToolbarBinding`, then finds the `RecyclerView`, and stores both with the root
 * `LinearLayout`. If the toolbar or list is absent, a `NullPointerException` names that view's id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialMoviesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    public ActivitySpecialMoviesBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutToolbarBinding toolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attach, so the caller must add the returned root to a container
        // itself.
        View rootView = inflater.inflate(2131558457, null, false);
        // A missing required view breaks out with its id set.
        int id;
        missingId: {
            View toolbar;
            id = 2131362331;
            toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // `LayoutToolbarBinding.bind` checks five children of the toolbar and can throw on its
            // own, before `recyclerView` is ever looked up.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
            RecyclerView recyclerView;
            id = 2131362662;
            recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a `LinearLayout`; any other root type throws
            // `ClassCastException` here.
            return new ActivitySpecialMoviesBinding((LinearLayout) rootView, binding_toolbar, recyclerView);
        }
        // `id` holds the toolbar id or the list id, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
