package com.melvivan.mcalgodb.premium.billing;

/** Test code only: makes the billing stand-in hold the premium purchase, or not. */
public final class PaidStore {

    public static final String PREMIUM_SKU = "com.melvivan.mcalgodb.premium";

    private PaidStore() {
    }

    public static void setPaid(boolean paid) {
        if (paid) {
            IabHelper.ownedSkus.add(PREMIUM_SKU);
        } else {
            IabHelper.ownedSkus.clear();
        }
    }
}
