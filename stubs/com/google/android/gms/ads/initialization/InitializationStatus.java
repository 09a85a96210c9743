// Stand-in for the Google Mobile Ads SDK type InitializationStatus, which is not available here: no ad is ever served.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
