/*
 * Screen where the user watches a rewarded Unity ad to earn play powers, which are stored through
 * Energy. onCreate sets the label and balance, then preloads an ad on the ID_PLAY_POWERS placement
 * without showing it. adLoaded and adLoading are shared with EarnPlayPowersShowListener, which
 * clears adLoaded after each show.
 */
package com.almetor.vionapp.ads

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.setWindowFlags
import com.almetor.vionapp.databinding.ActivityEarnPlayPowersBinding
import app.tabs.ClickActionListener

class EarnPlayPowersActivity : BaseActivity() {
	var adLoaded = false
	var showWhenReady = false
	var adLoading = false
	lateinit var binding: ActivityEarnPlayPowersBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityEarnPlayPowersBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setWindowFlags()
		
		// Uses 1 when settings, or energy_pop_reward in them, is null; the show listener applies
		// the same fallback when crediting.
		val reward = BrowserApp.settings?.energy_pop_reward ?: 1
		binding.btnWatchAd.text = "Watch Ad To Earn " + reward + " Play Powers"
		binding.btnWatchAd.setOnClickListener(ClickActionListener(this, 6))
		binding.balance.text = Energy.getEnergy(this).toString()
		
		loadAd(false)
		
		// PlayPowersAdTooltip runs once, at the button's next pre-draw, after layout.
		OneShotPreDrawListener.add(
			binding.btnWatchAd,
			PlayPowersAdTooltip(binding.btnWatchAd, this)
		)
	}
	
	override fun applyWindowInsets(
		root: View,
		windowInset: WindowInsetsCompat
	): WindowInsetsCompat {
		val insets = windowInset.getInsets(
			WindowInsetsCompat.Type.systemBars()
				or WindowInsetsCompat.Type.displayCutout()
		)
		binding.root.setPadding(
			insets.left,
			insets.top,
			insets.right,
			insets.bottom
		)
		// CONSUMED stops the insets from reaching children, because the root padding already
		// handles them.
		return WindowInsetsCompat.CONSUMED
	}
	
	fun loadAd(show: Boolean) {
		showWhenReady = false
		// Returns early while a load is running or an ad is still marked loaded; for example, a
		// second loadAd(false) during the onCreate preload does nothing.
		if (adLoading || adLoaded) {
			return
		} else {
			adLoading = true
		}
		
		val placementId = AdManager.ID_PLAY_POWERS
		
		AdManager.loadRewardedAd(this, placementId,
			{
				// On ad load
				adLoaded = true
				adLoading = false
				
				// show comes from the call that started this load; the shown ad's outcome goes to
				// EarnPlayPowersShowListener.
				if (show || showWhenReady) {
					UnityAds.show(
						this,
						placementId,
						EarnPlayPowersShowListener(this)
					)
				}
			},
			{
				// On ad load failed
				adLoading = false
				adLoaded = false
				MyUtils.showToast(this, "No Ads Available at the moment")
			},
			{
				adLoading = false
				adLoaded = false
			}
		)
	}
	
	companion object
}
