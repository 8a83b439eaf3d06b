/*
 * Wraps the inflated activity_direct_link_choose layout, whose root is a LinearLayout, in an
 * object holding typed references to its button, thumbnail image and container. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required child by
 * id in a fixed order. It returns a binding only when all three are found, and otherwise throws an
 * exception naming the first id that was missing.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class ActivityDirectLinkChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final LinearLayout container;

    public ActivityDirectLinkChooseBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull ImageView ivThumb, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.ivThumb = ivThumb;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDirectLinkChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectLinkChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply LayoutParams for the
        // root's layout attributes, while still returning the new root rather than the parent,
        // which is the view bind expects; attaching is done by hand afterwards, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_direct_link_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectLinkChooseBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here before searching, so after a null result breaks out of
        // the labeled block, id still names the view that was missing.
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class
            // throws ClassCastException here.
            return new ActivityDirectLinkChooseBinding((LinearLayout) rootView, button, ivThumb, container);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example
        // com.almetor.vionapp:id/iv_thumb, so the message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
