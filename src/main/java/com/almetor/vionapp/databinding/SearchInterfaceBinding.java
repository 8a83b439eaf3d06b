/*
 * Holds a `LinearLayout` root and a `LinearLayout` search box, set only through the public
 * constructor, since no `bind` or `inflate` exists here.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchInterfaceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout searchBox;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores both references unchecked; `getRoot` returns `rootView`, not `searchBox`.
     */
    public SearchInterfaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchBox) {
        this.rootView = rootView;
        this.searchBox = searchBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
