/*
 * Binds R.layout.activity_search. inflate builds the tree, with or without a parent, bind finds
 * four views below its root in a fixed order, and the constructor stores them in final fields.
 * bind is the only path here that checks each view exists. A missing one ends in a
 * NullPointerException naming its id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    /**
     * Typed as EditText, so a plain TextView under et_search would fail the cast on assignment in
     * bind.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final Button btnVoice;

    @NonNull
    public final TabLayout tabLayout;

    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull EditText etSearch, @NonNull Button btnVoice, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.btnVoice = btnVoice;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is returned. The
        // parent, when given, still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException. The root is
        // attached before bind, so a later bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // If btn_back is present but et_search is not, id holds R.id.et_search when the block is
        // left, and that name goes into the message.
        int id;
        missingId: {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            Button btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActivitySearchBinding((LinearLayout) rootView, btnBack, etSearch, btnVoice, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
