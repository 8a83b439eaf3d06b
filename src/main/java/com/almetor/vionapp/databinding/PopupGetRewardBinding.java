/*
 * Gives the reward dialog's code typed access to its title, icon, reward text and close button.
 * inflate creates the view tree from popup_get_reward and passes the root to bind. bind looks up
 * the four children in that order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for the reward dialog (R.layout.popup_get_reward): title, icon, amount and the collect button.
 */
public final class PopupGetRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView reward;

    @NonNull
    public final Button closeButton;

    /**
     * Private, so the four view fields are filled only by bind's checked lookups.
     */
    private PopupGetRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull TextView reward, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.reward = reward;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done by hand below when
        // asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.popup_get_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupGetRewardBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // Each failed lookup breaks out with id still set to the view that was being looked for.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.reward;
            TextView reward = ViewBindings.findChildViewById(rootView, id);
            if (reward == null) {
                break missingId;
            }

            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PopupGetRewardBinding((LinearLayout) rootView, title, icon, reward, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with no view of id close_button, the message ends in that id's full resource
        // name, and the three earlier views are not mentioned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
