/*
 * Handles the result of showing a rewarded ad from EarnPlayPowersActivity. A failed show or any
 * finish clears the activity's adLoaded flag. Only a COMPLETED finish adds the energy reward,
 * using 1 when settings are null, and refreshes the displayed balance.
 */
package com.almetor.vionapp.ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.MyUtils

class EarnPlayPowersShowListener(val activity: EarnPlayPowersActivity) : IUnityAdsShowListener {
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
			
			val reward = BrowserApp.settings?.energy_pop_reward ?: 1
			Energy.addEnergy(activity, reward)
			MyUtils.showToast(activity, reward.toString() + " Play Powers Earned")
			// The balance is read back from Energy after adding, so the screen shows the stored
			// total.
			activity.binding.balance.text = Energy.getEnergy(activity).toString()
		}
	}
	
	override fun onUnityAdsShowClick(adUnitId: String) {
	}
}
