/*
 * Listens to Unity Ads show events for an activity. When a show starts and when it completes, the
 * current time is saved under the "showedEpisodesInter" preference. Clicks and failures do
 * nothing.
 */
package com.almetor.vionapp.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.almetor.vionapp.vionPlayer.PlayerPrefs;

public final class AdShowListener implements IUnityAdsShowListener {
   public final Activity activity;

   public AdShowListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onUnityAdsShowClick(String placementId) {
   }

   @Override
   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      // Clears the loaded flag after a show, so it stays false until InterstitialLoadListener
      // reports that another ad has loaded.
      AdManager.initialized = false;
      long now = System.currentTimeMillis();
      PlayerPrefs.Companion.putLong(this.activity, "showedEpisodesInter", now);
   }

   @Override
   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
   }

   @Override
   public final void onUnityAdsShowStart(String placementId) {
      long now = System.currentTimeMillis();
      PlayerPrefs.Companion.putLong(this.activity, "showedEpisodesInter", now);
   }
}
