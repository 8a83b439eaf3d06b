package com.almetor.vionapp.inAppBilling;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Every callback has an empty body, so subclasses override only the events they use. The purchase
 * lists are raw types and may be null.
 */
public abstract class BillingEventListener {
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List list) {
    }

    public void onPurchasesLoaded(@Nullable List list) {
    }

    public void onServiceDisconnected() {
    }

    public void onBillingFlowCancelled() {
    }

    public void onSetupFinished(@NonNull BillingResult billingResult) {
    }
}
