// Stand-in for Google Play Billing 8 (com.android.billingclient), a billing service that cannot run
// here; only the members the app calls. See BillingClient.java.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
