/*
 * Finds and holds seven views of the activate layout beneath its LinearLayout root: four
 * TextViews, two LinearLayout rows and a Button. inflate passes a parentless inflation to bind.
 * bind checks the ids in declaration order and throws for the first one absent, so a binding
 * always has every field set.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for the activate-premium screen (R.layout.activity_activate): the feathers-exchange and packs options and Proceed.
 */
public final class ActivityActivateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    /**
     * btnExchange and btnoptFeathers are LinearLayouts, not Buttons, so they are found and stored
     * by that type.
     */
    @NonNull
    public final LinearLayout btnExchange;

    @NonNull
    public final TextView tvExFeathers;

    @NonNull
    public final TextView tvMyFeathers;

    @NonNull
    public final LinearLayout btnoptFeathers;

    @NonNull
    public final TextView tvSubDiscount;

    @NonNull
    public final Button btnProceed;

    /**
     * Private, so the only way in is bind after all seven lookups succeed.
     */
    private ActivityActivateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull LinearLayout btnExchange, @NonNull TextView tvExFeathers, @NonNull TextView tvMyFeathers, @NonNull LinearLayout btnoptFeathers, @NonNull TextView tvSubDiscount, @NonNull Button btnProceed) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnExchange = btnExchange;
        this.tvExFeathers = tvExFeathers;
        this.tvMyFeathers = tvMyFeathers;
        this.btnoptFeathers = btnoptFeathers;
        this.tvSubDiscount = tvSubDiscount;
        this.btnProceed = btnProceed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places the root, for example with
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_activate, null, false));
    }

    @NonNull
    public static ActivityActivateBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // A break leaves the block without reaching the return, so control falls to the throw
        // below with id holding the view that was not found. For example, a layout without
        // tv_my_feathers fails on that id after the first three lookups pass.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnExchange;
            // findChildViewById is generic, so the LinearLayout target type fixes the cast; a view
            // of another type under this id would fail there with ClassCastException.
            LinearLayout btnExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.tv_ex_feathers;
            TextView tvExFeathers = ViewBindings.findChildViewById(rootView, id);
            if (tvExFeathers == null) {
                break missingId;
            }

            id = R.id.tv_my_feathers;
            TextView tvMyFeathers = ViewBindings.findChildViewById(rootView, id);
            if (tvMyFeathers == null) {
                break missingId;
            }

            id = R.id.btnoptFeathers;
            LinearLayout btnoptFeathers = ViewBindings.findChildViewById(rootView, id);
            if (btnoptFeathers == null) {
                break missingId;
            }

            id = R.id.tv_sub_discount;
            TextView tvSubDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDiscount == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ActivityActivateBinding((LinearLayout) rootView, btnBack, btnExchange, tvExFeathers, tvMyFeathers, btnoptFeathers, tvSubDiscount, btnProceed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
