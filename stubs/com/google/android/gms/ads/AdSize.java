// Stand-in for the Google Mobile Ads SDK class AdSize, which is not available here: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** Only the asked width is kept: with no ad to show, the banner never takes any room. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }

    @Override
    public String toString() {
        return widthDp + "dp wide";
    }
}
