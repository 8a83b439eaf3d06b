/*
 * Binds the sign-up form of R.layout.activity_signup under a LinearLayout root. Either inflate
 * builds the tree and passes it to bind. bind checks five views, one inside another, in the order
 * btn_signin, btn_signup, et_email, et_name, et_password, and returns only from the innermost
 * branch. The first miss drops to the shared throw.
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

/**
 * Views of R.layout.activity_signup: name, email and password fields and the two buttons.
 */
public final class ActivitySignupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnSignin;
    public final Button btnSignup;
    public final EditText etEmail;
    public final EditText etName;
    public final EditText etPassword;

    /**
     * Private; instances come only from bind, which checks every view first.
     */
    private ActivitySignupBinding(LinearLayout rootView, Button btnSignin, Button btnSignup, EditText etEmail, EditText etName, EditText etPassword) {
        this.rootView = rootView;
        this.btnSignin = btnSignin;
        this.btnSignup = btnSignup;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword = etPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends LayoutParams only; when attachToParent is true it must not be null,
        // because of the manual addView.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before it runs, so after a miss id still names that view.
        int id = R.id.btn_signin;
        Button btnSignin = ViewBindings.findChildViewById(rootView, id);
        if (btnSignin != null) {
            id = R.id.btn_signup;
            Button btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup != null) {
                id = R.id.et_email;
                EditText etEmail = ViewBindings.findChildViewById(rootView, id);
                if (etEmail != null) {
                    id = R.id.et_name;
                    EditText etName = ViewBindings.findChildViewById(rootView, id);
                    if (etName != null) {
                        id = R.id.et_password;
                        EditText etPassword = ViewBindings.findChildViewById(rootView, id);
                        if (etPassword != null) {
                            // The cast requires the root to be a LinearLayout.
                            return new ActivitySignupBinding((LinearLayout) rootView, btnSignin, btnSignup, etEmail, etName, etPassword);
                        }
                    }
                }
            }
        }
        // For example, if et_name is absent, id was last set to R.id.et_name and the message names
        // that resource; et_password is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
