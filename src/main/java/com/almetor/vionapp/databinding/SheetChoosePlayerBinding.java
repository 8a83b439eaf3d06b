/*
 * Binds the player-choice sheet. `inflate` builds `R.layout.sheet_choose_player`, adds it to the
 * parent if asked, and hands the root to `bind`. `bind` looks up three buttons in order and throws
 * a `NullPointerException` naming the first absent one; otherwise it returns them with the
 * `LinearLayout` root.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;

public final class SheetChoosePlayerBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through `getRoot`, which returns it typed as
     * `LinearLayout`.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnVionPlayer;

    @NonNull
    public final Button btnAvensPlayer;

    @NonNull
    public final Button btnAvensPlayer2;

    public SheetChoosePlayerBinding(@NonNull LinearLayout rootView, @NonNull Button btnVionPlayer, @NonNull Button btnAvensPlayer, @NonNull Button btnAvensPlayer2) {
        this.rootView = rootView;
        this.btnVionPlayer = btnVionPlayer;
        this.btnAvensPlayer = btnAvensPlayer;
        this.btnAvensPlayer2 = btnAvensPlayer2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetChoosePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToParent` is not forwarded; `false` lets `parent` supply layout params while
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.sheet_choose_player, parent, false);
        // `attachToParent` true requires a non-null `parent`; with null, `addView` throws
        // `NullPointerException`.
        if (attachToParent) {
            parent.addView(root);
        }
        // `bind` runs after any attach and searches the inflated root itself, so its lookups are
        // the same whether or not the view was added.
        return bind(root);
    }

    @NonNull
    public static SheetChoosePlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with `id` already set to the id it searched for.
        missingId: {
            id = R.id.btn_vion_player;
            Button btnVionPlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnVionPlayer == null) {
                break missingId;
            }

            id = R.id.btn_avens_player;
            Button btnAvensPlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnAvensPlayer == null) {
                break missingId;
            }

            id = R.id.btn_avens_player2;
            Button btnAvensPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (btnAvensPlayer2 == null) {
                break missingId;
            }

            // The cast requires the sheet root to be a `LinearLayout`; another root type throws
            // `ClassCastException`.
            return new SheetChoosePlayerBinding((LinearLayout) rootView, btnVionPlayer, btnAvensPlayer, btnAvensPlayer2);
        }
        // `getResourceName` turns the failing id into a `package:type/name` string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
