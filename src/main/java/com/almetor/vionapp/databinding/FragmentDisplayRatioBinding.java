/*
 * Binds the five aspect-ratio choices of fragment_display_ratio to typed TextView fields. An
 * instance comes either from inflate, which builds the layout, or from bind, which wraps a tree
 * the caller already has. inflate always ends in bind, so both paths share the same checks: all
 * five views must exist under a LinearLayout root. The first one missing aborts with a
 * NullPointerException that names it.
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

/** AspectRatioFrag: the five aspect ratios; each label is the ratio's name. */
public final class FragmentDisplayRatioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ratioDefault;

    @NonNull
    public final TextView ratioBestFit;

    @NonNull
    public final TextView ratio16x9;

    @NonNull
    public final TextView ratio4x3;

    @NonNull
    public final TextView ratioOriginal;

    /**
     * Public and unchecked. Only bind guarantees that every field is a view found in the layout.
     */
    public FragmentDisplayRatioBinding(@NonNull LinearLayout rootView, @NonNull TextView ratioDefault, @NonNull TextView ratioBestFit, @NonNull TextView ratio16x9, @NonNull TextView ratio4x3, @NonNull TextView ratioOriginal) {
        this.rootView = rootView;
        this.ratioDefault = ratioDefault;
        this.ratioBestFit = ratioBestFit;
        this.ratio16x9 = ratio16x9;
        this.ratio4x3 = ratio4x3;
        this.ratioOriginal = ratioOriginal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false even when attaching. The call then returns the layout root
     * rather than the parent, while parent still supplies layout params. Attaching is done by hand
     * afterwards. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentDisplayRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_display_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so when attaching, the root is already inside parent while bind
        // checks its children.
        return bind(root);
    }

    /**
     * Checks ratio_default, ratio_best_fit, ratio_16x9, ratio_4x3 and ratio_original in that
     * order, and stops at the first one absent.
     */
    @NonNull
    public static FragmentDisplayRatioBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        missingId: {
            id = R.id.ratio_default;
            TextView ratioDefault = ViewBindings.findChildViewById(rootView, id);
            if (ratioDefault == null) {
                break missingId;
            }
            id = R.id.ratio_best_fit;
            TextView ratioBestFit = ViewBindings.findChildViewById(rootView, id);
            if (ratioBestFit == null) {
                break missingId;
            }
            id = R.id.ratio_16x9;
            TextView ratio16x9 = ViewBindings.findChildViewById(rootView, id);
            if (ratio16x9 == null) {
                break missingId;
            }
            id = R.id.ratio_4x3;
            TextView ratio4x3 = ViewBindings.findChildViewById(rootView, id);
            if (ratio4x3 == null) {
                break missingId;
            }
            id = R.id.ratio_original;
            TextView ratioOriginal = ViewBindings.findChildViewById(rootView, id);
            if (ratioOriginal == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all five lookups pass. Another root type
            // throws ClassCastException here.
            return new FragmentDisplayRatioBinding((LinearLayout) rootView, ratioDefault, ratioBestFit, ratio16x9, ratio4x3, ratioOriginal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
