/*
 * Looks up six views of the pack detail layout under its LinearLayout root and holds them for the
 * screen's code. inflate builds the layout without a parent and passes it to bind. bind checks
 * each view in a fixed order and either returns a binding or throws naming the first missing id.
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
 * Binding for a pack's detail screen (R.layout.activity_about_pack) with its purchase buttons.
 */
public final class ActivityAboutPackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final Button btnGooglePlay;

    @NonNull
    public final Button btnRazorpay;

    /**
     * Private: instances come only from bind, after every view was found.
     */
    private ActivityAboutPackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvDescription, @NonNull Button btnGooglePlay, @NonNull Button btnRazorpay) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
        this.tvDescription = tvDescription;
        this.btnGooglePlay = btnGooglePlay;
        this.btnRazorpay = btnRazorpay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutPackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to resolve against, and
        // nothing is attached.
        return bind(inflater.inflate(R.layout.activity_about_pack, null, false));
    }

    @NonNull
    public static ActivityAboutPackBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // Each failed lookup breaks out of the labelled block past the return, landing on the
        // throw with id still set to the view it was seeking.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById searches below rootView, never matching rootView itself.
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.btn_google_play;
            Button btnGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (btnGooglePlay == null) {
                break missingId;
            }

            id = R.id.btn_razorpay;
            Button btnRazorpay = ViewBindings.findChildViewById(rootView, id);
            if (btnRazorpay == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityAboutPackBinding((LinearLayout) rootView, btnBack, tvDuration, tvPrice, tvDescription, btnGooglePlay, btnRazorpay);
        }
        // getResourceName gives package:type/entry, for example com.almetor.vionapp:id/tv_price
        // when the price view is absent, so the message names the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
