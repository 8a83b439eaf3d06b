/*
 * Binds the feathers sheet: a feathers text and three buttons, for using feathers, activating and
 * going back. inflate builds sheet_premium_plus_feathers and calls bind. bind looks up the four
 * views in order and fails on the first one that is missing. Unlike the other bindings here, its
 * constructor is public, so a caller can also build one from views it already holds, with no
 * lookups and no checks.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class SheetPremiumPlusFeathersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFeathers;

    @NonNull
    public final Button btnUseFeathers;

    @NonNull
    public final Button btnActivate;

    @NonNull
    public final Button btnBack;

    /**
     * Takes the views as given; nothing here checks that they belong to one layout or that the
     * root contains them.
     */
    public SheetPremiumPlusFeathersBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeathers, @NonNull Button btnUseFeathers, @NonNull Button btnActivate, @NonNull Button btnBack) {
        this.rootView = rootView;
        this.tvFeathers = tvFeathers;
        this.btnUseFeathers = btnUseFeathers;
        this.btnActivate = btnActivate;
        this.btnBack = btnBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetPremiumPlusFeathersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so the returned view is the sheet's root; attachToParent
        // true then needs a non-null parent.
        View root = inflater.inflate(R.layout.sheet_premium_plus_feathers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetPremiumPlusFeathersBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed, and the throw below turns that id into a
        // name.
        missingId: {
            id = R.id.tv_feathers;
            TextView tvFeathers = ViewBindings.findChildViewById(rootView, id);
            if (tvFeathers == null) {
                break missingId;
            }

            id = R.id.btn_use_feathers;
            Button btnUseFeathers = ViewBindings.findChildViewById(rootView, id);
            if (btnUseFeathers == null) {
                break missingId;
            }

            id = R.id.btn_activate;
            Button btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }

            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The root has to be a LinearLayout for this cast.
            return new SheetPremiumPlusFeathersBinding((LinearLayout) rootView, tvFeathers, btnUseFeathers, btnActivate, btnBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
