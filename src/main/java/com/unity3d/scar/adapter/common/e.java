package com.unity3d.scar.adapter.common;

import android.content.Context;

import adinfo.AdInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Loads rewarded and interstitial ads. Nothing is returned; the caller learns the outcome only
 * through the handler passed in.
 */
public interface e {
    /**
     * Load Rewarded ad
     *
     * @param context Context used to load the ad
     * @param adInfo  Current AdInfo of the Ad
     * @param handler Rewarded Ad Handler, to notify the caller
     */
    void b(Context context,
           AdInfo adInfo,
           ScarRewardedAdHandler handler);

    /**
     * Load Interstitial ad
     *
     * @param context Context used to load the ad
     * @param adInfo  Current AdInfo of the Ad
     * @param handler Interstitial Ad Handler, to notify the caller
     */
    void a(Context context,
           AdInfo adInfo,
           ScarInterstitialAdHandler handler);
}
