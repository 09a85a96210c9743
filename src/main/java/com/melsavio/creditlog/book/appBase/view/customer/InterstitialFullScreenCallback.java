/*
 * On dismissal of the interstitial, drops the stored ad and calls BackScreen, which lets the
 * waiting screen continue and may load another.
 */
package com.melsavio.creditlog.book.appBase.view.customer;

import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialFullScreenCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        CustomerListActivity.admob_interstitial = null;
        CustomerListActivity.BackScreen();
    }
}
