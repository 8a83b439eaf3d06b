// Stand-in for Google Play Billing 8 (com.android.billingclient:billing), a billing service that
// cannot run here; only the members the app calls. It answers as Play does for an unpaid user: it
// connects, lists the products it is asked for that StandInStore was given, has no purchases, and
// a purchase flow ends cancelled, unless a test records a purchase (StandInStore.recordPurchase):
// then the user owns it.
// Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Only a missing listener is rejected here, and enablePendingPurchases ignores its
         * argument and is not required, whereas the real client's build throws
         * IllegalArgumentException when pending purchases for one-time products were never
         * enabled.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup always succeeds on the next main-looper turn, and onBillingServiceDisconnected is
     * never called, unlike the real service, which can fail setup or drop an established
     * connection.
     */
    public void startConnection(BillingClientStateListener listener) {
        MAIN.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        MAIN.post(() -> {
            List<ProductDetails> found = new ArrayList<>();
            List<QueryProductDetailsParams.Product> unfetched = new ArrayList<>();
            if (ready) {
                for (QueryProductDetailsParams.Product product : params.products) {
                    ProductDetails details = StandInStore.product(product.productId, product.productType);
                    if (details != null) {
                        found.add(details);
                    } else {
                        unfetched.add(product);
                    }
                }
            }
            listener.onProductDetailsResponse(notReadyOr(BillingResponseCode.OK), new QueryProductDetailsResult(found, unfetched));
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        MAIN.post(() -> listener.onQueryPurchasesResponse(notReadyOr(BillingResponseCode.OK),
                ready ? StandInStore.purchases(params.productType) : new ArrayList<>()));
    }

    /** The flow shows nothing: the user cancels it, or already owns the purchase a test recorded. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return notReadyOr(BillingResponseCode.OK);
        }
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        Purchase owned = StandInStore.owned(details.getProductId());
        MAIN.post(() -> {
            if (owned != null) {
                // as Play answers a flow for a product the user already owns (the owned purchase
                // reaches the app through queryPurchasesAsync)
                purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned"), null);
            } else {
                purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Cancelled"), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        MAIN.post(() -> {
            int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                    : StandInStore.acknowledge(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
            listener.onAcknowledgePurchaseResponse(new BillingResult(code, ""));
        });
    }

    private BillingResult notReadyOr(int code) {
        return ready ? new BillingResult(code, "") : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }
}
