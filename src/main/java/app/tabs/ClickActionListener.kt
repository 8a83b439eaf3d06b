package app.tabs

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.dialog.AlertDialogAn
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.i
import com.google.android.material.textfield.u_2
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.ads.EarnFeathersShowListener
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.ads.EarnPlayPowersShowListener
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.downloader2.MoreSavedSheetV2
import com.almetor.vionapp.inAppBilling.AboutPackActivity
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.inAppBilling.PacksActivity
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabBrowser.browser.tabs.TabsDesktopView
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
     * The target cast throws ClassCastException if action and target type disagree; any action
     * outside 0 to 16 expects an AlertDialogAn.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as TabsDesktopView).uiController.onButtonClicked()
            1 -> {
                val picker = target as MaterialDatePicker<*>
                picker.G_3.isEnabled = picker.a().K()
                picker.B.toggle()
                // Any value other than 1 becomes 1, and 1 becomes 0.
                picker.p = if (picker.p != 1) 1 else 0
                picker.e(picker.B)
                picker.d()
            }
            2 -> {
                val delegate = target as com.google.android.material.textfield.c
                val editText = delegate.i
                // Nothing happens when no edit text is attached.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            3 -> (target as i).u()
            4 -> {
                val delegate = target as u_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor position is saved before the transformation method changes and is
                    // put back after it, so toggling visibility keeps the cursor where it was.
                    val selectionEnd = editText.selectionEnd
                    // A masked field is shown as plain text; any other state is masked.
                    if (delegate.f?.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // -1 means there is no selection, and setSelection rejects a negative index.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
            5 -> {
                val activity = target as EarnFeathersActivity
                // If the ad is loaded it is shown. If it is still loading, showOnLoad is set
                // instead of starting a second load. Otherwise a load starts.
                val isAdLoaded = activity.isAdLoaded
                if (isAdLoaded) {
                    if (isAdLoaded) {
                        UnityAds.show(activity, "Rewarded_Android", EarnFeathersShowListener(activity))
                    }
                } else if (activity.isAdLoading) {
                    activity.showOnLoad = true
                    MyUtils.showToast(activity, "Please wait!")
                } else {
                    activity.loadAd(true)
                }
            }
            // Same flow as action 5, with its own placement and listener.
            6 -> {
                val activity = target as EarnPlayPowersActivity
                val isAdLoaded = activity.isAdLoaded
                if (isAdLoaded) {
                    if (isAdLoaded) {
                        UnityAds.show(activity, "playPowersRewarded", EarnPlayPowersShowListener(activity))
                    }
                } else if (activity.isAdLoading) {
                    activity.showOnLoad = true
                    MyUtils.showToast(activity, "Please wait!")
                } else {
                    activity.loadAd(true)
                }
            }
            7 -> {
                val sheet = target as MoreSavedSheetV2
                // The listener runs before the sheet is dismissed; v must not be null here.
                sheet.clickListener.invoke(v!!, sheet.item)
                sheet.dismiss()
            }
            8 -> (target as AboutPackActivity).onBackPressed()
            9 -> (target as ActivateActivity).onBackPressed()
            10 -> (target as PacksActivity).onBackPressed()
            11 -> {
                val promotion = target as Promotion
                // Promotions without a valid video link do nothing.
                if (MyUtils.isValidLink(promotion.video_link)) {
                    YoutubePlayerActivity.start(v!!.context, promotion, null)
                }
            }
            12 -> {
                val ad = target as Ad
                // Only "direct_link" and "youtube" are handled; other ad types do nothing.
                if (ad.type == "direct_link") {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(ad.link)
                    v!!.context.startActivity(Intent.createChooser(intent, "Open With..."))
                } else if (ad.type == "youtube") {
                    val url = "https://youtu.be/" + ad.link
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(url)
                    // The intent is limited to the YouTube app, and the query checks for it first
                    // so startActivity cannot fail with ActivityNotFoundException.
                    intent.setPackage("com.google.android.youtube")
                    val packageManager = v!!.context.packageManager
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
                MyUtils.openItem(context, item)
            }
            15 -> {
                val season = target as Season
                if (season.type == "direct_link") {
                    SecretBrowserActivity.start(v!!.context, season)
                } else {
                    SeasonDetailActivity.start(v!!.context, season)
                }
            }
            16 -> {
                val fragment = target as LanguageFragment
                // The id goes through a static field rather than intent extras, so it must be set
                // before the activity starts.
                SpecialMoviesActivity.languageId = fragment.languageId
                val context = fragment.context
                // A detached fragment has no context, and then nothing starts.
                if (context != null) {
                    fragment.startActivity(Intent(context, SpecialMoviesActivity::class.java))
                }
            }
            else -> {
                val dialog = target as AlertDialogAn
                // A tap outside only cancels a dialog that is both cancelable and showing.
                if (dialog.cancelable && dialog.isShowing) {
                    // Read the theme's windowCloseOnTouchOutside only once
                    if (!dialog.closeOnTouchOutsideResolved) {
                        val array = dialog.context
                            .obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        // Defaults to true when the theme does not define the attribute.
                        dialog.closeOnTouchOutside = array.getBoolean(0, true)
                        // The TypedArray must be recycled once it has been read.
                        array.recycle()
                        dialog.closeOnTouchOutsideResolved = true
                    }
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
        }
    }
}
