/*
 * Gives typed access to the report form in R.layout.activity_send_report: three text views, three
 * edit fields and a send button beneath a ScrollView root. The inflate overloads build the tree
 * and hand its root to bind. bind finds the seven child views in order and stops at the first one
 * absent with a NullPointerException naming it. The root is stored twice, as rootView and as
 * rootLayout, and the two fields hold the same object.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class ActivitySendReportBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Set from the same view that bind receives, so it is identical to what getRoot returns; no
     * separate lookup is done for it.
     */
    @NonNull
    public final ScrollView rootLayout;

    @NonNull
    public final TextView showNameView;

    @NonNull
    public final TextView tvSeasonName;

    @NonNull
    public final TextView itemNameView;

    /**
     * email, title and description must be EditText instances in the layout. A view of a different
     * type at their ids fails the implicit cast in bind.
     */
    @NonNull
    public final EditText email;

    @NonNull
    public final EditText title;

    @NonNull
    public final EditText description;

    @NonNull
    public final Button sendButton;

    /**
     * Public, so a binding can also be built from arbitrary views; only bind checks that each one
     * is present.
     */
    public ActivitySendReportBinding(@NonNull ScrollView rootView, @NonNull ScrollView rootLayout, @NonNull TextView showNameView, @NonNull TextView tvSeasonName, @NonNull TextView itemNameView, @NonNull EditText email, @NonNull EditText title, @NonNull EditText description, @NonNull Button sendButton) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.showNameView = showNameView;
        this.tvSeasonName = tvSeasonName;
        this.itemNameView = itemNameView;
        this.email = email;
        this.title = title;
        this.description = description;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends LayoutParams only. The manual attach that follows needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_send_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendReportBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and a missing view breaks out with id left at its resource
        // id.
        missingId: {
            id = R.id.show_name_view;
            TextView showNameView = ViewBindings.findChildViewById(rootView, id);
            if (showNameView == null) {
                break missingId;
            }

            id = R.id.tv_season_name;
            TextView tvSeasonName = ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonName == null) {
                break missingId;
            }

            id = R.id.item_name_view;
            TextView itemNameView = ViewBindings.findChildViewById(rootView, id);
            if (itemNameView == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.title;
            EditText title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            EditText description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.send_button;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // rootView is cast twice to fill both rootView and rootLayout. A root that is not a
            // ScrollView fails here with ClassCastException.
            return new ActivitySendReportBinding((ScrollView) rootView, (ScrollView) rootView, showNameView, tvSeasonName, itemNameView, email, title, description, sendButton);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
