/*
 * Binds the locked overlay from a view that is already inflated. `bind` finds the one required
 * `TextView` under `R.id.btn_unlock` and wraps it with the root, or throws a
 * `NullPointerException` naming that id when it is absent.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/** The locked player's overlay: only the unlock button (include @id/locked_controller). */
public final class ControllerVionLockedBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through `getRoot`, which returns it typed as
     * `RelativeLayout`, a narrower type than the `View` that `ViewBinding` declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnUnlock;

    public ControllerVionLockedBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUnlock) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Takes a view that is already inflated and does no inflating itself.
     */
    @NonNull
    public static ControllerVionLockedBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        missingId: {
            id = R.id.btn_unlock;
            TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }
            // The cast requires the overlay root to be a `RelativeLayout`; a different root type
            // throws `ClassCastException` instead of returning.
            return new ControllerVionLockedBinding((RelativeLayout) rootView, btnUnlock);
        }
        // With a single lookup, `id` here is always `R.id.btn_unlock`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
