// Stand-in for the Google Mobile Ads SDK type OnInitializationCompleteListener, which is not available here: no ad is ever served.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
