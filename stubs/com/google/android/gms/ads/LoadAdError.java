// Stand-in for the Google Mobile Ads SDK class LoadAdError, which is not available here: no ad is ever served.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
