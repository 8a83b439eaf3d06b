// Stand-in for the Unity Ads SDK's banner size (com.unity3d.services.banners.UnityBannerSize); see
// stubs/com/unity3d/ads/UnityAds.java.
package com.unity3d.services.banners

class UnityBannerSize(val width: Int, val height: Int) {
    companion object {
        /** The standard 320x50 dp banner. */
        val standard: UnityBannerSize
            get() = UnityBannerSize(320, 50)
    }
}
