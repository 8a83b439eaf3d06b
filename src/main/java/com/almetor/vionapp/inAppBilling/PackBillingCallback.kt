/*
 * Drives the purchase of one subscription pack from AboutPackActivity through its BillingManager
 * held in fragmentHelper. When setup finishes it queries product details for the pack's sku and
 * the user's current subscriptions; loaded details launch the Play purchase screen, and loaded
 * purchases of this sku either activate premium at once or are acknowledged first. An OK or
 * already-owned acknowledgement activates premium, any other code becomes a toast. Every path
 * needs fragmentHelper to be non-null when the callback runs.
 */
package com.almetor.vionapp.inAppBilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Pack

class PackBillingCallback(val pack: Pack, val activity: AboutPackActivity) : BillingEventListener(){



    override fun onAcknowledged(billingResult: BillingResult) {
        val responseCode = billingResult.getResponseCode()
        when (responseCode) {
            // Already owned counts as success, so a repeat purchase still unlocks premium.
            BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AboutPackActivity.activatePremiumAndOpenProfile(activity)
            }

            else -> {
                val defaultFlag2 = AboutPackActivity.defaultFlag

                // Codes not listed, such as DEVELOPER_ERROR, give a toast with empty text.
                MyUtils.showToast(activity, when (responseCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED -> "You cancelled the operation"
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing unavailable"
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "Item unavailable"
                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "You do not own this item"
                    BillingClient.BillingResponseCode.ERROR -> "Some error"
                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Service timeout. Please check your internet connection."
                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Your device does not support this feature"
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Service disconnected, try later."
                    else -> ""
                }
               )
            }
        }
    }

    override fun onServiceDisconnected() {
        MyUtils.showToast(activity, "Disconnected from Playstore")
    }

    /**
     * Both queries run at once, so their answers may arrive in either order.
     */
    override fun onSetupFinished() {
        MyUtils.log(pack.sku)
        val manager = activity.fragmentHelper!!
        val sku = pack.sku
        val querySubscriptionParams = QueryProductDetailsParams.newBuilder().setProductList(listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku).setProductType(BillingClient.ProductType.SUBS).build())).build()
        // A fresh BillingListener still reports to manager.callback, which is this object when
        // PackClickListener set it.
        manager.billingClient.queryProductDetailsAsync(querySubscriptionParams, BillingListener(manager))
        val purchasesManager = activity.fragmentHelper!!
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        val purchaseListener = purchasesManager.purchaseListener
        purchasesManager.billingClient.queryPurchasesAsync(queryPurchasesParams, purchaseListener)
    }

    override fun onProductDetailsLoaded(billingResult: BillingResult?, productDetails: List<ProductDetails>?) {
        MyUtils.log( productDetails.toString())
        // A null result or any non-OK code ends here without launching a purchase.
        if (null != billingResult && billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
            if (!productDetails.isNullOrEmpty()) {
                // Only one product id was queried, so the first entry is the pack's product.
                val productDetail = productDetails.get(0)
                val manager = activity.fragmentHelper!!
                MyUtils.log("${productDetail.productType};$productDetail")
                val list : List<ProductDetailsParams>
                // One-time products need no offer token; a subscription takes the token of its
                // first offer and needs at least one offer to exist.
                if(productDetail.productType ==    BillingClient.ProductType.INAPP){
                    list = listOf(ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail).build())
                }else{
                    list = listOf(  ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail).setOfferToken(
                            productDetail.subscriptionOfferDetails?.get(0)?.offerToken!!
                        ) .build())
                }
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(list).build()
                // The returned code is only logged; the purchase outcome arrives later through
                // onPurchasesUpdated and then onPurchasesLoaded.
                val response = manager.billingClient.launchBillingFlow(activity, flowParams)
                MyUtils.log(response.responseCode.toString())

            }
        }
    }

    /**
     * Called both for the purchase query from onSetupFinished and for updates after the purchase
     * screen closes.
     */
    override fun onPurchasesLoaded(list: MutableList<Purchase>?) {
        MyUtils.log("${list?.size}, $list")
        if (null != list && list.isNotEmpty()) {
            for (purchase in list) {
                // A purchase may hold several product ids; only ids equal to the pack's sku are
                // acted on, others are skipped.
                for(sku in purchase.products) {
                    if (sku == pack.sku && purchase.purchaseState ==    Purchase.PurchaseState.PURCHASED) {
                        if (purchase.isAcknowledged) {
                            AboutPackActivity.activatePremiumAndOpenProfile(activity)
                        } else {
                            // Once acknowledged, onAcknowledged activates premium, so both
                            // branches end on the profile.
                            activity.fragmentHelper!!.acknowledgePurchase( purchase)
                        }
                    } else if (sku == pack.sku) {
                        // For this sku only PENDING gets a message; other non-purchased states
                        // pass silently.
                        if (purchase.purchaseState ==    Purchase.PurchaseState.PENDING) {
                            val defaultFlag = AboutPackActivity.defaultFlag
                            MyUtils.showToast(activity,
                                "Your payment is pending,  you will be a Premium Member once your payment is processed and passed."
                            )
                        }
                    }
                }
            }
        }
    }
}
