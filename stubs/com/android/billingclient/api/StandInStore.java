// Stand-in for Google Play Billing (see BillingClient.java): what the store sells and what the user
// owns. Products are given with addProduct; purchases exist only where a test records them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInStore {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private StandInStore() {
    }

    /** Puts a product on sale; billingPeriod is ISO 8601 ("P1M") for a subscription, null otherwise. */
    public static synchronized void addProduct(String productId, String productType, String formattedPrice,
            String currencyCode, String billingPeriod) {
        products.put(productId, new ProductDetails(productId, productType, formattedPrice, currencyCode, billingPeriod));
    }

    /** Test only: the user now owns productId (purchased, not yet acknowledged). */
    public static synchronized Purchase recordPurchase(String productId, String productType) {
        Purchase purchase = new Purchase(productId, productType, UUID.randomUUID().toString());
        purchases.add(purchase);
        return purchase;
    }

    public static synchronized void clear() {
        products.clear();
        purchases.clear();
    }

    static synchronized ProductDetails product(String productId, String productType) {
        ProductDetails details = products.get(productId);
        return details != null && details.getProductType().equals(productType) ? details : null;
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(productType)) {
                list.add(purchase);
            }
        }
        return list;
    }

    static synchronized Purchase owned(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledged = true;
                return true;
            }
        }
        return false;
    }
}
