/*
 * Declares a single no-argument callback, BackScreen, for implementers to supply.
 */
package com.melsavio.creditlog.book.appBase.utils;

public interface adBackScreenListener {
    void BackScreen();
}
