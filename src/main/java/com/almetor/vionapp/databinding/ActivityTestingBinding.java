/*
 * A view-less `ViewBinding` whose `getRoot` implementation always returns null.
 */
package com.almetor.vionapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityTestingBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
