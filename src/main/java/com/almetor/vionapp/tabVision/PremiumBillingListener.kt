/*
 * Turns the billing client's purchase list into the stored Premium state. When setup finishes,
 * onSetupFinished asks for purchases. onPurchasesLoaded then saves a type-1 premium record if any
 * purchase is PURCHASED, acknowledging unacknowledged ones along the way. If none is, it clears a
 * stored type-1 record. Acknowledge and disconnect callbacks are ignored.
 */
package com.almetor.vionapp.tabVision

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.inAppBilling.BillingEventListener

internal class PremiumBillingListener(private val activity: VisionActivity) : BillingEventListener() {

    override fun onAcknowledged(billingResult: BillingResult) {
    }

    override fun onSetupFinished() {
        // Once connected, purchases are queried, so onPurchasesLoaded refreshes the stored
        // state. billing must be non-null here.
        activity.billing!!.queryForPurchases()
    }

    override fun onServiceDisconnected() {
    }

    override fun onPurchasesLoaded(purchases: List<Purchase>?) {
        // A null or empty list ends the same way as a list with no PURCHASED entry. Pending
        // purchases never count. One PURCHASED entry is enough, but the loop runs on so every
        // purchased item gets acknowledged.
        var hasValidActivePurchase = false
        if (purchases != null && purchases.isNotEmpty()) {
            for (purchase in purchases) {
                if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        activity.billing!!.acknowledgePurchase(purchase)
                    }
                    hasValidActivePurchase = true
                }
            }
        }

        if (hasValidActivePurchase) {
            // User is premium ✅
            val premium = Premium(true, "", "", null, 1, null, true)
            Premium.save(activity, premium)
        }
        else {
            // Only a stored premium of type 1 is reset when no purchase is found. A stored record
            // of any other type stays, as does one whose status is false.
            val currentPremium = Premium.load(activity)

            if (currentPremium.status) {
                when (currentPremium.type) {

                    1 -> {
                        // No active purchase found → reset
                        Premium.reset(activity)
                    }
                }
            }
        }
    }
}
