// Stand-in for the Google consent SDK type ConsentStatus, which is not available here.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
