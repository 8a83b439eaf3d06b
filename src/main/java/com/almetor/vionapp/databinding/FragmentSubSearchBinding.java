/*
 * Binds a FrameLayout page that holds a RecyclerView of recommendations and a TextView shown as
 * the empty-list state. inflate builds fragment_sub_search and passes it to bind. bind checks both
 * ids in order and throws on the first one missing, so a returned binding has both fields set.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class FragmentSubSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as a RecyclerView, so the view with id recommendations_container must be one, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final RecyclerView recommendationsContainer;

    @NonNull
    public final TextView conEmptyList;

    public FragmentSubSearchBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recommendationsContainer, @NonNull TextView conEmptyList) {
        this.rootView = rootView;
        this.recommendationsContainer = recommendationsContainer;
        this.conEmptyList = conEmptyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes attach false so that the inflater returns the FrameLayout root itself; attaching
     * afterwards needs a non-null parent.
     */
    @NonNull
    public static FragmentSubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sub_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * recommendations_container is checked before con_empty_list, which decides the id named when
     * both are absent.
     */
    @NonNull
    public static FragmentSubSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recommendations_container;
            RecyclerView recommendationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsContainer == null) {
                break missingId;
            }

            // R ids are app-wide constants, so con_empty_list has the same value in other layouts.
            // The search stays inside this root, so views from other pages cannot match.
            id = R.id.con_empty_list;
            TextView conEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (conEmptyList == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast to FrameLayout checks the root
            // type last.
            return new FragmentSubSearchBinding((FrameLayout) rootView, recommendationsContainer, conEmptyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
