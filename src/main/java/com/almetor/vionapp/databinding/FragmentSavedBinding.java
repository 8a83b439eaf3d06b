/*
 * Gives typed access to the summary text, the RecyclerView and an empty-state group with its title
 * and subtitle, all on a FrameLayout root. The constructor is private, so the only ways to get an
 * instance are inflate, which builds the layout and passes it on, and bind. bind checks the five
 * ids in order and throws on the first one absent. The list and the empty-state group are separate
 * views, and this class never changes their visibility.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for one Saved page (R.layout.fragment_saved): summary line, the list, and the empty state.
 */
public final class FragmentSavedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout conEmptyList;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Private, so every instance comes from bind, after every lookup has returned a view; no field
     * can be null.
     */
    private FragmentSavedBinding(@NonNull FrameLayout rootView, @NonNull TextView summaryView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout conEmptyList, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.summaryView = summaryView;
        this.recyclerView = recyclerView;
        this.conEmptyList = conEmptyList;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so that the returned view is the FrameLayout root, which bind
     * needs; parent still supplies layout params. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks summary_view, recycler_view, con_empty_list, title and subtitle in that order. A root
     * that is not a FrameLayout fails only at the final cast.
     */
    @NonNull
    public static FragmentSavedBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        missingId: {
            id = R.id.summary_view;
            TextView summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.con_empty_list;
            LinearLayout conEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (conEmptyList == null) {
                break missingId;
            }

            // findChildViewById returns the first match in child order. If another view with id
            // title sits earlier in the tree, that view is the one bound here.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Both checks are done at this point: every id was found, and the cast confirms the
            // root type.
            return new FragmentSavedBinding((FrameLayout) rootView, summaryView, recyclerView, conEmptyList, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
