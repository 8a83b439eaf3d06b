/*
 * Gives typed access to the four child views of layout activity_watch_on_tv, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind finds each child by id
 * in the order btn_close, tv_code, btn_watch, btn_speak and builds one instance whose fields never
 * change. The first id not found stops the lookup and is named in a NullPointerException.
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

public final class ActivityWatchOnTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final Button btnWatch;

    @NonNull
    public final Button btnSpeak;

    public ActivityWatchOnTvBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull TextView tvCode, @NonNull Button btnWatch, @NonNull Button btnSpeak) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvCode = tvCode;
        this.btnWatch = btnWatch;
        this.btnSpeak = btnSpeak;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWatchOnTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatchOnTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so bind always gets the layout root; when attaching is
        // asked for, it happens on the next line and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_watch_on_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatchOnTvBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return, so the lines after this block run only when a view is missing,
        // with id left at the lookup that failed.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.btn_watch;
            Button btnWatch = ViewBindings.findChildViewById(rootView, id);
            if (btnWatch == null) {
                break missingId;
            }

            id = R.id.btn_speak;
            Button btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }

            return new ActivityWatchOnTvBinding((LinearLayout) rootView, btnClose, tvCode, btnWatch, btnSpeak);
        }
        // getResourceName turns the numeric id into its full resource name for the message, or
        // throws Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
