// Stand-in for an outside hook class that is not available here. The app calls aa.a(activity)
// on every click of the customer list; its purpose is unknown, so this stand-in does nothing.
package com.android.support.v4.main;

import android.app.Activity;

public class aa {

    private aa() {
    }

    /** Does nothing: the original's purpose is unknown. */
    public static void a(Activity activity) {
    }
}
