/*
 * Binds R.layout.activity_show_detail, a LinearLayout holding an included toolbar, a TabLayout and
 * a ViewPager2. The inflate overloads build the tree. bind looks up the three children in order,
 * turns the toolbar include into a nested LayoutToolbarBinding and fails on the first view that is
 * missing. rootView and rootLayout end up as the same object.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.almetor.vionapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShowDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the root itself rather than from a lookup, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nested binding of the include found at R.id.toolbar_layout.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityShowDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching by hand below requires it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_show_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            // Fetched as a plain View and wrapped by LayoutToolbarBinding.bind. Exceptions from
            // that call propagate uncaught.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Cast twice from rootView for the two root fields; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityShowDetailBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbarLayout, tabLayout, viewPager);
        }
        // Turns the id of the failed lookup into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
