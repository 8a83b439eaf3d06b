/*
 * Maps the activity_games layout, which has a LinearLayout root, onto typed fields. These cover
 * the two tab blocks and their balance texts, three RecyclerViews, two empty-state layouts, an ad
 * slot, and the included bottom navigation. The included navigation is exposed as its own nested
 * binding. inflate parses the layout without a parent and calls bind, which resolves each child in
 * field order. The navigation is bound last, after its container view is found. A missing child
 * makes bind throw with that child's resource name instead of returning a partly filled binding.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for the games tab (R.layout.activity_games): three game lists, the two balances with their earn buttons, the banner slot and the bottom bar.
 */
public final class ActivityGamesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabFirst;

    @NonNull
    public final TextView energyText;

    @NonNull
    public final LinearLayout tabSecond;

    @NonNull
    public final TextView feathersText;

    @NonNull
    public final LinearLayout trendingEmpty;

    @NonNull
    public final RecyclerView trendingList;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout newlyEmpty;

    @NonNull
    public final RecyclerView newlyAddedList;

    @NonNull
    public final RecyclerView gamesGrid;

    /**
     * A nested binding, not a view: its child views are reached through bottomNav, and its root
     * view is found by the bottom_nav id on the include.
     */
    @NonNull
    public final BottomNavBinding bottomNav;

    /**
     * Private, so only bind creates instances, after every lookup has returned a non-null view.
     */
    private ActivityGamesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabFirst, @NonNull TextView energyText, @NonNull LinearLayout tabSecond, @NonNull TextView feathersText, @NonNull LinearLayout trendingEmpty, @NonNull RecyclerView trendingList, @NonNull FrameLayout adContainer, @NonNull LinearLayout newlyEmpty, @NonNull RecyclerView newlyAddedList, @NonNull RecyclerView gamesGrid, @NonNull BottomNavBinding bottomNav) {
        this.rootView = rootView;
        this.tabFirst = tabFirst;
        this.energyText = energyText;
        this.tabSecond = tabSecond;
        this.feathersText = feathersText;
        this.trendingEmpty = trendingEmpty;
        this.trendingList = trendingList;
        this.adContainer = adContainer;
        this.newlyEmpty = newlyEmpty;
        this.newlyAddedList = newlyAddedList;
        this.gamesGrid = gamesGrid;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes from the XML yield no
        // LayoutParams at this point.
        return bind(inflater.inflate(R.layout.activity_games, null, false));
    }

    @NonNull
    public static ActivityGamesBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // Eleven ids are looked up in field order, and the first null ends the block. For example,
        // a missing newly_empty is reported even if games_grid is also missing, because games_grid
        // is never searched.
        missingId: {
            id = R.id.tab_first;
            // A view found under this id whose class is not LinearLayout fails here with
            // ClassCastException, because the generic result is cast on assignment.
            LinearLayout tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }

            id = R.id.energy_text;
            TextView energyText = ViewBindings.findChildViewById(rootView, id);
            if (energyText == null) {
                break missingId;
            }

            id = R.id.tab_second;
            LinearLayout tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }

            id = R.id.feathers_text;
            TextView feathersText = ViewBindings.findChildViewById(rootView, id);
            if (feathersText == null) {
                break missingId;
            }

            id = R.id.trending_empty;
            LinearLayout trendingEmpty = ViewBindings.findChildViewById(rootView, id);
            if (trendingEmpty == null) {
                break missingId;
            }

            id = R.id.trending_list;
            RecyclerView trendingList = ViewBindings.findChildViewById(rootView, id);
            if (trendingList == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.newly_empty;
            LinearLayout newlyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (newlyEmpty == null) {
                break missingId;
            }

            id = R.id.newly_added_list;
            RecyclerView newlyAddedList = ViewBindings.findChildViewById(rootView, id);
            if (newlyAddedList == null) {
                break missingId;
            }

            id = R.id.games_grid;
            RecyclerView gamesGrid = ViewBindings.findChildViewById(rootView, id);
            if (gamesGrid == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            // The included layout's root is fetched as a plain View and checked for null like the
            // others. It is then handed to BottomNavBinding.bind, which builds the nested binding
            // from that subtree.
            View bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }
            // This runs only after every earlier child has been found, since any earlier null has
            // already left the block.
            BottomNavBinding bottomNav = BottomNavBinding.bind(bottomNavView);

            // Requires the root to be a LinearLayout; any other root class throws
            // ClassCastException here.
            return new ActivityGamesBinding((LinearLayout) rootView, tabFirst, energyText, tabSecond, feathersText, trendingEmpty, trendingList, adContainer, newlyEmpty, newlyAddedList, gamesGrid, bottomNav);
        }
        // getResourceName gives the package:id/name of the failed id, for example
        // com.almetor.vionapp:id/bottom_nav, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
