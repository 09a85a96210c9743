/*
 * Declares three no-argument hooks for pre-, background and post-execution steps.
 */
package com.melsavio.creditlog.book.appBase.utils;

public interface OnAsyncBackground {
    void onPreExecute();

    void doInBackground();

    void onPostExecute();
}
