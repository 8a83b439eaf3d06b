/*
 * Binds a bottom navigation layout that is already inflated. `bind` checks four `LinearLayout`
 * tabs under the `ConstraintLayout` root in a fixed order and throws a `NullPointerException`
 * naming the first absent one. The binding keeps the root twice, as `rootView` and as
 * `btmNavContainer`, and keeps only the first and last tabs.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavBinding implements ViewBinding {
    /**
     * Same object as `rootView` when built by `bind`.
     */
    @NonNull
    public final ConstraintLayout btmNavContainer;

    @NonNull
    public final LinearLayout tabFirst;

    @NonNull
    public final LinearLayout tabLast;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * `tabSecond` and `tabThird` are accepted but never stored, so through this binding callers
     * can reach only `tabFirst` and `tabLast`.
     */
    public BottomNavBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btmNavContainer, @NonNull LinearLayout tabFirst,
            @NonNull LinearLayout tabSecond, @NonNull LinearLayout tabThird,
            @NonNull LinearLayout tabLast) {
        this.rootView = rootView;
        this.btmNavContainer = btmNavContainer;
        this.tabFirst = tabFirst;
        this.tabLast = tabLast;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id set.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a `ConstraintLayout` fails with
            // `ClassCastException` even when all four tabs exist.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = 2131361984;
            LinearLayout tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }

            id = 2131362003;
            LinearLayout tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }

            id = 2131362010;
            LinearLayout tabThird = ViewBindings.findChildViewById(rootView, id);
            if (tabThird == null) {
                break missingId;
            }

            // The last of four checks; if the first three succeed and this one fails, `id` holds
            // this value for the error message.
            id = 2131362035;
            LinearLayout tabLast = ViewBindings.findChildViewById(rootView, id);
            if (tabLast == null) {
                break missingId;
            }

            // The root fills both the first and second parameters, so `getRoot()` and
            // `btmNavContainer` return the same view.
            return new BottomNavBinding((ConstraintLayout) rootView, containerLayout, tabFirst, tabSecond,
                    tabThird, tabLast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
