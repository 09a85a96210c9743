// Stand-in for the app store's billing service, which is not available here: it always answers
// unpaid. Only test code may set it to paid (the package-private field below).
package com.android.billingclient.api;

import android.app.Activity;

public final class BillingStandIn {

    /** False unless a test sets it (from this package or by reflection). */
    static boolean paid;

    private BillingStandIn() {
    }

    /** Returns whether the product is paid for: no billing service here, so false unless a test set paid. */
    public static boolean purchase(Activity activity, String productId) {
        return paid;
    }
}
