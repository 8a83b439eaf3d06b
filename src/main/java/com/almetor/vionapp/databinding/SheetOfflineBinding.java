/*
 * Binds the sheet_offline layout. inflate creates the tree and delegates to bind, which finds the
 * single btn_saved button and wraps it together with the root LinearLayout. bind also works on a
 * tree inflated elsewhere, and throws a NullPointerException naming btn_saved when that button is
 * absent.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class SheetOfflineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSaved;

    public SheetOfflineBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaved) {
        this.rootView = rootView;
        this.btnSaved = btnSaved;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_offline, parent, false);
        // When attachToParent is true, parent is dereferenced here, so a null parent raises a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetOfflineBinding bind(@NonNull View rootView) {
        int id = R.id.btn_saved;
        Button btnSaved = ViewBindings.findChildViewById(rootView, id);
        if (btnSaved == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new SheetOfflineBinding((LinearLayout) rootView, btnSaved);
    }
}
