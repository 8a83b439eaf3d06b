/*
 * Adapts the Unity Ads load callbacks to two plain lambdas, dropping the placement id, error code
 * and message.
 */
package com.almetor.vionapp.ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class AdLoadListener(val onLoaded: () -> Unit, val onFailed: () -> Unit) : IUnityAdsLoadListener {
	override fun onUnityAdsAdLoaded(placementId: String?) {
		onLoaded.invoke()
	}
	
	override fun onUnityAdsFailedToLoad(
		placementId: String?,
		error: UnityAds.UnityAdsLoadError?,
		message: String?
	) {
		onFailed.invoke()
	}
}
