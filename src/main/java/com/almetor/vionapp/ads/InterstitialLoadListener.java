/*
 * Unity Ads load callback that sets AdManager.initialized to true when an ad loads. A failed load
 * leaves the flag unchanged.
 */
package com.almetor.vionapp.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class InterstitialLoadListener implements IUnityAdsLoadListener {
   @Override
   public final void onUnityAdsAdLoaded(String placementId) {
      AdManager.initialized = true;
   }

   @Override
   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
