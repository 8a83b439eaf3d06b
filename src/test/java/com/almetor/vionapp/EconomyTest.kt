/*
 * Robolectric tests of how the app pays out feathers and Play Powers and when it shows ads. They
 * cover rewarded ads on the two earn screens, the daily fire-button and status-share rewards,
 * banners, and the interstitial before an episode plays. Most tests take reward amounts and links
 * from settings(), so the expected values follow whatever settings were loaded rather than
 * literals. Balances are checked both through Feathers or Energy and through the screen's balance
 * text. AdManager fields and the UnityAds load failure are static and outlive a test, so
 * fillAdsAgain resets them after every test.
 */
package com.almetor.vionapp

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.ads.EarnFeathersShowListener
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.repository.Settings
import com.almetor.vionapp.statusFeathers.ShareStatusActivity
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.tabVision.viewholders.VhEpisode
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class EconomyTest : AppFixture() {
    /**
     * Calls refreshCatalogue and then waits until BrowserApp.settings is non-null. The !! on the
     * return relies on that wait having seen a value. Every test that needs a reward amount,
     * fire_link or status_link goes through here.
     */
    private fun settings(): Settings {
        refreshCatalogue()
        waitFor("the settings") { BrowserApp.settings != null }
        return BrowserApp.settings!!
    }

    /**
     * Casts the most recently shown dialog so its buttons and message can be reached. It fails
     * with a cast error if the latest dialog is not an AlertDialog or none was shown.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Each read of nextStartedActivity removes one recorded intent, so this loop drains the queue.
     * A later nextStartedActivity check then sees only intents fired after the call.
     */
    private fun clearStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * Resets static ad state after every test, so one test's forced failure or loaded interstitial
     * cannot change the next test's results.
     */
    @After
    fun fillAdsAgain() {
        // Passes null, the counterpart of the failLoads(NO_FILL) call in
        // noAdGivesTheNoticeAndNothing, because UnityAds state is static.
        UnityAds.failLoads(null)
        // interstitialBeforePlayAtMostEveryFiveMinutes reads initialized as its sign that an
        // interstitial load began, so a leftover true would break its checks.
        AdManager.initialized = false
        AdManager.lastPlacementId = null
    }

    /** Job 1: a completed rewarded ad adds exactly feathers_pop_reward and shows the new balance. */
    @Test
    fun completedRewardedAdPaysThePopReward() {
        // With a feathers_pop_reward of 5, the button must read "Watch Ad To Earn 5 Feathers" and,
        // from an empty balance, both the stored balance and the screen show 5 after one ad.
        val reward = settings().feathers_pop_reward
        val a = launch(EarnFeathersActivity::class.java, Intent(app, EarnFeathersActivity::class.java))
        assertEquals("Watch Ad To Earn $reward Feathers", a.binding.btnWatchAd.text.toString())
        a.binding.btnWatchAd.performClick()
        // Lets queued main-thread work run, so the ad's callbacks finish before the balance is
        // read.
        idle()
        assertEquals(reward, Feathers.getFeathers(app))
        assertEquals("$reward", a.binding.balance.text.toString())
    }

    /** Job 1 rules: a spent ad is loaded again and shown when ready ("Please wait!" meanwhile), once. */
    @Test
    fun spentAdLoadsAgainAndShowsOnceWhenReady() {
        val reward = settings().feathers_pop_reward
        val a = launch(EarnFeathersActivity::class.java, Intent(app, EarnFeathersActivity::class.java))
        // The first click spends the ad. The next two clicks come before idle(), so one of them
        // gets "Please wait!" while a new ad loads, and only one more reward is paid. With a
        // reward of 5 the balance ends at 10, not 15.
        a.binding.btnWatchAd.performClick()
        idle()
        a.binding.btnWatchAd.performClick()
        a.binding.btnWatchAd.performClick()
        idle()
        assertTrue(ShadowToast.showedToast("Please wait!"))
        assertEquals(2 * reward, Feathers.getFeathers(app))
        assertEquals("${2 * reward}", a.binding.balance.text.toString())
    }

    /** Job 1 rules: a skipped ad pays nothing, and the next tap plays a fresh one. */
    @Test
    fun skippedAdPaysNothingAndTheNextTapPlaysAFreshOne() {
        val reward = settings().feathers_pop_reward
        val a = launch(EarnFeathersActivity::class.java, Intent(app, EarnFeathersActivity::class.java))
        // Kotlin delegation forwards every callback to the real EarnFeathersShowListener, except
        // completion, which is always reported as SKIPPED whatever the show produced.
        val listener = EarnFeathersShowListener(a)
        UnityAds.show(a, AdManager.ID_REWARDED_AD, object : IUnityAdsShowListener by listener {
            override fun onUnityAdsShowComplete(adUnitId: String, finishState: UnityAds.UnityAdsShowCompletionState) =
                listener.onUnityAdsShowComplete(adUnitId, UnityAds.UnityAdsShowCompletionState.SKIPPED)
        })
        idle()
        // A skip must leave the balance at 0. The following tap then pays one full reward, so a
        // fresh ad was available after the skip.
        assertEquals(0, Feathers.getFeathers(app))
        a.binding.btnWatchAd.performClick()
        idle()
        assertEquals(reward, Feathers.getFeathers(app))
    }

    /** Job 1 error path: no ad to load says so and pays nothing. */
    @Test
    fun noAdGivesTheNoticeAndNothing() {
        // Set before the activity is launched, so every load it starts fails with NO_FILL.
        UnityAds.failLoads(UnityAds.UnityAdsLoadError.NO_FILL)
        val a = launch(EarnFeathersActivity::class.java, Intent(app, EarnFeathersActivity::class.java))
        a.binding.btnWatchAd.performClick()
        idle()
        assertEquals("No Ads Available at the moment", ShadowToast.getTextOfLatestToast())
        assertEquals(0, Feathers.getFeathers(app))
        assertEquals("0", a.binding.balance.text.toString())
    }

    /** Job 2: a completed Play Powers ad adds energy_pop_reward Play Powers. */
    @Test
    fun completedPlayPowersAdPaysEnergy() {
        val reward = settings().energy_pop_reward
        // The test assumes no starting energy and checks relative to it: with before = 3 and
        // energy_pop_reward = 2, both the store and the screen must show 5.
        val before = Energy.getEnergy(app)
        val a = launch(EarnPlayPowersActivity::class.java, Intent(app, EarnPlayPowersActivity::class.java))
        a.binding.btnWatchAd.performClick()
        idle()
        assertEquals(before + reward, Energy.getEnergy(app))
        assertEquals("${before + reward}", a.binding.balance.text.toString())
        // Guards against the Play Powers screen crediting feathers as well.
        assertEquals(0, Feathers.getFeathers(app))
    }

    /** Job 3: the fire button's OK pays once and opens the link; a second press that day only opens it. */
    @Test
    fun fireRewardPaysOnceADay() {
        val s = settings()
        val v = launch(VisionActivity::class.java, Intent(app, VisionActivity::class.java))
        // Drops intents started while VisionActivity launched, so the next nextStartedActivity
        // read is the one caused by the fire button.
        clearStarted()
        v.binding.fabFire.performClick()
        // The fire button shows a dialog, and pressing its OK is what pays feathers_pop_reward and
        // opens fire_link.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(s.feathers_pop_reward, Feathers.getFeathers(app))
        assertEquals(s.fire_link, shadowOf(app).nextStartedActivity.dataString)
        // Records the dialog count so the second press can be shown to open none: on the same day,
        // the button goes straight to fire_link with no dialog and no second payment.
        val dialogs = ShadowDialog.getShownDialogs().size
        v.binding.fabFire.performClick()
        idle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(s.fire_link, shadowOf(app).nextStartedActivity.dataString)
        assertEquals(s.feathers_pop_reward, Feathers.getFeathers(app))
    }

    /**
     * Taps the share image and waits until an activity-for-result is queued. It then consumes and
     * returns that chooser intent, so the caller can answer it through receiveResult.
     */
    private fun share(a: ShareStatusActivity): Intent {
        a.binding.shareImage.performClick()
        waitFor("the share chooser") { shadowOf(a).peekNextStartedActivityForResult() != null }
        return shadowOf(a).nextStartedActivityForResult.intent
    }

    /** Job 4: the status plays; a share downloads status.mp4 from the server; a shared status pays once a day. */
    @Test
    fun statusShareDownloadsAndPaysOnceADay() {
        val s = settings()
        val a = launch(ShareStatusActivity::class.java, Intent(app, ShareStatusActivity::class.java))
        // The status video from status_link is already set up and playing once the activity is
        // launched.
        assertEquals(s.status_link, a.mediaPlayer!!.media.uri.toString())
        assertTrue(a.mediaPlayer!!.isPlaying)
        val chooser = share(a)
        // Fetches status_link directly and compares it byte for byte with status.mp4 in the app's
        // external files dir. This shows the whole file was saved by the time the chooser was
        // queued.
        assertTrue(URL(s.status_link).readBytes().contentEquals(File(a.getExternalFilesDir(null), "status.mp4").readBytes()))
        // Only a RESULT_OK answer to the chooser pays. The second share on the same day keeps the
        // balance at one reward and shows the "already earned today's reward" dialog instead.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null)
        assertEquals(s.feathers_pop_reward, Feathers.getFeathers(app))
        shadowOf(a).receiveResult(share(a), Activity.RESULT_OK, null)
        assertEquals(s.feathers_pop_reward, Feathers.getFeathers(app))
        assertTrue(latestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString().startsWith("You have already earned today's reward"))
    }

    /** Job 4: a share to WhatsApp offers each installed WhatsApp app once in the chooser. */
    @Test
    fun whatsappShareOffersEachMatchingApp() {
        settings()
        for (pkg in listOf("com.whatsapp", "com.whatsapp.w4b")) {
            val share = ComponentName(pkg, "$pkg.Share")
            shadowOf(app.packageManager).addActivityIfNotPresent(share)
            shadowOf(app.packageManager).addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND).apply { addDataType("video/*") })
        }
        val a = launch(ShareStatusActivity::class.java, Intent(app, ShareStatusActivity::class.java))
        a.binding.shareLayout.performClick()
        waitFor("the share chooser") { shadowOf(a).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(a).nextStartedActivityForResult.intent
        // A chooser carries one target in EXTRA_INTENT and any others in EXTRA_INITIAL_INTENTS.
        // Joining both and comparing package names as a set checks that each WhatsApp package is
        // targeted by an explicit component.
        val offered = listOf(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!) + chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        assertEquals(setOf("com.whatsapp", "com.whatsapp.w4b"), offered.map { it.component!!.packageName }.toSet())
    }

    /** Job 4 error paths: a cancelled share and a failed download pay nothing. */
    @Test
    fun cancelledShareOrFailedDownloadPaysNothing() {
        val s = settings()
        val a = launch(ShareStatusActivity::class.java, Intent(app, ShareStatusActivity::class.java))
        // Answers the chooser with RESULT_CANCELED, which must only toast "Sharing cancelled".
        shadowOf(a).receiveResult(share(a), Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Sharing cancelled", ShadowToast.getTextOfLatestToast())
        // The settings object is replaced with a copy whose status_link points at missing.mp4 on
        // the same base URL, so the next screen's download fails.
        BrowserApp.settings = s.copy(status_link = BrowserApp.baseUrl + "missing.mp4")
        val b = launch(ShareStatusActivity::class.java, Intent(app, ShareStatusActivity::class.java))
        b.binding.shareImage.performClick()
        waitFor("the download error") { ShadowToast.getTextOfLatestToast() == "Error Occurred :(" }
        // A failed download must queue no chooser. The balance must stay 0 across both the
        // cancelled share and the failed download.
        assertEquals(null, shadowOf(b).peekNextStartedActivityForResult())
        assertEquals(0, Feathers.getFeathers(app))
    }

    /** Job 5: a screen's banner container gets a banner, unless the user is premium. */
    @Test
    fun bannerOnlyForNonPremiumUsers() {
        // The free launch must put a BannerView as the container's first child. After a Premium
        // whose first value is true is saved, a new launch leaves the container empty.
        val free = launch(GamesActivity::class.java, Intent(app, GamesActivity::class.java))
        assertTrue(free.binding.adContainer.getChildAt(0) is BannerView)
        Premium.save(app, Premium(true, "", "", null, 1, null, true))
        val premium = launch(GamesActivity::class.java, Intent(app, GamesActivity::class.java))
        assertEquals(0, premium.binding.adContainer.childCount)
    }

    /** Job 5: a free user's play loads "Interstitial_Android", shown once back on the season; a play within 5 minutes loads none. */
    @Test
    fun interstitialBeforePlayAtMostEveryFiveMinutes() {
        settings()
        // Opens season 1 directly; setup() moves the activity through create, start and resume, so
        // the episode list can load.
        val intent = Intent(app, SeasonDetailActivity::class.java).putExtra("seasonId", 1).putExtra("seasonName", "River Town S1")
        val season = Robolectric.buildActivity(SeasonDetailActivity::class.java, intent).setup()
        val list = season.get().findViewById<RecyclerView>(R.id.episodes_list)
        waitFor("the episodes") { list.findViewHolderForAdapterPosition(0) != null }
        // Clicks the first episode row and runs queued work. The same lambda is reused for the
        // second play.
        val play = { (list.findViewHolderForAdapterPosition(0) as VhEpisode).container.performClick(); idle() }
        play()
        assertEquals(VionPlayerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The play must start VionPlayerActivity and set AdManager.initialized, the test's sign
        // that an interstitial load began.
        assertTrue(AdManager.initialized)
        // Pausing and resuming mimics returning to the season from the player. After 600 ms of
        // main-looper time, the interstitial has been shown: initialized is false again and
        // showedEpisodesInter holds a positive value.
        season.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(AdManager.initialized)
        assertTrue(PlayerPrefs.getPrefs(app).getLong("showedEpisodesInter", 0) > 0)
        // This play falls within five minutes of that stored value, so initialized stays false and
        // no interstitial is loaded.
        play()
        assertFalse(AdManager.initialized)
    }
}
