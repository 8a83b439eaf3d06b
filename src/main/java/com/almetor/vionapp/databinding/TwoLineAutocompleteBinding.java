/*
 * Implements ViewBinding with no fields or views; getRoot always returns null.
 */
package com.almetor.vionapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TwoLineAutocompleteBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
