/*
 * Binds a FrameLayout page holding a RecyclerView and a TextView for the empty-list case.
 * Instances come from inflate, which builds fragment_seaons_or_movies and delegates to bind, or
 * from bind on an existing tree. bind requires both ids and throws, naming the first one absent.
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

public final class FragmentSeaonsOrMoviesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Here con_empty_list is a TextView, while FragmentSavedBinding types the same id as a
     * LinearLayout. Each binding casts to its own type, so each layout must use the matching
     * class.
     */
    @NonNull
    public final TextView conEmptyList;

    public FragmentSeaonsOrMoviesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView conEmptyList) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.conEmptyList = conEmptyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so that bind receives the FrameLayout root; attaching afterwards needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentSeaonsOrMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_seaons_or_movies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * recycler_view is checked first, so when both views are missing the error names
     * recycler_view.
     */
    @NonNull
    public static FragmentSeaonsOrMoviesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.con_empty_list;
            TextView conEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (conEmptyList == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the layout root is any other
            // type.
            return new FragmentSeaonsOrMoviesBinding((FrameLayout) rootView, recyclerView, conEmptyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
