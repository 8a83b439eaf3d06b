package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeToolbarBinding implements ViewBinding {
    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final LinearLayout rootView;

    /**
     * rootView and toolbar are expected to be the same LinearLayout.
     */
    public LayoutHomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
            @NonNull ImageView rightIcon, @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Five children are required, but only the search and TV icons are kept; activate, status and
     * the route button are checked for presence only.
     */
    @NonNull
    public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id set.
        int id;
        missingId: {
            // Lookups run in this order, and the error names the first id not found.
            id = 2131362000;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = 2131362011;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131362034;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131362404;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = 2131362435;
            MediaRouteButton mrRouteButton = ViewBindings.findChildViewById(rootView, id);
            if (mrRouteButton == null) {
                break missingId;
            }

            // Cast comes after all lookups, so missing children are reported before a wrong root
            // type raises ClassCastException.
            LinearLayout toolbarContainer = (LinearLayout) rootView;

            // The root is passed as both rootView and toolbar.
            return new LayoutHomeToolbarBinding(toolbarContainer, leftIcon, rightIcon, toolbarContainer);
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
