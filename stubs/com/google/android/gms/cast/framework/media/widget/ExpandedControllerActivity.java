// Stand-in for the Cast framework's ExpandedControllerActivity (play-services-cast-framework): full-screen controls of
// what plays on the device: a toolbar for the options menu, its title, a play/pause button and the four button slots (0-3) of the real controller.
package com.google.android.gms.cast.framework.media.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class ExpandedControllerActivity extends AppCompatActivity {
    private final ImageView[] buttons = new ImageView[4];
    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            showStatus();
        }
    };
    private TextView titleView;
    private Button playPauseButton;
    private RemoteMediaClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is a bare column with a title, a text button and four empty slots, where the
        // real controller shows artwork, a seek bar and its own playback controls.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitleTextColor(Color.WHITE);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        playPauseButton = new Button(this);
        playPauseButton.setOnClickListener(v -> {
            if (client != null) client.togglePlayback();
        });
        root.addView(playPauseButton);
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new ImageView(this);
            bar.addView(buttons[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // The toolbar carries the options menu (the Cast button of subclasses).
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The client is looked up only on resume, so a session that connects or ends while the
        // screen is shown goes unnoticed until the next resume; the real activity follows session
        // changes as they happen.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        client = session == null ? null : session.getRemoteMediaClient();
        if (client != null) client.registerCallback(statusCallback);
        showStatus();
    }

    @Override
    protected void onPause() {
        if (client != null) client.unregisterCallback(statusCallback);
        super.onPause();
    }

    private void showStatus() {
        MediaInfo info = client == null ? null : client.getMediaInfo();
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        titleView.setText(metadata == null ? "Nothing is casting" : metadata.getString(MediaMetadata.KEY_TITLE));
        playPauseButton.setText(client != null && client.isPlaying() ? "Pause" : "Play");
        playPauseButton.setEnabled(info != null);
    }

    public final int getButtonSlotCount() {
        return buttons.length;
    }

    /** Throws IndexOutOfBoundsException outside slots 0-3. */
    public final ImageView getButtonImageViewAt(int slotIndex) {
        return buttons[slotIndex];
    }
}
