package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root RelativeLayout and the lock icon; the caller supplies both, no lookup happens
 * here.
 */
public final class ControllerVionLockedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView lockIcon;

    public ControllerVionLockedBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView lockIcon) {
        this.rootView = rootView;
        this.lockIcon = lockIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
