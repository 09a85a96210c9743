/*
 * Receives a loaded interstitial, stores it in CustomerListActivity.admob_interstitial and
 * attaches the supplied full-screen callback, so dismissal is handled there.
 */
package com.melsavio.creditlog.book.appBase.view.customer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

//Call back on adMob interstitial load
class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Given by LoadAd, which passes a new InterstitialFullScreenCallback; it is attached to the ad
     * this callback receives.
     */
    final FullScreenContentCallback fullScreenContentCallback;

    InterstitialLoadCallback(final FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        CustomerListActivity.admob_interstitial = interstitialAd;
        CustomerListActivity.admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
    }
}
