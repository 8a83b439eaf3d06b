// Stand-in for the Cast framework's RemoteMediaClient (play-services-cast-framework), the media channel to the device:
// records every load request (getLoadRequests), keeps the loaded item and its play state, and reports a status update
// to the registered callbacks on the main thread after each change, as the device would.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMediaClient {
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final List<MediaLoadRequestData> loadRequests = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaInfo mediaInfo;
    private boolean playing;

    public RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
        if (callback != null) callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void load(MediaLoadRequestData request) {
        loadRequests.add(request);
        mediaInfo = request.getMediaInfo();
        playing = Boolean.TRUE.equals(request.getAutoplay());
        statusChanged();
    }

    public void togglePlayback() {
        if (mediaInfo == null) return;
        playing = !playing;
        statusChanged();
    }

    public void stop() {
        mediaInfo = null;
        playing = false;
        statusChanged();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Device side: every request the app loaded on the device, oldest first. */
    public List<MediaLoadRequestData> getLoadRequests() {
        return new ArrayList<>(loadRequests);
    }

    private void statusChanged() {
        mainHandler.post(() -> {
            for (Callback callback : callbacks) {
                callback.onStatusUpdated();
            }
        });
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
