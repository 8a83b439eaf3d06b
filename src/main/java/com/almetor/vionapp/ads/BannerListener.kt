/*
 * Receives Unity banner events for banners created in AdManager.showBanner; loaded, click and
 * left-application events do nothing, and a failed banner stays in its container.
 */
package com.almetor.vionapp.ads

import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class BannerListener : BannerView.IListener {
	override fun onBannerLoaded(bannerAdView: BannerView) {
	}
	
	override fun onBannerClick(bannerAdView: BannerView) {
	}
	
	override fun onBannerFailedToLoad(
		bannerAdView: BannerView?,
		bannerErrorInfo: BannerErrorInfo?
	) {
		bannerErrorInfo.toString()
	}
	
	override fun onBannerLeftApplication(bannerAdView: BannerView) {
	}
}
