/*
 * Static entry points that start Unity Ads banner and rewarded-ad loads, each skipped when the
 * stored premium status is set. Rewarded results reach the caller's lambdas through
 * AdLoadListener, and the caller shows the ad itself.
 */
package com.almetor.vionapp.ads

import android.app.Activity
import android.widget.FrameLayout
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Premium

class AdManager {
	companion object {
		// Basic Placement IDs
		const val ID_PLAY_POWERS: String = "playPowersRewarded"
		const val ID_REWARDED_AD: String = "Rewarded_Android"
		@JvmField
		var initialized: Boolean = false
		@JvmField
		var lastPlacementId: String? = null
		
		fun showBanner(
			context: Activity,
			placementId: String,
			container: FrameLayout?
		) {
			if (Premium.load(context).status) {
				return
			}
			
			// Clearing first keeps repeated calls from stacking banners in one container; with a
			// null container the banner still loads but is never attached.
			container?.removeAllViews()
			
			val bannerAdView =
				BannerView(context, placementId, UnityBannerSize.Companion.standard)
			bannerAdView.setListener(BannerListener())
			
			container?.addView(bannerAdView)
			bannerAdView.load()
		}
		
		fun loadRewardedAd(
			context: BaseActivity,
			placementId: String,
			onLoaded: () -> Unit,
			onFailed: () -> Unit,
			onDismissed: () -> Unit
		) {
			// For premium users nothing loads, so neither onLoaded nor onFailed is ever invoked.
			if (Premium.load(context).status) {
				return
			}
			
			UnityAds.load(
				placementId,
				AdLoadListener(onLoaded, onFailed)
			)
		}
	}
}
