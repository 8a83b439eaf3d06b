/*
 * Keeps one BillingClient for the process behind a lazily created singleton, together with the
 * listeners used for its requests and the callback they report to. The purchase-update listener is
 * fixed when the client is built, while queries and acknowledgements pass their own
 * BillingListener; all of them route to the same callback. Callers set callback, then call
 * connect, and only issue queries or acknowledgements after the callback's setup notification.
 */
package com.almetor.vionapp.inAppBilling

import android.annotation.SuppressLint
import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.almetor.vionapp.common.MyUtils
import app.dispatch2.TaggedHolder

/**
 * The singleton keeps a BillingClient built from an Activity in a static field, which this lint
 * check would flag.
 */
@SuppressLint("StaticFieldLeak")
class BillingManager private constructor(activity:Activity) {

    companion object {
        var instance: BillingManager? = null

        /**
         * Only the first call's activity builds the client; later calls ignore their argument and
         * return the existing manager.
         */
        fun getInstance(activity: Activity): BillingManager {
            if (instance == null) {
                instance = BillingManager(activity)
            }
            return instance!!
        }
    }



    val purchaseListener: BillingListener
    val acknowledgeListener: BillingListener
    val billingClient : BillingClient
    /**
     * Read by every BillingListener at response time, so replacing it redirects answers that have
     * not arrived yet.
     */
    var callback: BillingEventListener? = null
    init {
        // This instance receives purchase updates from launched billing flows; it is not stored,
        // but it reports to the same callback as the two fields.
        val listener = BillingListener(this)

        purchaseListener = BillingListener(this)
        acknowledgeListener = BillingListener(this)
        billingClient = BillingClient.newBuilder(activity)
            .setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    fun acknowledgePurchase(purchase: Purchase) {
        val pur = purchase.purchaseToken
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(pur).build()
        val acknowledgeListener = acknowledgeListener
        // The outcome reaches callback.onAcknowledged through the acknowledgement listener.
        billingClient.acknowledgePurchase(params, acknowledgeListener)
    }

    fun connect() {
        MyUtils.log("StartingConnection to BillingClient")
        val listener = TaggedHolder(this, 12)
        // The connection state listener is a TaggedHolder built from this manager and 12;
        // startConnection reports to it asynchronously.
        billingClient.startConnection(listener)
    }

    /** Asks for the user's subscriptions; the answer goes to the callback's onPurchasesLoaded. */
    fun queryForPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params, purchaseListener)
    }

}
