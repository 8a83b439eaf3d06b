/*
 * Pairs a `RelativeLayout` root with a `FrameLayout` for content; there is no `bind` or `inflate`,
 * so instances come only from the constructor.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowserContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Stores both references unchecked; `getRoot` returns the `RelativeLayout`, not the content
     * frame.
     */
    public BrowserContentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
