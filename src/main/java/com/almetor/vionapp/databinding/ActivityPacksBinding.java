/*
 * Binds R.layout.activity_packs. inflate creates the tree without a parent, bind looks up back_btn
 * and then rv below its root, and the private constructor stores them. A binding exists only if
 * both lookups succeed.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for the premium packs list (R.layout.activity_packs).
 */
public final class ActivityPacksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backBtn;

    /**
     * The RecyclerView is handed over bare: no adapter or layout manager is set here, so the
     * caller must attach both before it can show items.
     */
    @NonNull
    public final RecyclerView rv;

    private ActivityPacksBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPacksBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_packs, null, false));
    }

    @NonNull
    public static ActivityPacksBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        missingId: {
            id = R.id.back_btn;
            TextView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Both views were found. If back_btn had been absent, rv would never have been looked
            // up and the error would name back_btn.
            return new ActivityPacksBinding((LinearLayout) rootView, backBtn, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
