/*
 * Binds R.layout.activity_profile into one object holding twenty-two members, two of which are
 * included layouts wrapped in their own bindings. inflate builds the tree with no parent. bind
 * then walks the ids from toolbar down to bottom_nav in a fixed order, turning the toolbar and
 * bottom_nav views into nested bindings as it goes, and the private constructor stores the
 * results. The first absent id ends the walk in a NullPointerException that names it, so every
 * view found directly here is present in a returned binding.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.almetor.vionapp.R;

/**
 * Binding for the Profile tab (R.layout.activity_profile): header, the user, the menu rows, bottom bar.
 */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View. It is built by LayoutHomeToolbarBinding.bind from the
     * view found under R.id.toolbar, and the toolbar's own views are reached through its fields.
     */
    @NonNull
    public final LayoutHomeToolbarBinding toolbar;

    /**
     * Typed as CircleImageView from the hdodenhof library. If a plain ImageView sits under this
     * id, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvPremium;

    /**
     * Every menu row from here to btnRate is typed as TextView, so any TextView subclass, Button
     * included, fits under these ids.
     */
    @NonNull
    public final TextView btnEditProfile;

    @NonNull
    public final TextView btnActivate;

    @NonNull
    public final TextView btnEarnFeathers;

    @NonNull
    public final TextView btnSignin;

    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final TextView btnCopyLink;

    @NonNull
    public final TextView btnShareApp;

    @NonNull
    public final TextView btnFacebook;

    @NonNull
    public final TextView btnWhatsapp;

    @NonNull
    public final TextView btnTwitter;

    @NonNull
    public final TextView btnSnapchat;

    @NonNull
    public final TextView btnInstagram;

    @NonNull
    public final TextView btnYoutube;

    @NonNull
    public final TextView btnPrivacy;

    @NonNull
    public final TextView btnRate;

    /**
     * The second nested binding. It is built from the view under R.id.bottom_nav, and only after
     * every other lookup has passed.
     */
    @NonNull
    public final BottomNavBinding bottomNav;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull LayoutHomeToolbarBinding toolbar, @NonNull CircleImageView avatar, @NonNull TextView tvName, @NonNull TextView tvEmail, @NonNull TextView tvPremium, @NonNull TextView btnEditProfile, @NonNull TextView btnActivate, @NonNull TextView btnEarnFeathers, @NonNull TextView btnSignin, @NonNull TextView btnLogout, @NonNull TextView btnRefresh, @NonNull TextView btnCopyLink, @NonNull TextView btnShareApp, @NonNull TextView btnFacebook, @NonNull TextView btnWhatsapp, @NonNull TextView btnTwitter, @NonNull TextView btnSnapchat, @NonNull TextView btnInstagram, @NonNull TextView btnYoutube, @NonNull TextView btnPrivacy, @NonNull TextView btnRate, @NonNull BottomNavBinding bottomNav) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.tvName = tvName;
        this.tvEmail = tvEmail;
        this.tvPremium = tvPremium;
        this.btnEditProfile = btnEditProfile;
        this.btnActivate = btnActivate;
        this.btnEarnFeathers = btnEarnFeathers;
        this.btnSignin = btnSignin;
        this.btnLogout = btnLogout;
        this.btnRefresh = btnRefresh;
        this.btnCopyLink = btnCopyLink;
        this.btnShareApp = btnShareApp;
        this.btnFacebook = btnFacebook;
        this.btnWhatsapp = btnWhatsapp;
        this.btnTwitter = btnTwitter;
        this.btnSnapchat = btnSnapchat;
        this.btnInstagram = btnInstagram;
        this.btnYoutube = btnYoutube;
        this.btnPrivacy = btnPrivacy;
        this.btnRate = btnRate;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
        // caller attaches the view.
        return bind(inflater.inflate(R.layout.activity_profile, null, false));
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress names the first absent view in the error.
        int id;
        // Every failure path breaks to this label and skips the return. For example, if btn_logout
        // is absent, the error names btn_logout even when later ids such as btn_rate are also
        // absent.
        missingId: {
            id = R.id.toolbar;
            // Fetched as a plain View, so no cast can fail here. The null check runs before the
            // nested bind so that a missing include is reported by its id.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested bind runs before avatar is looked up. If it throws, none of the later
            // lookups run and its own error is what surfaces.
            LayoutHomeToolbarBinding toolbar = LayoutHomeToolbarBinding.bind(toolbarView);

            id = R.id.avatar;
            // findChildViewById is generic, so the cast to the declared type happens on this
            // assignment. A view of the wrong class throws ClassCastException instead of breaking
            // out.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_premium;
            TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            id = R.id.btn_edit_profile;
            TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnEditProfile == null) {
                break missingId;
            }

            id = R.id.btn_activate;
            TextView btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }

            id = R.id.btn_earn_feathers;
            TextView btnEarnFeathers = ViewBindings.findChildViewById(rootView, id);
            if (btnEarnFeathers == null) {
                break missingId;
            }

            id = R.id.btn_signin;
            TextView btnSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSignin == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btn_copy_link;
            TextView btnCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyLink == null) {
                break missingId;
            }

            id = R.id.btn_share_app;
            TextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
            if (btnShareApp == null) {
                break missingId;
            }

            id = R.id.btn_facebook;
            TextView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btn_whatsapp;
            TextView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsapp == null) {
                break missingId;
            }

            id = R.id.btn_twitter;
            TextView btnTwitter = ViewBindings.findChildViewById(rootView, id);
            if (btnTwitter == null) {
                break missingId;
            }

            id = R.id.btn_snapchat;
            TextView btnSnapchat = ViewBindings.findChildViewById(rootView, id);
            if (btnSnapchat == null) {
                break missingId;
            }

            id = R.id.btn_instagram;
            TextView btnInstagram = ViewBindings.findChildViewById(rootView, id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btn_youtube;
            TextView btnYoutube = ViewBindings.findChildViewById(rootView, id);
            if (btnYoutube == null) {
                break missingId;
            }

            id = R.id.btn_privacy;
            TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            // Looked up last, so it is checked only when all twenty-one earlier ids exist.
            id = R.id.bottom_nav;
            View bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }
            BottomNavBinding bottomNav = BottomNavBinding.bind(bottomNavView);

            // Arguments must follow the constructor's parameter order. Everything except toolbar,
            // avatar and bottomNav is a TextView, so swapping two of those arguments compiles
            // without complaint and wires the wrong views.
            return new ActivityProfileBinding((LinearLayout) rootView, toolbar, avatar, tvName, tvEmail, tvPremium, btnEditProfile, btnActivate, btnEarnFeathers, btnSignin, btnLogout, btnRefresh, btnCopyLink, btnShareApp, btnFacebook, btnWhatsapp, btnTwitter, btnSnapchat, btnInstagram, btnYoutube, btnPrivacy, btnRate, bottomNav);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message shows
        // a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
