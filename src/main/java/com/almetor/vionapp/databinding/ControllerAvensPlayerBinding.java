package com.almetor.vionapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The web players' overlay (layout controller_avens_player, included as player_overlay): a tap
 * strip (rootLayout) holding the panel that hides (innerController) with the back button, the
 * title lines and the player choice. Built by ActivityAvensPlayerBinding.
 */
public final class ControllerAvensPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RelativeLayout innerController;

    /**
     * The player in use (Avens Player); checked on start.
     */
    @NonNull
    public final RadioButton defaultRadio;

    @NonNull
    public final RadioButton rbAvensPlayer2;

    @NonNull
    public final RadioButton rbVionPlayer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView exitButton;

    @NonNull
    public final RadioGroup radioGroup;

    public ControllerAvensPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
            @NonNull RelativeLayout innerController, @NonNull RadioButton defaultRadio,
            @NonNull RadioButton rbAvensPlayer2, @NonNull RadioButton rbVionPlayer,
            @NonNull TextView subtitleText, @NonNull TextView nameText, @NonNull ImageView exitButton,
            @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.innerController = innerController;
        this.defaultRadio = defaultRadio;
        this.rbAvensPlayer2 = rbAvensPlayer2;
        this.rbVionPlayer = rbVionPlayer;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.exitButton = exitButton;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
