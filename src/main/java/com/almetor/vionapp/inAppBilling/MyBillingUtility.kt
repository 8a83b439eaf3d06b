/*
 * Wraps one Google Play BillingClient built from an activity and forwards its connection state,
 * SKU detail results, purchase updates, purchase query results and acknowledgements to a single
 * registered MyInappBillingListener. Callers get the shared instance from getInstance, set the
 * listener, call startConnection, then query SKU details with builders from getProduct or
 * getProducts, launch the billing flow and acknowledge purchases. The listener field is read by
 * each callback when it fires, so events arriving while it is null are dropped.
 */
package com.almetor.vionapp.inAppBilling

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Pack

class MyBillingUtility private constructor(activity: Activity) {
    /**
     * Becomes true when setup finishes with OK and false on a failed setup or a disconnect;
     * nothing in this class checks it before using billingClient.
     */
    var isConnected=false

    private var myInappBillingListener: MyInappBillingListener? = null
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (myInappBillingListener != null) {
                // Purchases from a launched billing flow arrive here, through the same listener
                // method that purchase queries use, so the listener cannot tell the two sources
                // apart by callback.
                myInappBillingListener!!.onPurchasesUpdated(billingResult, purchases)
            }
        }

    private val purchasesResponseListener =
        PurchasesResponseListener { billingResult, purchases ->
            if (myInappBillingListener != null) {

                myInappBillingListener!!.onPurchasesUpdated(billingResult, purchases)
            }
        }

    private val acknowledgePurchaseResponseListener= AcknowledgePurchaseResponseListener {

        if (myInappBillingListener != null) {

            myInappBillingListener!!.onAcknowledgePurchaseResponse(it)
        }
    }
    /**
     * The caller supplies an unbuilt builder, such as one from getProduct, and the results reach
     * onSkuDetailsResponse.
     */
    fun querySkuDetailsAsync(params: SkuDetailsParams.Builder){
        billingClient.querySkuDetailsAsync(params.build()) {
                billingResult,
                skuDetailsList ->
            if(myInappBillingListener!=null){
                myInappBillingListener?.onSkuDetailsResponse(billingResult,skuDetailsList)
            }

        }
    }

    private fun queryPurchasesOneTimeAsync(){
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,purchasesResponseListener)
    }
    fun queryPurchasesSubsAsync(){
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,purchasesResponseListener)
    }
    /**
     * Returns the synchronous launch response code only; the purchase outcome arrives later
     * through purchasesUpdatedListener. A null activity or skuDetails throws NullPointerException
     * here.
     */
    fun launchBillingFlow(activity: Activity?, skuDetails: SkuDetails?):Int {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!)
            .build()

       val responseCode=billingClient.launchBillingFlow(activity!!, billingFlowParams).responseCode
         return responseCode
    }

    fun acknowledgePurchase(acknowledgePurchaseParams:AcknowledgePurchaseParams?){

        billingClient.acknowledgePurchase(acknowledgePurchaseParams!!,acknowledgePurchaseResponseListener)
    }
    /**
     * Builds acknowledgement params from the purchase token and delegates, so the result reaches
     * onAcknowledgePurchaseResponse.
     */
    fun acknowledgePurchase(purchase: Purchase){

    val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        acknowledgePurchase(acknowledgePurchaseParams)
    }

    fun startConnection(){
        MyUtils.log("startConnection")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    isConnected=true
                    // The BillingClient is ready.
                    if(myInappBillingListener!=null){
                        myInappBillingListener!!.onConnectionReady()
                    }

                }else {
                    isConnected=false
                }
            }
            // The listener hears onConnectionAborted before the reconnect attempt begins.
            override fun onBillingServiceDisconnected() {
                if(myInappBillingListener!=null){
                    myInappBillingListener!!.onConnectionAborted()
                }

                // Reconnect right away after losing the service
                isConnected=false
                startConnection()
            }
        })
}
    fun setMyInappBillingListener(listener: MyInappBillingListener?) {
        myInappBillingListener = listener
    }

  /**
   * Declared after the listener fields, so purchasesUpdatedListener is already initialized when
   * this initializer runs; moving this above it would hand a null listener to the builder.
   */
  val billingClient =BillingClient.newBuilder(activity)
      .setListener(purchasesUpdatedListener).enablePendingPurchases().build()

    companion object{
        // Holds the first created instance, so activities passed to later getInstance calls are
        // not used.
        private var instance: MyBillingUtility? = null
        fun getProduct(productId:String):SkuDetailsParams.Builder {
            val skuList = ArrayList<String>()
            skuList.add(productId)

            val params= SkuDetailsParams.newBuilder()
            // Both builders query the SUBS type, so one-time products passed here are not found.
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            return params

        }
        // For packs with skus "a" and "b", the query list becomes [a, b] in pack order.
        fun getProducts(products:List<Pack>):SkuDetailsParams.Builder {
            val skuList = ArrayList<String>()
            for(product in products) {
                skuList.add(product.sku)
            }
            val params= SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        return params

        }

        fun getInstance(activity: Activity): MyBillingUtility? {
            if (instance == null) instance = MyBillingUtility(activity)
            return instance
        }


    }
}
