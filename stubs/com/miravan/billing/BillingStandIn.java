package com.miravan.billing;

/**
 * Stand-in for the in-app billing service that tells whether the pro upgrade was bought (the
 * store's billing library cannot be had here). It answers unpaid; only a test's own call sets it
 * to paid.
 */
public final class BillingStandIn {
    private static boolean paid = false;

    private BillingStandIn() {}

    /**
     * True when the pro upgrade is bought.
     */
    public static boolean isProPurchased() {
        return paid;
    }

    /**
     * For tests only: sets the purchase state.
     */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }
}
