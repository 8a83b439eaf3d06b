package com.almetor.vionapp.inAppBilling;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Every callback has an empty body, so subclasses override only the events they use. The lists
 * may be null.
 */
public abstract class BillingEventListener {
    public void onProductDetailsLoaded(BillingResult billingResult, @Nullable List<ProductDetails> list) {
    }

    public void onPurchasesLoaded(@Nullable List<Purchase> list) {
    }

    public void onServiceDisconnected() {
    }

    /** The client is connected: query what is needed now. */
    public void onSetupFinished() {
    }

    public void onAcknowledged(@NonNull BillingResult billingResult) {
    }
}
