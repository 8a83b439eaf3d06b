/*
 * Binds the two views of the reward-collected popup, a message text and a button. inflate builds
 * popup_wooho and calls bind, which looks up text and then button. It returns a binding only when
 * both are present.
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

/**
 * Binding for the reward-collected dialog (R.layout.popup_wooho): a message and one button.
 */
public final class PopupWoohoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final Button button;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private PopupWoohoBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull Button button) {
        this.rootView = rootView;
        this.text = text;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWoohoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attached by hand after inflation so that bind always receives the layout's own root, not
        // the parent that inflating with attachToRoot true would return.
        View root = inflater.inflate(R.layout.popup_wooho, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWoohoBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast fails if popup_wooho's root is not a LinearLayout.
            return new PopupWoohoBinding((LinearLayout) rootView, text, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If text is absent, button is never looked up, so only the first missing view is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
