// Stand-in for the Google Mobile Ads SDK class AdMobAdapter, which is not available here: no ad is ever served.
// The app only names it as the key of the request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
