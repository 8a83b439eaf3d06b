/*
 * Handles the result of showing a rewarded ad from EarnFeathersActivity. A failed show or any
 * finish clears the activity's adLoaded flag. Only a COMPLETED finish credits the reward, using 1
 * when settings are null, and then reads the balance back from storage for display.
 */
package com.almetor.vionapp.ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils

class EarnFeathersShowListener(val activity: EarnFeathersActivity) : IUnityAdsShowListener {
	override fun onUnityAdsShowFailure(
		adUnitId: String,
		error: UnityAds.UnityAdsShowError,
		message: String
	) {
		activity.adLoaded = false
	}
	
	override fun onUnityAdsShowStart(adUnitId: String) {
	}
	
	override fun onUnityAdsShowComplete(
		adUnitId: String,
		finishState: UnityAds.UnityAdsShowCompletionState
	) {
		// The ad is spent either way, so the next loadAd fetches a fresh one.
		activity.adLoaded = false
		if (finishState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
			
			val reward = BrowserApp.settings?.feathers_pop_reward ?: 1
			Feathers.addFeathers(activity, reward)
			MyUtils.showToast(activity, reward.toString() + " Feathers Earned")
			// Reading the balance again after adding it shows the stored total, not a sum kept on
			// screen.
			activity.binding.balance.text = Feathers.getFeathers(activity).toString()
		}
	}
	
	override fun onUnityAdsShowClick(adUnitId: String) {
	}
}
