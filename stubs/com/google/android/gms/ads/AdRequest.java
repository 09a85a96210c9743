// Stand-in for the Google Mobile Ads SDK class AdRequest, which is not available here: no ad is ever served.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    /** Code of the failure every load reports here: there is no ad to fill the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        /** No request is ever sent, so the extras (e.g. "npa") have nowhere to go. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
