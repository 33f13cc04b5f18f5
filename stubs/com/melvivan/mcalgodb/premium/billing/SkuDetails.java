/*
 * Stand-in for the in-app billing helper's SkuDetails (billing is not rebuilt here): an item's
 * store listing. No store answers here, so none is ever made.
 */
package com.melvivan.mcalgodb.premium.billing;

public class SkuDetails {

    private final String price;

    SkuDetails(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
