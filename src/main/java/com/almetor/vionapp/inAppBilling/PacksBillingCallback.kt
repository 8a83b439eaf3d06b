/*
 * Loads subscription details for every pack shown in PacksActivity once billing setup finishes and
 * hands them to the activity. Setup and product details are the only events handled;
 * acknowledgements, disconnects and purchases are ignored.
 */
package com.almetor.vionapp.inAppBilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.almetor.vionapp.repository.Pack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PacksBillingCallback(val activity: PacksActivity, val products: List<Pack>): BillingEventListener(){
    override fun onAcknowledged(billingResult: BillingResult) {
    }

    override fun onServiceDisconnected() {
    }

    override fun onSetupFinished() {
        // With no billingHelper on the activity, nothing is queried and no details callback
        // follows.
        activity.billingHelper?.let{billingManager->
            val productList = products.map { pack ->
                QueryProductDetailsParams.Product.newBuilder().setProductId(pack.sku)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            val listener = BillingListener(billingManager)
            // The details answer reaches onProductDetailsLoaded through the manager's callback, so
            // this object must be set as that callback.
            billingManager.billingClient.queryProductDetailsAsync(
                params, listener
            )
        }
    }

    override fun onProductDetailsLoaded(
        billingResult: BillingResult?,
        productDetails: List<ProductDetails>?
    ) {

        // Any non-null list, even empty or with a failed result, goes to updatePrices; only a null
        // list makes the activity refresh its packs.
        if(null != productDetails){
            // Each branch starts a new scope: updatePrices runs on the main dispatcher,
            // refreshPacks on the IO dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                activity.updatePrices(products, productDetails)
            }
        }else{
            CoroutineScope(Dispatchers.IO).launch {
                activity.refreshPacks()

            }
        }
    }

    override fun onPurchasesLoaded(purchases: MutableList<Purchase>?) {
    }

}
