/*
 * Holds checked, typed references to the balance text and the watch-ad button of the
 * activity_earn_play_powers layout, which uses the same child ids as the feathers screen. inflate
 * parses the layout without a parent and passes the root to bind. bind finds balance and then
 * btn_watch_ad, and returns a binding only if both exist. Otherwise it throws with the name of the
 * first absent id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for the Earn Play Powers screen (R.layout.activity_earn_play_powers): balance and the watch-ad button.
 */
public final class ActivityEarnPlayPowersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final Button btnWatchAd;

    /**
     * Callers cannot build this directly; going through bind is what guarantees both fields are
     * non-null.
     */
    private ActivityEarnPlayPowersBinding(@NonNull LinearLayout rootView, @NonNull TextView balance, @NonNull Button btnWatchAd) {
        this.rootView = rootView;
        this.balance = balance;
        this.btnWatchAd = btnWatchAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarnPlayPowersBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent, so no LayoutParams are generated for the root
        // from its XML layout attributes.
        return bind(inflater.inflate(R.layout.activity_earn_play_powers, null, false));
    }

    @NonNull
    public static ActivityEarnPlayPowersBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        missingId: {
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.btn_watch_ad;
            Button btnWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchAd == null) {
                break missingId;
            }

            // Casting the root to LinearLayout means a differently typed root raises
            // ClassCastException rather than the missing-view exception below.
            return new ActivityEarnPlayPowersBinding((LinearLayout) rootView, balance, btnWatchAd);
        }
        // If balance is missing, id still holds R.id.balance, and the message ends in something
        // like com.almetor.vionapp:id/balance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
