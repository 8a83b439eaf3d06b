/*
 * Binds the player screen of R.layout.activity_vion_player under a FrameLayout root: the video
 * layout, two nested controller bindings, the loading views, and the sheets, whose rows are held
 * as separate fields. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up all 29 required views in a fixed order, wraps each controller include in its own
 * binding as soon as it is found, and throws on the first view missing. This class only holds
 * references and sets no state on the views.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;
import org.videolan.libvlc.util.VLCVideoLayout;

/** VionPlayerActivity: the LibVLC video, its controls, the loading gate and the four side sheets. */
public final class ActivityVionPlayerBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to FrameLayout, so the root of the layout must
     * be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VLCVideoLayout videoLayout;

    /**
     * Binding created by ControllerVionPlayerBinding.bind on the view at R.id.controller. The
     * controller's own views are reached through it, not through this class.
     */
    @NonNull
    public final ControllerVionPlayerBinding controller;

    /**
     * Follows the same pattern for the view at R.id.locked_controller, wrapped by
     * ControllerVionLockedBinding.
     */
    @NonNull
    public final ControllerVionLockedBinding lockedController;

    /**
     * Distinct from loadingProgress; each is found by its own id.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * loadingCon, loadingProgress and loadingText are each looked up from the root on their own,
     * so their nesting in the XML does not affect bind as long as they sit under the root.
     */
    @NonNull
    public final LinearLayout loadingCon;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    /**
     * Four row and check pairs follow speedSheet. Each row is a LinearLayout and each check mark a
     * TextView, paired by name: speed05 with speed05Check, and so on through speed20.
     */
    @NonNull
    public final LinearLayout speedSheet;

    @NonNull
    public final LinearLayout speed05;

    @NonNull
    public final TextView speed05Check;

    @NonNull
    public final LinearLayout speed10;

    @NonNull
    public final TextView speed10Check;

    @NonNull
    public final LinearLayout speed15;

    @NonNull
    public final TextView speed15Check;

    @NonNull
    public final LinearLayout speed20;

    @NonNull
    public final TextView speed20Check;

    /**
     * Each track sheet pairs a LinearLayout container with a RecyclerView: audioSheet with
     * rvAudioTracks, and subtitleSheet with rvSubtitleTracks.
     */
    @NonNull
    public final LinearLayout audioSheet;

    @NonNull
    public final RecyclerView rvAudioTracks;

    @NonNull
    public final LinearLayout subtitleSheet;

    @NonNull
    public final RecyclerView rvSubtitleTracks;

    /**
     * settingsSheet is followed by four options, each a LinearLayout row paired with a
     * RadioButton: basic, sd, hd and fhd.
     */
    @NonNull
    public final LinearLayout settingsSheet;

    @NonNull
    public final LinearLayout basicOption;

    /**
     * The RadioButtons are independent fields, and nothing in this binding makes them mutually
     * exclusive.
     */
    @NonNull
    public final RadioButton basicRadio;

    @NonNull
    public final LinearLayout sdOption;

    @NonNull
    public final RadioButton sdRadio;

    @NonNull
    public final LinearLayout hdOption;

    @NonNull
    public final RadioButton hdRadio;

    @NonNull
    public final LinearLayout fhdOption;

    @NonNull
    public final RadioButton fhdRadio;

    /**
     * Public and unchecked. The argument order matches the field order and the lookup order in
     * bind, 30 references in all.
     */
    public ActivityVionPlayerBinding(@NonNull FrameLayout rootView, @NonNull VLCVideoLayout videoLayout, @NonNull ControllerVionPlayerBinding controller, @NonNull ControllerVionLockedBinding lockedController, @NonNull ProgressBar progressBar, @NonNull LinearLayout loadingCon, @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText, @NonNull LinearLayout speedSheet, @NonNull LinearLayout speed05, @NonNull TextView speed05Check, @NonNull LinearLayout speed10, @NonNull TextView speed10Check, @NonNull LinearLayout speed15, @NonNull TextView speed15Check, @NonNull LinearLayout speed20, @NonNull TextView speed20Check, @NonNull LinearLayout audioSheet, @NonNull RecyclerView rvAudioTracks, @NonNull LinearLayout subtitleSheet, @NonNull RecyclerView rvSubtitleTracks, @NonNull LinearLayout settingsSheet, @NonNull LinearLayout basicOption, @NonNull RadioButton basicRadio, @NonNull LinearLayout sdOption, @NonNull RadioButton sdRadio, @NonNull LinearLayout hdOption, @NonNull RadioButton hdRadio, @NonNull LinearLayout fhdOption, @NonNull RadioButton fhdRadio) {
        this.rootView = rootView;
        this.videoLayout = videoLayout;
        this.controller = controller;
        this.lockedController = lockedController;
        this.progressBar = progressBar;
        this.loadingCon = loadingCon;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.speedSheet = speedSheet;
        this.speed05 = speed05;
        this.speed05Check = speed05Check;
        this.speed10 = speed10;
        this.speed10Check = speed10Check;
        this.speed15 = speed15;
        this.speed15Check = speed15Check;
        this.speed20 = speed20;
        this.speed20Check = speed20Check;
        this.audioSheet = audioSheet;
        this.rvAudioTracks = rvAudioTracks;
        this.subtitleSheet = subtitleSheet;
        this.rvSubtitleTracks = rvSubtitleTracks;
        this.settingsSheet = settingsSheet;
        this.basicOption = basicOption;
        this.basicRadio = basicRadio;
        this.sdOption = sdOption;
        this.sdRadio = sdRadio;
        this.hdOption = hdOption;
        this.hdRadio = hdRadio;
        this.fhdOption = fhdOption;
        this.fhdRadio = fhdRadio;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the root gets no LayoutParams from its
        // XML attributes until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVionPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams; the manual attach requires it to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vion_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVionPlayerBinding bind(@NonNull View rootView) {
        // the first required view that is absent is named in the error
        int id;
        missingId: {
            id = R.id.video_layout;
            VLCVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }
            id = R.id.controller;
            // Fetched as a plain View so it can be handed to ControllerVionPlayerBinding.bind to
            // build the nested binding.
            View controllerView = ViewBindings.findChildViewById(rootView, id);
            if (controllerView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so an exception from it surfaces
            // even when a later view would also be missing, and it is not caught here.
            ControllerVionPlayerBinding controller = ControllerVionPlayerBinding.bind(controllerView);
            id = R.id.locked_controller;
            View lockedControllerView = ViewBindings.findChildViewById(rootView, id);
            if (lockedControllerView == null) {
                break missingId;
            }
            ControllerVionLockedBinding lockedController = ControllerVionLockedBinding.bind(lockedControllerView);
            // From here on, every lookup yields a plain typed view. A view of a different type at
            // one of these ids fails with ClassCastException rather than with the missing-view
            // error.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.loading_con;
            LinearLayout loadingCon = ViewBindings.findChildViewById(rootView, id);
            if (loadingCon == null) {
                break missingId;
            }
            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.speed_sheet;
            LinearLayout speedSheet = ViewBindings.findChildViewById(rootView, id);
            if (speedSheet == null) {
                break missingId;
            }
            // Each speed row is checked before its check mark, so a missing speed10 is reported
            // before speed10_check is tried.
            id = R.id.speed05;
            LinearLayout speed05 = ViewBindings.findChildViewById(rootView, id);
            if (speed05 == null) {
                break missingId;
            }
            id = R.id.speed05_check;
            TextView speed05Check = ViewBindings.findChildViewById(rootView, id);
            if (speed05Check == null) {
                break missingId;
            }
            id = R.id.speed10;
            LinearLayout speed10 = ViewBindings.findChildViewById(rootView, id);
            if (speed10 == null) {
                break missingId;
            }
            id = R.id.speed10_check;
            TextView speed10Check = ViewBindings.findChildViewById(rootView, id);
            if (speed10Check == null) {
                break missingId;
            }
            id = R.id.speed15;
            LinearLayout speed15 = ViewBindings.findChildViewById(rootView, id);
            if (speed15 == null) {
                break missingId;
            }
            id = R.id.speed15_check;
            TextView speed15Check = ViewBindings.findChildViewById(rootView, id);
            if (speed15Check == null) {
                break missingId;
            }
            id = R.id.speed20;
            LinearLayout speed20 = ViewBindings.findChildViewById(rootView, id);
            if (speed20 == null) {
                break missingId;
            }
            id = R.id.speed20_check;
            TextView speed20Check = ViewBindings.findChildViewById(rootView, id);
            if (speed20Check == null) {
                break missingId;
            }
            // Sheet containers are looked up before their lists, so a layout missing both reports
            // the sheet id.
            id = R.id.audio_sheet;
            LinearLayout audioSheet = ViewBindings.findChildViewById(rootView, id);
            if (audioSheet == null) {
                break missingId;
            }
            id = R.id.rv_audio_tracks;
            RecyclerView rvAudioTracks = ViewBindings.findChildViewById(rootView, id);
            if (rvAudioTracks == null) {
                break missingId;
            }
            id = R.id.subtitle_sheet;
            LinearLayout subtitleSheet = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSheet == null) {
                break missingId;
            }
            id = R.id.rv_subtitle_tracks;
            RecyclerView rvSubtitleTracks = ViewBindings.findChildViewById(rootView, id);
            if (rvSubtitleTracks == null) {
                break missingId;
            }
            id = R.id.settings_sheet;
            LinearLayout settingsSheet = ViewBindings.findChildViewById(rootView, id);
            if (settingsSheet == null) {
                break missingId;
            }
            // Options and radios alternate in the same order as the fields: basic, sd, hd, fhd.
            id = R.id.basic_option;
            LinearLayout basicOption = ViewBindings.findChildViewById(rootView, id);
            if (basicOption == null) {
                break missingId;
            }
            id = R.id.basic_radio;
            RadioButton basicRadio = ViewBindings.findChildViewById(rootView, id);
            if (basicRadio == null) {
                break missingId;
            }
            id = R.id.sd_option;
            LinearLayout sdOption = ViewBindings.findChildViewById(rootView, id);
            if (sdOption == null) {
                break missingId;
            }
            id = R.id.sd_radio;
            RadioButton sdRadio = ViewBindings.findChildViewById(rootView, id);
            if (sdRadio == null) {
                break missingId;
            }
            id = R.id.hd_option;
            LinearLayout hdOption = ViewBindings.findChildViewById(rootView, id);
            if (hdOption == null) {
                break missingId;
            }
            id = R.id.hd_radio;
            RadioButton hdRadio = ViewBindings.findChildViewById(rootView, id);
            if (hdRadio == null) {
                break missingId;
            }
            id = R.id.fhd_option;
            LinearLayout fhdOption = ViewBindings.findChildViewById(rootView, id);
            if (fhdOption == null) {
                break missingId;
            }
            id = R.id.fhd_radio;
            RadioButton fhdRadio = ViewBindings.findChildViewById(rootView, id);
            if (fhdRadio == null) {
                break missingId;
            }
            // Reached only after all 29 lookups and both nested binds succeed; the cast requires a
            // FrameLayout root.
            return new ActivityVionPlayerBinding((FrameLayout) rootView, videoLayout, controller, lockedController, progressBar, loadingCon, loadingProgress, loadingText, speedSheet, speed05, speed05Check, speed10, speed10Check, speed15, speed15Check, speed20, speed20Check, audioSheet, rvAudioTracks, subtitleSheet, rvSubtitleTracks, settingsSheet, basicOption, basicRadio, sdOption, sdRadio, hdOption, hdRadio, fhdOption, fhdRadio);
        }
        // Turns the id of the failed lookup into its resource name. For example, a missing
        // fhd_radio yields a name ending in id/fhd_radio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
