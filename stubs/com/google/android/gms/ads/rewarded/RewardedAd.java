// Stand-in for the Google Mobile Ads SDK class RewardedAd, which is not available here: no ad is ever served.
// The app only declares a field of this type.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
