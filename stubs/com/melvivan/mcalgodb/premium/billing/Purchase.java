/*
 * Stand-in for the in-app billing helper's Purchase (billing is not rebuilt here): an owned item.
 */
package com.melvivan.mcalgodb.premium.billing;

public class Purchase {

    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
