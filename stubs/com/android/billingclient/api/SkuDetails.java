// Stand-in for Play Billing's SkuDetails, part of the billing stand-in that answers unpaid: it holds the sku id only.
// Written for this project.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    /** Empty: the stand-in store lists no product, so it has no title to give. */
    public String getTitle() {
        return "";
    }

    /** Empty: the stand-in store lists no product, so it has no price to give. */
    public String getPrice() {
        return "";
    }
}
