/*
 * Wraps one private SharedPreferences file with typed static getters and setters for one-time
 * launch and setup flags, consent, lock, ad and rating flags, the active profile id, the currency
 * and the date and time patterns. Every getter passes its own default, so a key that was never
 * written reads as that default rather than failing. Every setter writes a single key through
 * apply. No state is held in this class; each call opens the preferences from the given Context.
 */
package com.melsavio.creditlog.book.appBase.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsavio.creditlog.book.appBase.utils.Constants;

/**
 * App settings and one-time flags, kept in one private SharedPreferences file.
 */
public class AppPref {

    /**
     * The preferences file name; a different name would open a new, empty file, and every setting
     * would read as its default.
     */
    private static final String PREF_NAME = "credit_log_pref";

    /**
     * Keys inside the file; renaming one orphans its stored value, and the matching getter then
     * returns its default.
     */
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String DEFAULT_INSERTED = "default_inserted";
    private static final String DB_VERSION_INSERTED = "db_version_inserted";
    private static final String TERMS_ACCEPT = "terms_accept";
    private static final String SYSTEM_LOCK = "system_lock";
    private static final String AD_FREE = "ad_free";
    private static final String RATE_US = "rate_us";
    private static final String RATE_US_ACTION = "rate_us_action";
    private static final String CURRENT_USER_ID = "current_user_id";
    private static final String CURRENCY_NAME = "currency_name";
    private static final String CURRENCY_SYMBOL = "currency_symbol";
    private static final String DATE_FORMAT = "date_format";
    private static final String TIME_FORMAT = "time_format";

    /**
     * MODE_PRIVATE limits the file to this app; the framework caches the instance per name, so
     * calling this on every get and put does not reread the file each time.
     */
    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply changes the in-memory values at once and writes to disk in the background, so a getter
     * called right after sees the new value, but a process killed before the write finishes can
     * lose it.
     */
    private static void putBoolean(Context context, String key, boolean value) {
        getPref(context).edit().putBoolean(key, value).apply();
    }

    private static void putString(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        // Defaults to true, unlike the other flags, so a fresh install reads as a first launch
        // until setFirstLaunch(context, false) is stored.
        return getPref(context).getBoolean(FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(Context context, boolean value) {
        putBoolean(context, FIRST_LAUNCH, value);
    }

    public static boolean isDefaultInserted(Context context) {
        // Defaults to false, so the default data counts as not inserted until
        // setDefaultInserted(context, true) is called.
        return getPref(context).getBoolean(DEFAULT_INSERTED, false);
    }

    public static void setDefaultInserted(Context context, boolean value) {
        putBoolean(context, DEFAULT_INSERTED, value);
    }

    public static boolean IsDbVersionInserted(Context context) {
        return getPref(context).getBoolean(DB_VERSION_INSERTED, false);
    }

    public static void setIsDbVersionInserted(Context context, boolean value) {
        putBoolean(context, DB_VERSION_INSERTED, value);
    }

    public static boolean IsTermsAccept(Context context) {
        return getPref(context).getBoolean(TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean value) {
        putBoolean(context, TERMS_ACCEPT, value);
    }

    public static boolean isSystemLock(Context context) {
        // Defaults to false, so the lock stays off until it is turned on.
        return getPref(context).getBoolean(SYSTEM_LOCK, false);
    }

    public static void setSystemLock(Context context, boolean value) {
        putBoolean(context, SYSTEM_LOCK, value);
    }

    public static boolean getIsAdfree(Context context) {
        // Defaults to false, so the app counts as not ad-free until the flag is set.
        return getPref(context).getBoolean(AD_FREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        putBoolean(context, AD_FREE, value);
    }

    public static boolean IsRateUs(Context context) {
        return getPref(context).getBoolean(RATE_US, false);
    }

    public static void setIsRateUs(Context context, boolean value) {
        putBoolean(context, RATE_US, value);
    }

    public static boolean IsRateUsAction(Context context) {
        return getPref(context).getBoolean(RATE_US_ACTION, false);
    }

    public static void setIsRateUsAction(Context context, boolean value) {
        putBoolean(context, RATE_US_ACTION, value);
    }

    /**
     * The id of the active profile; "" before one exists, never null.
     */
    public static String getCurrentUserId(Context context) {
        return getPref(context).getString(CURRENT_USER_ID, "");
    }

    public static void setCurrentUserId(Context context, String value) {
        putString(context, CURRENT_USER_ID, value);
    }

    /**
     * A currency code from the profile screen's currency list.
     */
    public static String getCurrencyName(Context context) {
        // Returns "INR" when no name was stored; the symbol lives under its own key, so setting
        // only the name leaves the old symbol in place.
        return getPref(context).getString(CURRENCY_NAME, "INR");
    }

    public static void setCurrencyName(Context context, String value) {
        putString(context, CURRENCY_NAME, value);
    }

    public static String getCurrencySymbol(Context context) {
        // Returns "Rs." when nothing was stored; call setCurrencySymbol together with
        // setCurrencyName to keep the two matching.
        return getPref(context).getString(CURRENCY_SYMBOL, "Rs.");
    }

    public static void setCurrencySymbol(Context context, String value) {
        putString(context, CURRENCY_SYMBOL, value);
    }

    /**
     * A SimpleDateFormat pattern for dates.
     */
    public static String getDateFormat(Context context) {
        // Falls back to Constants.showDatePattern until a pattern is stored.
        return getPref(context).getString(DATE_FORMAT, Constants.showDatePattern);
    }

    public static void setDateFormat(Context context, String value) {
        putString(context, DATE_FORMAT, value);
    }

    /**
     * A SimpleDateFormat pattern for times.
     */
    public static String getTimeFormat(Context context) {
        // Falls back to Constants.showTimePattern until a pattern is stored.
        return getPref(context).getString(TIME_FORMAT, Constants.showTimePattern);
    }

    public static void setTimeFormat(Context context, String value) {
        putString(context, TIME_FORMAT, value);
    }
}
