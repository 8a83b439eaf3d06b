/*
 * Forwards every Play Billing response to whatever BillingEventListener is stored in the manager's
 * callback when the response arrives, so one class can act as the purchase-update, purchase-query,
 * product-details and acknowledgement listener. Each override reads manager.callback at that
 * moment, so a callback swapped in later gets pending answers, and a null callback drops them.
 * Purchase updates and purchase queries both end in onPurchasesLoaded.
 */
package com.almetor.vionapp.inAppBilling

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.almetor.vionapp.common.MyUtils

 class BillingListener(val manager: BillingManager) : ProductDetailsResponseListener, PurchasesUpdatedListener,
    PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(responseCode: BillingResult) {
        manager.callback?.onAcknowledged(responseCode)
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, queryProductDetailsResult: QueryProductDetailsResult) {
        MyUtils.log("$billingResult, $queryProductDetailsResult")
        // Only the product list goes on; the result code is passed beside it so the callback can
        // check for OK.
        manager.callback?.onProductDetailsLoaded(billingResult, queryProductDetailsResult.productDetailsList)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // purchases may be null here and is passed on as is; the billingResult is not forwarded,
        // so callers see only the list.
        manager.callback?.onPurchasesLoaded(purchases)
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        manager.callback?.onPurchasesLoaded(purchases)
    }
}
