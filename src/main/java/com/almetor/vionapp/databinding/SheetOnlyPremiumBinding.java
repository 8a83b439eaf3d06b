/*
 * Binds the sheet_only_premium layout, whose root is a LinearLayout holding a message TextView and
 * activate and close buttons. inflate inflates detached, optionally adds the tree to parent, then
 * hands it to bind. bind looks up the three views in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first missing id.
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

public final class SheetOnlyPremiumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button btnActivate;

    @NonNull
    public final Button btnClose;

    public SheetOnlyPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull Button btnActivate, @NonNull Button btnClose) {
        this.rootView = rootView;
        this.message = message;
        this.btnActivate = btnActivate;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetOnlyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_only_premium, parent, false);
        // A null parent combined with attachToParent true fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetOnlyPremiumBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, and any null breaks out of the labeled block, so
        // the code after the block sees the id that failed. For example, a missing btn_activate
        // leaves id equal to R.id.btn_activate, and btn_close is never looked up.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.btn_activate;
            Button btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }

            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast requires a LinearLayout root.
            return new SheetOnlyPremiumBinding((LinearLayout) rootView, message, btnActivate, btnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
