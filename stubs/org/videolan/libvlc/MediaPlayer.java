// Stand-in for org.videolan.libvlc.MediaPlayer (org.videolan.android:libvlc-all): the native engine can't load
// under Robolectric, so nothing is decoded. The player opens the media it is given (a missing local file or a
// source the platform's MediaMetadataRetriever rejects is an EncounteredError; length, video size and audio come
// from the retriever, 0 length = unknown, as for a live stream) and then reports on the main looper what the real
// one reports: Opening, Buffering, Playing, LengthChanged, TimeChanged as time passes (times the rate), Paused,
// Stopped, and EndReached when the time reaches a known length.
package org.videolan.libvlc;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.util.VLCVideoLayout;

import java.io.File;
import java.util.HashMap;

public class MediaPlayer {
    private static final long TICK_MS = 250;

    public static class Event {
        public static final int Opening = 258;
        public static final int Buffering = 259;
        public static final int Playing = 260;
        public static final int Paused = 261;
        public static final int Stopped = 262;
        public static final int EndReached = 265;
        public static final int EncounteredError = 266;
        public static final int TimeChanged = 267;
        public static final int LengthChanged = 273;

        /**
         * Events carry only their type here, while libVLC's events also carry values such as the
         * new time, length or buffering percentage, so a listener of this stub reads them through
         * getTime() and getLength().
         */
        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public enum ScaleType {
        SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL
    }

    private final LibVLC libVLC;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private EventListener listener;
    private Media media;
    private boolean opened;
    private boolean playing;
    private boolean released;
    private long time;
    private long length;
    private long lastTick;
    private float rate = 1f;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;
    private VLCVideoLayout videoLayout;
    private Media.VideoTrack videoTrack;
    private TrackDescription[] audioTracks;
    /**
     * Nothing in this stub ever fills spuTracks, so getSpuTracks gives null and setSpuTrack
     * returns false for every id, whereas libVLC lists the subtitle tracks a media holds.
     */
    private TrackDescription[] spuTracks;
    private int audioTrack = -1;
    private int spuTrack = -1;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public synchronized void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public synchronized Media getMedia() {
        return media;
    }

    /** A new media (or the same one again) starts stopped, at 0, to be opened by the next play(). */
    public void setMedia(Media media) {
        handler.removeCallbacks(tick);
        playing = false;
        opened = false;
        time = 0;
        length = 0;
        videoTrack = null;
        audioTracks = null;
        spuTracks = null;
        audioTrack = -1;
        spuTrack = -1;
        this.media = media;
    }

    public void play() {
        if (released || media == null || playing) return;
        if (!opened) {
            dispatch(Event.Opening);
            if (!open()) {
                dispatch(Event.EncounteredError);
                return;
            }
            opened = true;
            dispatch(Event.Buffering);
            playing = true;
            dispatch(Event.Playing);
            if (length > 0) dispatch(Event.LengthChanged);
        } else {
            if (length > 0 && time >= length) time = 0;
            playing = true;
            dispatch(Event.Playing);
        }
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (!playing) return;
        advance();
        handler.removeCallbacks(tick);
        playing = false;
        dispatch(Event.Paused);
    }

    public void stop() {
        if (media == null || released) return;
        handler.removeCallbacks(tick);
        playing = false;
        time = 0;
        dispatch(Event.Stopped);
    }

    public void release() {
        handler.removeCallbacks(tick);
        playing = false;
        released = true;
        listener = null;
        videoLayout = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        if (media == null) return;
        long t = Math.max(0, time);
        if (length > 0) t = Math.min(t, length);
        this.time = t;
        lastTick = SystemClock.uptimeMillis();
        if (playing) dispatch(Event.TimeChanged);
    }

    public long getLength() {
        return length;
    }

    public void setRate(float rate) {
        advance();
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }

    public TrackDescription[] getAudioTracks() {
        return audioTracks;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public boolean setAudioTrack(int id) {
        if (!hasTrack(audioTracks, id)) return false;
        audioTrack = id;
        return true;
    }

    public TrackDescription[] getSpuTracks() {
        return spuTracks;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public boolean setSpuTrack(int id) {
        if (!hasTrack(spuTracks, id)) return false;
        spuTrack = id;
        return true;
    }

    public Media.VideoTrack getCurrentVideoTrack() {
        return videoTrack;
    }

    public void setVideoScale(ScaleType videoScale) {
        this.videoScale = videoScale;
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    /** displayManager stands for the real one's DisplayManager (callers pass null). */
    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
        // Only the layout is kept: the subtitles and textureView flags are ignored and no surface
        // is created, unlike libVLC, which renders video, and subtitles when asked, into the
        // attached layout.
        videoLayout = layout;
    }

    public void detachViews() {
        videoLayout = null;
    }

    /** Reads what the platform can tell about the media; false when it can't be opened. */
    private boolean open() {
        Uri uri = media.getUri();
        String scheme = uri.getScheme();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (scheme == null || "file".equals(scheme)) {
                String path = scheme == null ? uri.toString() : uri.getPath();
                if (path == null || !new File(path).exists()) return false;
                retriever.setDataSource(path);
            } else if ("content".equals(scheme)) {
                retriever.setDataSource(libVLC.context, uri);
            } else {
                retriever.setDataSource(uri.toString(), new HashMap<String, String>());
            }
            length = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int width = (int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = (int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            videoTrack = width > 0 && height > 0 ? new Media.VideoTrack(width, height) : null;
            if ("yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO))) {
                // as VLC lists them: "Disable" first, then the stream's track, selected
                audioTracks = new TrackDescription[]{new TrackDescription(-1, "Disable"), new TrackDescription(1, "Track 1")};
                audioTrack = 1;
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void onTick() {
        if (!playing) return;
        advance();
        if (length > 0 && time >= length) {
            time = length;
            playing = false;
            dispatch(Event.TimeChanged);
            dispatch(Event.EndReached);
            return;
        }
        dispatch(Event.TimeChanged);
        handler.postDelayed(tick, TICK_MS);
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing) time += (long) ((now - lastTick) * rate);
        lastTick = now;
    }

    /** Events reach the listener on the main looper, after the call that caused them, as the real ones do. */
    private void dispatch(int type) {
        final Event event = new Event(type);
        handler.post(() -> {
            EventListener l = listener;
            if (l != null) l.onEvent(event);
        });
    }

    private static boolean hasTrack(TrackDescription[] tracks, int id) {
        if (tracks == null) return false;
        for (TrackDescription t : tracks) if (t.id == id) return true;
        return false;
    }

    private static long number(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
