/*
 * Inflates the sheet_saved_more layout detached and looks up four TextViews, first_text through
 * fourth_text, in that order. When all four are found, it stores them with the root LinearLayout
 * in public final fields; otherwise it throws a NullPointerException naming the first id that was
 * not found. getRoot returns the stored root.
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

public final class SheetSavedMoreBinding implements ViewBinding {
    public final TextView fourthText;
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayout rootLayout;
    public final TextView thirdText;

    /**
     * Maps arguments by position: textView becomes firstText, textView2 becomes secondText, and so
     * on, so inflate must pass the views in first-to-fourth order.
     */
    public SheetSavedMoreBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootLayout = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    @NonNull
    public static SheetSavedMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.sheet_saved_more, viewGroup, false);
        // Set to each id just before its lookup. If third_text is missing, the message names
        // third_text, and fourth_text is never looked up.
        int missingId = R.id.first_text;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.first_text);
        if (textView != null) {
            missingId = R.id.second_text;
            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.second_text);
            if (textView2 != null) {
                missingId = R.id.third_text;
                TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.third_text);
                if (textView3 != null) {
                    missingId = R.id.fourth_text;
                    TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.fourth_text);
                    if (textView4 != null) {
                        // The cast requires the inflated root to be a LinearLayout, or a
                        // ClassCastException is thrown.
                        return new SheetSavedMoreBinding((LinearLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
