/*
 * Screen where the user watches a rewarded Unity ad to earn feathers. onCreate sets the button
 * label and balance, then preloads an ad without showing it. adLoaded and adLoading are shared
 * with EarnFeathersShowListener: a loaded ad stays marked until that listener clears the flag
 * after the show ends.
 */
package com.almetor.vionapp.ads

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.launchActivity
import com.almetor.vionapp.common.setWindowFlags
import com.almetor.vionapp.databinding.ActivityEarnFeathersBinding
import app.tabs.ClickActionListener

class EarnFeathersActivity : BaseActivity() {
	var adLoaded = false
	var showWhenReady = false
	var adLoading = false
	lateinit var binding: ActivityEarnFeathersBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityEarnFeathersBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setWindowFlags()
		
		// Uses 1 feather when settings, or the reward value in them, is null; the show listener
		// applies the same fallback, so the label and the credit agree.
		val reward = BrowserApp.settings?.feathers_pop_reward ?: 1
		binding.btnWatchAd.text = "Watch Ad To Earn " + reward + " Feathers"
		binding.btnWatchAd.setOnClickListener(ClickActionListener(this, 5))
		binding.balance.text = Feathers.getFeathers(this).toString()
		
		loadAd(false)
		
		// FeathersAdTooltip runs once, at the button's next pre-draw, after the button has been
		// laid out.
		OneShotPreDrawListener.add(
			binding.btnWatchAd,
			FeathersAdTooltip(binding.btnWatchAd, this)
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
		// Returning CONSUMED keeps child views from padding again for insets that the root padding
		// already covers.
		return WindowInsetsCompat.CONSUMED
	}
	
	fun loadAd(show: Boolean) {
		showWhenReady = false
		// Returns early while a load is running or an ad is still marked loaded; for example,
		// loadAd(true) after the onCreate preload has finished stops here and shows nothing.
		if (adLoading || adLoaded) {
			return
		} else {
			adLoading = true
		}
		
		val placementId = AdManager.ID_REWARDED_AD
		
		AdManager.loadRewardedAd(
			this, placementId,
			{
				// On ad load
				adLoaded = true
				adLoading = false
				
				// show belongs to the call that started this load; the ad shown is the one that
				// just loaded, and EarnFeathersShowListener credits the reward.
				if (show || showWhenReady) {
					UnityAds.show(
						this,
						placementId,
						EarnFeathersShowListener(this)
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
	
	companion object {
		fun start(context: Context) {
			context.launchActivity(EarnFeathersActivity::class.java)
		}
	}
}
