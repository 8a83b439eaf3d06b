/*
 * Binds the cast sheet's five text views: the Original choice and the basic, SD, HD and full-HD
 * rows. inflate builds sheet_play_on_chromecast and hands it to bind. bind checks the views in
 * that order and creates the binding only when all five are found. The first missing view stops
 * the lookups with a NullPointerException naming its resource.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Binding for R.layout.sheet_play_on_chromecast: the "Original" tab and the four quality rows.
 */
public final class SheetPlayOnChromecastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCastOriginal;

    @NonNull
    public final TextView tvBasic;

    @NonNull
    public final TextView tvSd;

    @NonNull
    public final TextView tvHd;

    @NonNull
    public final TextView tvFhd;

    /**
     * Private, so the five fields come only from bind's checked lookups.
     */
    private SheetPlayOnChromecastBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCastOriginal,
            @NonNull TextView tvBasic, @NonNull TextView tvSd, @NonNull TextView tvHd, @NonNull TextView tvFhd) {
        this.rootView = rootView;
        this.btnCastOriginal = btnCastOriginal;
        this.tvBasic = tvBasic;
        this.tvSd = tvSd;
        this.tvHd = tvHd;
        this.tvFhd = tvFhd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetPlayOnChromecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the sheet's own root rather than the parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.sheet_play_on_chromecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetPlayOnChromecastBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was absent.
        int id;
        missingId: {
            // Lookups run in a fixed order; for example, if tv_sd is missing, tv_hd and tv_fhd are
            // never checked.
            id = R.id.btn_cast_original;
            TextView btnCastOriginal = ViewBindings.findChildViewById(rootView, id);
            if (btnCastOriginal == null) {
                break missingId;
            }
            id = R.id.tv_basic;
            TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
            if (tvBasic == null) {
                break missingId;
            }
            id = R.id.tv_sd;
            TextView tvSd = ViewBindings.findChildViewById(rootView, id);
            if (tvSd == null) {
                break missingId;
            }
            id = R.id.tv_hd;
            TextView tvHd = ViewBindings.findChildViewById(rootView, id);
            if (tvHd == null) {
                break missingId;
            }
            id = R.id.tv_fhd;
            TextView tvFhd = ViewBindings.findChildViewById(rootView, id);
            if (tvFhd == null) {
                break missingId;
            }
            // Requires the sheet's root to be a LinearLayout; any other root type fails this cast.
            return new SheetPlayOnChromecastBinding((LinearLayout) rootView, btnCastOriginal, tvBasic, tvSd, tvHd, tvFhd);
        }
        // The message carries the full resource name from getResourceName, in the form
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
