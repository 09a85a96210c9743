/*
 * Application subclass that records itself in a static field when the process starts, so code
 * without a Context can reach the application object.
 */
package com.melsavio.creditlog.book.appBase;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {

    private static MyApp mInstance;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate has run, getInstance returns null.
        mInstance = this;
        context = this;
    }

    /**
     * Returns the instance stored in onCreate; the method is synchronized, but mInstance is
     * written once and only read afterwards.
     */
    public static synchronized MyApp getInstance() {
        return mInstance;
    }
}
