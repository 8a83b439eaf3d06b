/*
 * Binds the three required child views of R.layout.activity_secret_browser under a LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind, which looks each view up
 * in order and throws on the first one that is absent.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * The in-app browser screen: a top bar (back, title, exit), the page and an ad slot.
 */
public final class ActivitySecretBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must declare a FrameLayout at R.id.ad_container, because bind assigns the lookup
     * to that type.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Typed as a TextView, so the view at R.id.image_view_back must be a TextView or a subclass of
     * it, or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView imageViewBack;

    @NonNull
    public final TextView textView;

    public ActivitySecretBrowserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull TextView imageViewBack, @NonNull TextView textView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageViewBack = imageViewBack;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecretBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecretBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only lets the inflater derive LayoutParams. Attaching happens
        // below, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_secret_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecretBrowserBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming that view.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.image_view_back;
            TextView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ActivitySecretBrowserBinding((LinearLayout) rootView, adContainer, imageViewBack, textView);
        }
        // Converts the numeric id into its resource name, so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
