/*
 * Holds the four views of the cannot-refresh layout under its LinearLayout root. Both inflate
 * overloads end in bind, which tests each id in turn through nested checks and throws naming the
 * one missing. The one-argument form inflates with no parent.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Views of R.layout.activity_cannot_refresh: the message (tap closes), the retry and VPN buttons
 * and the refresh progress bar.
 */
public final class ActivityCannotRefreshBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView message;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final Button secondaryButton;

    private ActivityCannotRefreshBinding(LinearLayout rootView, TextView message, Button primaryButton, ProgressBar progressBar, Button secondaryButton) {
        this.rootView = rootView;
        this.message = message;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCannotRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCannotRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root the parent's layout params
        // without adding it; the add then happens once, below, only when asked.
        View root = inflater.inflate(R.layout.activity_cannot_refresh, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent; with null this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCannotRefreshBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a check fails, the throw at the end reports
        // that id.
        int id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message != null) {
            id = R.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.secondary_button;
                    Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        // Reached only when all four lookups succeed; any failure falls out of the
                        // nested ifs to the throw.
                        return new ActivityCannotRefreshBinding((LinearLayout) rootView, message, primaryButton, progressBar, secondaryButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
