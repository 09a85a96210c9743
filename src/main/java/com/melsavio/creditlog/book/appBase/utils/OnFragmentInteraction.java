package com.melsavio.creditlog.book.appBase.utils;

import android.net.Uri;

/**
 * Callback for passing an interaction from a fragment to its host.
 */
public interface OnFragmentInteraction {
    /**
     * The Uri identifies the interaction.
     */
    void onFragmentInteraction(Uri uri);
}
