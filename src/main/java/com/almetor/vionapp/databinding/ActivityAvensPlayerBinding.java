/*
 * Gives direct typed references to the views of the Avens player screen. `inflate` builds the
 * layout, looks up each required child by id and wraps the nested controller's children in a
 * `ControllerAvensPlayerBinding`. It then finds the loading views and passes everything to the
 * constructor. The first absent view stops the work with a `NullPointerException` naming that
 * view's resource, so no binding is ever returned with only some views found.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAvensPlayerBinding implements ViewBinding {
    /**
     * Holds the same `FrameLayout` as `rootLayout` when built by `inflate`, because that method
     * casts the root once for each parameter.
     */
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Built in `inflate` from the controller child, after all nine of its own lookups succeed.
     */
    @NonNull
    public final ControllerAvensPlayerBinding controller;

    /**
     * Receives the `LinearLayout` that `inflate` finds right after the controller block and passes
     * as the fourth constructor argument.
     */
    @NonNull
    public final LinearLayout loadingCon;

    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * Returned by `getRoot`; the caller attaches this view, since `inflate` leaves it without a
     * parent.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView loadingText;

    /**
     * Stores each argument as given with no checks; the constructor order differs from the field
     * order, so callers must follow the parameter list.
     */
    public ActivityAvensPlayerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout playerFrame, @NonNull ControllerAvensPlayerBinding controller,
            @NonNull LinearLayout loadingCon, @NonNull ProgressBar loadingProgress,
            @NonNull TextView loadingText, @NonNull FrameLayout containerLayout) {
        this.rootLayout = rootView;
        this.playerFrame = playerFrame;
        this.controller = controller;
        this.loadingCon = loadingCon;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAvensPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and `attachToParent` false, so the root gets no layout
        // params from a container and is not attached to anything.
        View rootView = inflater.inflate(2131558430, null, false);
        // A missing required view breaks out with its id set.
        int id;
        missingId: {
            id = 2131362123;
            FrameLayout playerFrame = ViewBindings.findChildViewById(rootView, id);
            if (playerFrame == null) {
                break missingId;
            }

            id = 2131362329;
            // Kept as a plain `View` because its children are searched through it directly, and it
            // is cast to `FrameLayout` only after the first lookup succeeds.
            View controller = ViewBindings.findChildViewById(rootView, id);
            if (controller == null) {
                break missingId;
            }

            // Views missing inside the controller are reported through the controller's resources.
            int controllerId;
            // Nested inside `missingId`, so a `break missingId` from within this block still skips
            // the controller error path and reaches the outer one.
            missingControllerId: {
                controllerId = 2131361961;
                ImageView back = ViewBindings.findChildViewById(controller, controllerId);
                if (back == null) {
                    break missingControllerId;
                }

                // An unchecked cast: a controller root of another type throws `ClassCastException`
                // rather than the missing-view `NullPointerException`.
                FrameLayout controllerBinding_rootLayout = (FrameLayout) controller;

                controllerId = 2131362337;
                RelativeLayout controllerBinding_root = ViewBindings.findChildViewById(controller, controllerId);
                if (controllerBinding_root == null) {
                    break missingControllerId;
                }

                controllerId = 2131362638;
                RadioButton radio1 = ViewBindings.findChildViewById(controller, controllerId);
                if (radio1 == null) {
                    break missingControllerId;
                }

                controllerId = 2131362639;
                RadioButton radio2 = ViewBindings.findChildViewById(controller, controllerId);
                if (radio2 == null) {
                    break missingControllerId;
                }

                controllerId = 2131362644;
                RadioButton radio3 = ViewBindings.findChildViewById(controller, controllerId);
                if (radio3 == null) {
                    break missingControllerId;
                }

                controllerId = 2131362652;
                RadioGroup radioGroup1 = ViewBindings.findChildViewById(controller, controllerId);
                if (radioGroup1 == null) {
                    break missingControllerId;
                }

                controllerId = 2131362841;
                LinearLayout titleLayout = ViewBindings.findChildViewById(controller, controllerId);
                if (titleLayout == null) {
                    break missingControllerId;
                }

                controllerId = 2131362891;
                TextView titleSubTextView = ViewBindings.findChildViewById(controller, controllerId);
                if (titleSubTextView == null) {
                    break missingControllerId;
                }

                controllerId = 2131362907;
                TextView titleTextView = ViewBindings.findChildViewById(controller, controllerId);
                if (titleTextView == null) {
                    break missingControllerId;
                }

                // The controller's `FrameLayout` fills that binding's first two parameters. The
                // remaining views follow the constructor's order, not lookup order, so the back
                // image comes next to last.
                ControllerAvensPlayerBinding controllerBinding = new ControllerAvensPlayerBinding(
                        controllerBinding_rootLayout, controllerBinding_rootLayout, controllerBinding_root,
                        radio1, radio2, radio3, titleSubTextView, titleTextView, back, radioGroup1);

                // These three lookups search `rootView` even though they sit inside the controller
                // block. A failure here breaks `missingId` and reports the id from the root's
                // resources.
                id = 2131362399;
                LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                if (infoLayout == null) {
                    break missingId;
                }

                id = 2131362401;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar == null) {
                    break missingId;
                }

                id = 2131362402;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView == null) {
                    break missingId;
                }

                FrameLayout containerLayout = (FrameLayout) rootView;

                // `rootView` is cast again here, so `rootLayout` and `containerLayout` refer to
                // one object and `getRoot` returns it.
                return new ActivityAvensPlayerBinding((FrameLayout) rootView, playerFrame, controllerBinding,
                        infoLayout, progressBar, titleView, containerLayout);
            }
            // Reached only when a controller child is missing; `getResourceName` turns
            // `controllerId` into a `package:type/name` string for the message.
            String missingControllerId = controller.getResources().getResourceName(controllerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingControllerId));
        }
        // Reached when a direct child of the root is missing; `id` still holds the last id
        // assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
