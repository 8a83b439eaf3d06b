/*
 * Turns an integer action code plus a target object into a click handler, so one listener class
 * serves ad buttons, back buttons and content cards across several screens. onClick switches on
 * the code, casts the target to the type that code expects, and then shows or loads a rewarded ad,
 * closes a screen, or opens a player, app chooser, detail screen or movie list. Codes 11 to 15
 * read their context from the clicked view, which must then be non-null or the !! throws.
 */
package app.tabs

import android.content.Intent
import android.net.Uri
import android.view.View
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.ads.EarnFeathersShowListener
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.ads.EarnPlayPowersShowListener
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.inAppBilling.AboutPackActivity
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.inAppBilling.PacksActivity
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.SpecialMoviesActivity
import com.almetor.vionapp.tabVision.YoutubePlayerActivity
import com.almetor.vionapp.tabVision.fragments.LanguageFragment

/**
 * A [View.OnClickListener] that runs the click action selected by [action] on [target].
 */
class ClickActionListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * The target cast throws ClassCastException if action and target type disagree; actions other
     * than 5, 6 and 8 to 16 do nothing.
     */
    override fun onClick(v: View?) {
        when (action) {
            5 -> {
                val activity = target as EarnFeathersActivity
                // If the ad is loaded it is shown. If it is still loading, showWhenReady is set
                // instead of starting a second load. Otherwise a load starts.
                val isAdLoaded = activity.adLoaded
                if (isAdLoaded) {
                    UnityAds.show(activity, "Rewarded_Android", EarnFeathersShowListener(activity))
                } else if (activity.adLoading) {
                    activity.showWhenReady = true
                    MyUtils.showToast(activity, "Please wait!")
                } else {
                    activity.loadAd(true)
                }
            }
            // Same show, wait or load flow as code 5, but for EarnPlayPowersActivity with its own
            // placement id and show listener.
            6 -> {
                val activity = target as EarnPlayPowersActivity
                val isAdLoaded = activity.adLoaded
                if (isAdLoaded) {
                    UnityAds.show(activity, "playPowersRewarded", EarnPlayPowersShowListener(activity))
                } else if (activity.adLoading) {
                    activity.showWhenReady = true
                    MyUtils.showToast(activity, "Please wait!")
                } else {
                    activity.loadAd(true)
                }
            }
            // Codes 8 to 10 act as back buttons for the three billing screens.
            8 -> (target as AboutPackActivity).onBackPressed()
            9 -> (target as ActivateActivity).onBackPressed()
            10 -> (target as PacksActivity).onBackPressed()
            11 -> {
                val promotion = target as Promotion
                // Only a link that MyUtils.isNotEmptyString accepts opens the player; otherwise
                // the click does nothing.
                if (MyUtils.isNotEmptyString(promotion.video_link)) {
                    YoutubePlayerActivity.start(v!!.context, promotion, null)
                }
            }
            12 -> {
                val ad = target as Ad
                // Only the types direct_link and youtube are handled; any other ad type makes the
                // click do nothing.
                if (ad.type == "direct_link") {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(ad.link)
                    // Wrapping the intent in a chooser makes the user pick the app for the link on
                    // each click.
                    v!!.context.startActivity(Intent.createChooser(intent, "Open With..."))
                } else if (ad.type == "youtube") {
                    val url = "https://youtu.be/" + ad.link
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(url)
                    intent.setPackage("com.google.android.youtube")
                    val packageManager = v!!.context.packageManager
                    // Checking for a matching activity first keeps startActivity from throwing
                    // when the YouTube package is absent; a toast is shown instead.
                    val list = packageManager.queryIntentActivities(intent, 0)
                    if (list.size > 0) {
                        v.context.startActivity(intent)
                    } else {
                        MyUtils.showToast(v.context, "Youtube is not installed on your device")
                    }
                }
            }
            13 -> MovieDetailActivity.start(v!!.context, target as Movie)
            14 -> {
                val episode = target as Episode
                val context = v!!.context
                val item = episode.toVionItem()
                MyUtils.handleItemClick(context, item)
            }
            15 -> {
                val season = target as Season
                // direct_link seasons open in the in-app browser; every other type goes to the
                // season detail screen.
                if (season.type == "direct_link") {
                    SecretBrowserActivity.start(v!!.context, season)
                } else {
                    SeasonDetailActivity.launchFromSeason(v!!.context, season)
                }
            }
            16 -> {
                val fragment = target as LanguageFragment
                // The language id reaches the new screen through a static field, so it is set
                // before the activity starts.
                SpecialMoviesActivity.languageId = fragment.languageId
                val context = fragment.context
                // A fragment with no context cannot start an activity, so the click is ignored
                // then, though the static language id has already been updated.
                if (context != null) {
                    fragment.startActivity(Intent(context, SpecialMoviesActivity::class.java))
                }
            }
        }
    }
}
