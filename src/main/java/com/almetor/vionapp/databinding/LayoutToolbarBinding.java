/*
 * Wraps a toolbar view that is already inflated. `bind` looks up five children in a fixed order
 * and stops with a `NullPointerException` naming the first absent id. Three `ImageView`s and a
 * `MediaRouteButton` must exist but are not kept, so the binding holds only the `LinearLayout`
 * root and the `TextView` title. `ActivitySpecialMoviesBinding.inflate` calls `bind` on its
 * toolbar child, so a failure here surfaces from that `inflate`.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Toolbar binding reused by other screens through bind; its root doubles as layoutToolbar.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    /**
     * Set from the same cast root as `rootView` when built by `bind`; a direct constructor call
     * may pass two different layouts.
     */
    @NonNull
    public final LinearLayout layoutToolbar;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child view this binding exposes.
     */
    @NonNull
    public final TextView title;

    /**
     * Stores the arguments as given, with no check that `rootView` and `layoutToolbar` match.
     */
    public LayoutToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutToolbar, @NonNull TextView title) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Requires back, activate, search, a route button and a title; only the title and root are
     * kept.
     */
    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id set.
        int id;
        missingId: {
            // Checked for presence only; the local is dropped after the null test, and the next
            // two lookups follow the same pattern.
            ImageView back;
            id = 2131361961;
            back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            ImageView forward;
            id = 2131362000;
            forward = ViewBindings.findChildViewById(rootView, id);
            if (forward == null) {
                break missingId;
            }

            ImageView refresh;
            id = 2131362011;
            refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a `LinearLayout` passes the first
            // three checks, then throws `ClassCastException` before the route button is looked up.
            LinearLayout headerLayout = (LinearLayout) rootView;

            MediaRouteButton mediaRouteButton;
            id = 2131362435;
            mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteButton == null) {
                break missingId;
            }

            TextView titleView;
            // The last check. For example, if the first four views exist and this one does not,
            // the error names this id.
            id = 2131362913;
            titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // layoutToolbar is passed twice, as root and as header.
            return new LayoutToolbarBinding(headerLayout, headerLayout, titleView);
        }
        // `id` holds whichever of the five ids failed first, since each step assigns it just
        // before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
