/*
 * Wraps a controller view that was already inflated, giving typed access to twenty-one of its
 * children. It offers only bind, so the view must come from a tree inflated elsewhere. bind looks
 * up every required child by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it casts the root to FrameLayout and passes everything to the
 * constructor, which only stores the references. The radio group and its two radio buttons are
 * each found from the same root, not from inside one another.
 */
package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/** Controls of the LibVLC player (the include @id/controller of activity_vion_player). */
public final class ControllerVionPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held as a plain View, like customController, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View clickArea;

    @NonNull
    public final View customController;

    /**
     * tvTitle and titleText are separate TextViews with the distinct ids tv_title and title_text;
     * setting the text of one does not update the other.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final ImageView btnDisplaySetting;

    @NonNull
    public final TextView btnLock;

    /**
     * btnRewind and btnForward are TextViews while btnTogglePlay is an ImageView, so the
     * play/pause icon is changed through ImageView calls.
     */
    @NonNull
    public final TextView btnRewind;

    @NonNull
    public final ImageView btnTogglePlay;

    @NonNull
    public final TextView btnForward;

    @NonNull
    public final TextView positionText;

    /**
     * bind sets no range or progress on the SeekBar; both stay as the inflated layout defines
     * them.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView btnAudio;

    @NonNull
    public final TextView btnSubtitle;

    @NonNull
    public final TextView btnSettings;

    @NonNull
    public final TextView btnSpeed;

    /**
     * rbAvensPlayer and rbAvensPlayer2 are found from the root, not from inside this group, so
     * bind does not check that they are its children.
     */
    @NonNull
    public final RadioGroup rgPlayers;

    @NonNull
    public final RadioButton rbAvensPlayer;

    @NonNull
    public final RadioButton rbAvensPlayer2;

    /**
     * Only stores references and sets no listeners or state, so a new binding leaves every view as
     * it was inflated.
     */
    public ControllerVionPlayerBinding(@NonNull FrameLayout rootView, @NonNull View clickArea, @NonNull View customController, @NonNull TextView tvTitle, @NonNull TextView titleText, @NonNull TextView qualityText, @NonNull TextView btnBack, @NonNull ImageView btnDisplaySetting, @NonNull TextView btnLock, @NonNull TextView btnRewind, @NonNull ImageView btnTogglePlay, @NonNull TextView btnForward, @NonNull TextView positionText, @NonNull SeekBar seekBar, @NonNull TextView durationText, @NonNull TextView btnAudio, @NonNull TextView btnSubtitle, @NonNull TextView btnSettings, @NonNull TextView btnSpeed, @NonNull RadioGroup rgPlayers, @NonNull RadioButton rbAvensPlayer, @NonNull RadioButton rbAvensPlayer2) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.customController = customController;
        this.tvTitle = tvTitle;
        this.titleText = titleText;
        this.qualityText = qualityText;
        this.btnBack = btnBack;
        this.btnDisplaySetting = btnDisplaySetting;
        this.btnLock = btnLock;
        this.btnRewind = btnRewind;
        this.btnTogglePlay = btnTogglePlay;
        this.btnForward = btnForward;
        this.positionText = positionText;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.btnAudio = btnAudio;
        this.btnSubtitle = btnSubtitle;
        this.btnSettings = btnSettings;
        this.btnSpeed = btnSpeed;
        this.rgPlayers = rgPlayers;
        this.rbAvensPlayer = rbAvensPlayer;
        this.rbAvensPlayer2 = rbAvensPlayer2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view passed to bind, after its cast, so no new container is created.
        return rootView;
    }

    @NonNull
    public static ControllerVionPlayerBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        // The twenty-one lookups follow the order the fields are declared; e.g. with seek_bar
        // absent, the first twelve succeed, the thirteenth returns null, and the last eight are
        // never attempted.
        missingId: {
            id = R.id.click_area;
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }
            id = R.id.custom_controller;
            View customController = ViewBindings.findChildViewById(rootView, id);
            if (customController == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.quality_text;
            TextView qualityText = ViewBindings.findChildViewById(rootView, id);
            if (qualityText == null) {
                break missingId;
            }
            // The lookup id is imageBack although the field is btnBack, so a missing back control
            // is reported under the name imageBack.
            id = R.id.imageBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_display_setting;
            ImageView btnDisplaySetting = ViewBindings.findChildViewById(rootView, id);
            if (btnDisplaySetting == null) {
                break missingId;
            }
            id = R.id.btn_lock;
            TextView btnLock = ViewBindings.findChildViewById(rootView, id);
            if (btnLock == null) {
                break missingId;
            }
            id = R.id.btn_rewind;
            TextView btnRewind = ViewBindings.findChildViewById(rootView, id);
            if (btnRewind == null) {
                break missingId;
            }
            id = R.id.btn_toggle_play;
            ImageView btnTogglePlay = ViewBindings.findChildViewById(rootView, id);
            if (btnTogglePlay == null) {
                break missingId;
            }
            id = R.id.btn_forward;
            TextView btnForward = ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }
            id = R.id.position_text;
            TextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.btn_audio;
            TextView btnAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnAudio == null) {
                break missingId;
            }
            id = R.id.btn_subtitle;
            TextView btnSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (btnSubtitle == null) {
                break missingId;
            }
            id = R.id.btn_settings;
            TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }
            id = R.id.btn_speed;
            TextView btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }
            id = R.id.rg_players;
            RadioGroup rgPlayers = ViewBindings.findChildViewById(rootView, id);
            if (rgPlayers == null) {
                break missingId;
            }
            id = R.id.rb_avens_player;
            RadioButton rbAvensPlayer = ViewBindings.findChildViewById(rootView, id);
            if (rbAvensPlayer == null) {
                break missingId;
            }
            id = R.id.rb_avens_player2;
            RadioButton rbAvensPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (rbAvensPlayer2 == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order; many neighbors share the
            // type TextView, so a swap still compiles but wires the wrong view.
            return new ControllerVionPlayerBinding((FrameLayout) rootView, clickArea, customController, tvTitle, titleText, qualityText, btnBack, btnDisplaySetting, btnLock, btnRewind, btnTogglePlay, btnForward, positionText, seekBar, durationText, btnAudio, btnSubtitle, btnSettings, btnSpeed, rgPlayers, rbAvensPlayer, rbAvensPlayer2);
        }
        // Reached only through a break; id then names the lookup that returned null, and its
        // resource name is appended to the fixed prefix to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
