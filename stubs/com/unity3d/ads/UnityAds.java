// Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAds), an ad service no registry here serves.
// It answers as the service does for a filled placement: initialize succeeds, load fills, show
// plays the ad to completion. Callbacks arrive on the main looper, as the SDK delivers them.
// A test may make loads fail with failLoads(error).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION,
        ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT
    }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> loaded = new HashSet<>();
    private static boolean initialized;
    private static UnityAdsLoadError loadError;

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        MAIN.post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                if (listener != null) {
                    listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "No game id");
                }
                return;
            }
            initialized = true;
            if (listener != null) {
                listener.onInitializationComplete();
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        MAIN.post(() -> {
            UnityAdsLoadError error = loadError();
            if (error != null) {
                if (listener != null) {
                    listener.onUnityAdsFailedToLoad(placementId, error, "Placement " + placementId + " not loaded: " + error);
                }
                return;
            }
            loaded.add(placementId);
            if (listener != null) {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /** Plays a loaded ad through to the end; an ad that was not loaded fails as NOT_READY. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        MAIN.post(() -> {
            if (!loaded.remove(placementId)) {
                if (listener != null) {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
                }
                return;
            }
            if (listener != null) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    /** Test control: every later load (banners too) fails with error; null lets loads fill again. */
    public static void failLoads(UnityAdsLoadError error) {
        loadError = error;
    }

    /** The error a load started now fails with, or null when it fills (banners share it). */
    public static UnityAdsLoadError loadError() {
        return !initialized ? UnityAdsLoadError.INITIALIZE_FAILED : loadError;
    }
}
