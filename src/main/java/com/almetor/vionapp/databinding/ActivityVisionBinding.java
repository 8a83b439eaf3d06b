/*
 * Gives typed access to the views of layout activity_vision, so callers need no findViewById.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by id
 * in a fixed order and wraps the toolbar and bottom_nav subtrees in their own binding classes. It
 * then stores everything in one instance whose fields never change. The first lookup that comes
 * back null ends the search and raises an exception naming that id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVisionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHomeToolbarBinding toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ProgressBar pbRefreshing;

    @NonNull
    public final Button fabFire;

    @NonNull
    public final Button fabStatus;

    @NonNull
    public final BottomNavBinding bottomNav;

    public ActivityVisionBinding(@NonNull LinearLayout rootView, @NonNull LayoutHomeToolbarBinding toolbar, @NonNull TabLayout tabLayout, @NonNull ProgressBar pbRefreshing, @NonNull Button fabFire, @NonNull Button fabStatus, @NonNull BottomNavBinding bottomNav) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.pbRefreshing = pbRefreshing;
        this.fabFire = fabFire;
        this.fabStatus = fabStatus;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a parent to supply its layout params, and
        // it is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so bind receives the layout root rather than
        // the parent, which LayoutInflater returns when it attaches; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_vision, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisionBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a break leaves this block id still holds
        // the first view not found; e.g. if toolbar and tab_layout exist but pb_refreshing does
        // not, the message names pb_refreshing.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            LayoutHomeToolbarBinding toolbar = LayoutHomeToolbarBinding.bind(toolbarView);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.pb_refreshing;
            ProgressBar pbRefreshing = ViewBindings.findChildViewById(rootView, id);
            if (pbRefreshing == null) {
                break missingId;
            }

            id = R.id.fab_fire;
            Button fabFire = ViewBindings.findChildViewById(rootView, id);
            if (fabFire == null) {
                break missingId;
            }

            id = R.id.fab_status;
            Button fabStatus = ViewBindings.findChildViewById(rootView, id);
            if (fabStatus == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            View bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }
            BottomNavBinding bottomNav = BottomNavBinding.bind(bottomNavView);

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityVisionBinding((LinearLayout) rootView, toolbar, tabLayout, pbRefreshing, fabFire, fabStatus, bottomNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
