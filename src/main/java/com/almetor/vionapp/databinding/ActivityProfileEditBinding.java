/*
 * Binds R.layout.activity_profile_edit. inflate builds the tree with no parent, bind finds an
 * avatar image and one button below its root, and the private constructor keeps them. Lookups go
 * avatar first, then button, so if both are missing only avatar is named.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.almetor.vionapp.R;

/**
 * Binding for the profile picture screen (R.layout.activity_profile_edit).
 */
public final class ActivityProfileEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircleImageView. A plain ImageView under this id makes bind throw
     * ClassCastException on the assignment.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final Button button;

    private ActivityProfileEditBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar, @NonNull Button button) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_profile_edit, null, false));
    }

    @NonNull
    public static ActivityProfileEditBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Otherwise this cast throws even though both
            // children were found.
            return new ActivityProfileEditBinding((LinearLayout) rootView, avatar, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
