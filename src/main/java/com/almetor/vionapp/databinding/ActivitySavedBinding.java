/*
 * Binds R.layout.activity_saved into four members: a TabLayout and a ViewPager2 found directly,
 * plus two included layouts wrapped as nested bindings. inflate builds the tree without a parent.
 * bind looks up toolbar, tab_layout, pager and bottom_nav in that order, wrapping the toolbar and
 * bottom_nav views through their own bind methods, and then calls the private constructor.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.almetor.vionapp.R;

/**
 * Binding for the Saved tab (R.layout.activity_saved): header, Episodes/Movies tabs over their pager, bottom bar.
 */
public final class ActivitySavedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHomeToolbarBinding toolbar;

    /**
     * tabLayout and pager are stored separately and nothing here links them. Tabs and pages stay
     * unsynced until a caller connects them.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final BottomNavBinding bottomNav;

    private ActivitySavedBinding(@NonNull LinearLayout rootView, @NonNull LayoutHomeToolbarBinding toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager, @NonNull BottomNavBinding bottomNav) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_saved, null, false));
    }

    @NonNull
    public static ActivitySavedBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        missingId: {
            id = R.id.toolbar;
            // Taken as a plain View, so no cast can fail here. The null check comes before the
            // nested bind so that a missing include is reported by its id.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // If this nested bind throws, tab_layout and the later ids are never looked up.
            LayoutHomeToolbarBinding toolbar = LayoutHomeToolbarBinding.bind(toolbarView);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            View bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }
            BottomNavBinding bottomNav = BottomNavBinding.bind(bottomNavView);

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // every lookup has passed.
            return new ActivitySavedBinding((LinearLayout) rootView, toolbar, tabLayout, pager, bottomNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
