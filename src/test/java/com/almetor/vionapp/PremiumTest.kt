/*
 * Drives the premium flows through Robolectric activities: exchanging feathers for premium in
 * ActivateActivity, listing packs with StandInStore's prices, buying a pack through Google Play
 * billing, and the purchase sync that runs when VisionActivity starts. Each test seeds feathers,
 * products or purchases, launches a screen and clicks its bindings. It then reads the stored
 * Premium back with Premium.load. The helpers wrap the catalogue refresh, the latest alert's
 * positive button and the next started activity's class name. resetStore runs after every test so
 * that products, purchases and the BillingManager singleton do not carry over.
 */
package com.almetor.vionapp

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.inAppBilling.AboutPackActivity
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.inAppBilling.BillingManager
import com.almetor.vionapp.inAppBilling.PacksActivity
import com.almetor.vionapp.inAppBilling.VhPack
import com.almetor.vionapp.repository.Pack
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.android.billingclient.api.BillingClient.ProductType.SUBS
import com.android.billingclient.api.StandInStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PremiumTest : AppFixture() {
    /**
     * Milliseconds in one day. The exchange check compares validThrough against 30 of these, and
     * the feathers premium in the sync test lasts one.
     */
    private val day = 86_400_000L

    /**
     * The price comes from the server's settings. BrowserApp.settings stays null until the
     * catalogue refresh has loaded it, so the refresh runs first and the wait ends only once it is
     * set.
     */
    private fun exfeathers(): Int {
        refreshCatalogue()
        waitFor("the settings") { BrowserApp.settings != null }
        return BrowserApp.settings!!.exfeathers
    }

    /**
     * Runs idle after the click so that the work the click posts (saving, the next dialog, a
     * started activity) runs before the caller asserts.
     */
    private fun okDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Takes the next started intent off the queue, so each call consumes one start. The intent
     * must name its component or the !! throws.
     */
    private fun started() = nextStarted().component!!.className

    /**
     * StandInStore and BillingManager.instance are static. Without this reset, products, purchases
     * and a manager built in one test would be seen by the next.
     */
    @After
    fun resetStore() {
        StandInStore.clear()
        BillingManager.instance = null
    }

    /** Job 1: exchanging takes exactly exfeathers, saves a 30-day type-2 premium, then opens the profile. */
    @Test
    fun exchangeWithEnoughFeathersSaves30DayPremium() {
        val price = exfeathers()
        // Seven more than the price, so the check can show that exactly the price is taken. With a
        // price of 50 the user starts with 57 and must end with 7.
        Feathers.addFeathers(app, price + 7)
        val a = launch(ActivateActivity::class.java, Intent(app, ActivateActivity::class.java))
        assertEquals("$price", a.binding.tvExFeathers.text.toString())
        assertEquals("My Feathers ${price + 7}", a.binding.tvMyFeathers.text.toString())
        assertEquals("${BrowserApp.settings!!.subdiscount}%\nOFF", a.binding.tvSubDiscount.text.toString())
        a.binding.btnProceed.performClick()
        // Two dialogs follow the proceed click. Feathers and Premium are checked after the first
        // is accepted, and the profile start after the second.
        okDialog()
        assertEquals(7, Feathers.getFeathers(app))
        val premium = Premium.load(app)
        assertTrue(premium.status)
        assertEquals(2, premium.type)
        // validThrough must be now plus 30 days. A minute of slack covers the time between the
        // save and this check.
        assertTrue(Math.abs(premium.validThrough!! - System.currentTimeMillis() - 30 * day) < 60_000)
        okDialog()
        assertEquals(ProfileActivity::class.java.name, started())
    }

    /** Job 1 rules: too few feathers gives the notice (OK opens the earn screen) and saves nothing; the packs option opens the packs. */
    @Test
    fun tooFewFeathersSavesNothing() {
        val price = exfeathers()
        // One feather short of the price, the boundary case that must be refused.
        Feathers.addFeathers(app, price - 1)
        val a = launch(ActivateActivity::class.java, Intent(app, ActivateActivity::class.java))
        a.binding.btnProceed.performClick()
        okDialog()
        assertEquals(EarnFeathersActivity::class.java.name, started())
        assertFalse(Premium.load(app).status)
        assertEquals(price - 1, Feathers.getFeathers(app))
        // After btnoptFeathers is clicked, the same proceed button opens PacksActivity rather than
        // the exchange.
        a.binding.btnoptFeathers.performClick()
        a.binding.btnProceed.performClick()
        assertEquals(PacksActivity::class.java.name, started())
    }

    /** Job 2: with no packs it asks to wait; else each pack shows the store's price, and a pack opens with price and period. */
    @Test
    fun packsShowTheStorePrices() {
        // Launched before any refresh, so there are no packs to list and the screen can only show
        // the wait notice.
        launch(PacksActivity::class.java, Intent(app, PacksActivity::class.java))
        waitFor("the notice") { ShadowToast.getTextOfLatestToast() == "Wait until data is fetched from server" }
        // Fills the catalogue, packs included, so the second launch has cards to bind.
        exfeathers()
        StandInStore.addProduct("premium_1m", SUBS, "$1.99", "USD", "P1M")
        StandInStore.addProduct("premium_6m", SUBS, "$8.99", "USD", "P6M")
        val rv = launch(PacksActivity::class.java, Intent(app, PacksActivity::class.java)).findViewById<RecyclerView>(R.id.rv)
        // The store answers asynchronously, so the test waits until the third card is bound.
        waitFor("the prices") { rv.findViewHolderForAdapterPosition(2) != null }
        val cards = (0..2).map { rv.findViewHolderForAdapterPosition(it) as VhPack }
        // Only two products are added to StandInStore, so the third card is expected to stay
        // blank.
        assertEquals(listOf("$1.99 (USD)", "$8.99 (USD)", ""), cards.map { it.priceText.text.toString() })
        // Clicking the six-month card queues AboutPackActivity with its pack. nextStarted hands
        // that intent to launch so the screen gets those extras, and P6M shows as 6 months.
        cards[1].container.performClick()
        val about = launch(AboutPackActivity::class.java, nextStarted())
        assertEquals("Duration : 6 months", about.binding.tvDuration.text.toString())
        assertEquals("Price : $8.99 (USD)", about.binding.tvPrice.text.toString())
    }

    /** Job 3: Google Play leaves the user unpaid (owning another pack too), and a purchase of this pack, once acknowledged, makes a type-1 premium and opens the profile once. */
    @Test
    fun googlePlayPaysOnlyForAPurchaseOfThePack() {
        StandInStore.addProduct("premium_1m", SUBS, "$1.99", "USD", "P1M")
        // An owned purchase of a different product. The first Google Play click must not count it
        // as paying for premium_1m.
        StandInStore.recordPurchase("premium_6m", SUBS)
        val pack = Pack(1, "premium_1m", 0, "", "1 Month", "Premium for 30 days", 30, 1.99f)
        val a = launch(AboutPackActivity::class.java, Intent(app, AboutPackActivity::class.java).putExtras(pack.toBundle()))
        a.binding.btnGooglePlay.performClick()
        idle()
        assertFalse(Premium.load(app).status)
        // Nothing started means the unpaid check stayed on this screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // recordPurchase returns the purchase so that its acknowledged flag can be read after the
        // second click.
        val purchase = StandInStore.recordPurchase("premium_1m", SUBS)
        a.binding.btnGooglePlay.performClick()
        idle()
        assertTrue(purchase.isAcknowledged)
        assertTrue(Premium.load(app).status)
        assertEquals(1, Premium.load(app).type)
        assertEquals(ProfileActivity::class.java.name, started())
        // A second idle shows no further profile start is queued, so the paid path opens the
        // profile once.
        idle()
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    /** Job 4: the sync at start drops a type-1 premium that has no purchase. */
    @Test
    fun syncDropsPlayPremiumWithoutPurchase() {
        // A type-1 premium, the kind the Google Play path saves, with no purchase recorded in
        // StandInStore.
        Premium.save(app, Premium(true, "", "", null, 1, null, true))
        launch(VisionActivity::class.java, Intent(app, VisionActivity::class.java))
        assertFalse(Premium.load(app).status)
    }

    /** Job 4 rules: a feathers premium stays without a purchase; an owned subscription is acknowledged and gives type 1. */
    @Test
    fun syncKeepsFeathersPremiumAndGrantsOwnedSubscription() {
        // A type-2 premium from the feathers exchange, valid for one more day. It has no store
        // purchase behind it, and the sync must keep it.
        Premium.save(app, Premium(true, "Feathers Exhange", null, System.currentTimeMillis() + day, 2, System.currentTimeMillis(), false))
        launch(VisionActivity::class.java, Intent(app, VisionActivity::class.java))
        assertEquals(2, Premium.load(app).type)
        val purchase = StandInStore.recordPurchase("premium_1m", SUBS)
        // The second launch runs the sync again, now with premium_1m owned, and the type-2 premium
        // is replaced by type 1.
        launch(VisionActivity::class.java, Intent(app, VisionActivity::class.java))
        assertTrue(purchase.isAcknowledged)
        assertEquals(1, Premium.load(app).type)
    }
}
