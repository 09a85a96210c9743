/*
 * Holds app-wide fixed values: contact and store links, database name and version, request codes,
 * order labels, type and sort codes, and date patterns. It also holds helpers that format
 * timestamps and prepare report files. The date helper methods build a fresh formatter on every
 * call, while the static DateFormat fields are single shared instances. getFileUriforexcel chooses
 * by API level. On Android 11 and later it creates an empty MediaStore entry under
 * Download/CreditReport through saveXLS28Above. On older versions it creates the file in the
 * CreditReport folder given by getPublicPDFRootPath and returns a FileProvider URI for it.
 */
package com.melsavio.creditlog.book.appBase.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Constants {

    static {
        // Loads the same native library as AdConstants when this class is first initialized. A
        // second loadLibrary call with the same name in one process is ignored.
        System.loadLibrary("native-lib");
    }

    public static final String APP_EMAIL_ID = "feedback@app.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - CreditLog: Udhar Khata Book, Ledger Account";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.melsavio.creditlog.book";

    public static final String APP_DB_NAME = "credit.db";
    public static final int APP_DB_VERSION = 1;

    public static final String App_TITLE = "Credit Log";
    /**
     * All request codes here are distinct, so results and permission callbacks can tell the
     * requests apart; new codes should stay distinct.
     */
    public static final int REQUEST_CODE_LIST = 1001;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_FILTER = 1004;
    public static final int REQUEST_CODE_SETTING = 1005;
    public static final int REQUEST_CODE_SIGN_IN = 1006;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final int REQUEST_PICK_CONTACT = 1101;
    public static final int REQUEST_PERM_CONTACT = 1051;
    public static final int REQUEST_PERM_CONTACT_PARTNER = 1052;
    public static final int REQUEST_PERM_FILE = 1053;

    public static final String ORDER_TYPE_DATE_ASC = "Date ascending";
    public static final String ORDER_TYPE_DATE_DESC = "Date descending";
    public static final String ORDER_TYPE_MOST_RECENT = "Most Recent";
    public static final String ORDER_TYPE_AMOUNT_MOST = "Amount Most";
    public static final String ORDER_TYPE_AMOUNT_LEAST = "Amount Least";
    public static final String ORDER_TYPE_NAME = "By Name";
    public static final String ORDER_TYPE_NAME_ASC = "Name ascending";
    public static final String ORDER_TYPE_NAME_DESC = "Name descending";
    public static final String ORDER_TYPE_COMPANION_ASC = "Companion ascending";
    public static final String ORDER_TYPE_COMPANION_DESC = "Companion descending";

    public static final String CAT_TYPE_ACTIVITIES = "ACTIVITIES";
    public static final String CAT_TYPE_TRANSPORTATION = "TRANSPORTATION";
    public static final String RATTING_BAR_TITLE = "How was your experience with us?";


    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;
    /**
     * These are non-final, unlike the constants above. IN and CREDIT share the value 1 and OUT and
     * DEBIT share 2, so a check against one pair also matches the other.
     */
    public static int TRANSACTION_TYPE_All = 0;
    public static int TRANSACTION_TYPE_IN = 1;
    public static int TRANSACTION_TYPE_OUT = 2;
    public static int TRANSACTION_TYPE_CREDIT = 1;
    public static int TRANSACTION_TYPE_DEBIT = 2;
    public static int USER_TYPE_PERSONAL = 1;
    public static int USER_TYPE_BUSINESS = 2;

    public static int SORT_TYPE_ALL = 1;
    public static int SORT_TYPE_TODAY = 2;
    public static int SORT_TYPE_YESTERDAY = 3;
    public static int SORT_TYPE_LAST_WEEK = 4;
    public static int SORT_TYPE_THIS_MONTH = 5;
    public static int SORT_TYPE_LAST_MONTH = 6;
    public static int SORT_TYPE_BETWEEN_DATES = 7;
    public static int SORT_TYPE_MONTHLY_REPORT = 8;
    public static int SORT_TYPE_MONTHLY_APPLIED = 9;

    public static String showTimePattern = "hh:mm a";
    public static final String showDatePattern = "dd/MM/yyyy";
    /**
     * Uses the default locale and zone. For example, timestamp 0 with UTC as default zone in an
     * English locale gives "01/01/1970  12:00 AM", with two spaces and a 12-hour clock.
     */
    public static String getDateAndTime(long timestamp) {
        String datePattern = "dd/MM/yyyy  hh:mm a";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);

        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(timestamp));
    }
    /**
     * Under the same setup, 0 gives "Thursday, Jan 01,1970 ", including the trailing space from
     * the pattern.
     */
    public static String getLastModified(long timestamp) {
        String datePattern = "EEEE, MMM dd,yyyy ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);

        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(timestamp));
    }
    /**
     * Under the same setup, 0 gives "Jan 01,1970".
     */
    public static String getDate(long timestamp) {
        String datePattern = "MMM dd,yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);

        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static void refreshGallery(String path, Context mContext) {
        File file = new File(path);
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri fileContentUri = Uri.fromFile(file);
            Log.i("refreshGallery", "refreshGallery: " + fileContentUri);
            mediaScanIntent.setData(fileContentUri);
            mContext.sendBroadcast(mediaScanIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * These formatters are created once at class initialization. They keep the default zone and
     * locale of that moment, unlike the per-call helpers above.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Year-first, zero-padded output such as 1970/01/01 sorts as text in date order for four-digit
     * years.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_DEMO_LIST = 9;

    /**
     * These are non-final; AdConstants.privacyuriparse and its fallback open PRIVACY_POLICY_URL.
     */
    public static String TERMS_OF_SERVICE_URL = "http://policies.example/terms/termsofservice/index.html";

    public static String PRIVACY_POLICY_URL = "http://policies.example/terms/index.html";


    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";



    public static String DISCLOSURE_DIALOG_DESC="We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo backup and restore event data into local phone, allow access to storage permission.\n\nRead Contacts permission, you can select guest contact to insert details.\n\nWe store your data on your device only, we don’t store them on our server.";

    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";
    public static final String DB_BACKUP_DIRECTORY = "CreditBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    private static native String getAllProfile();

    /**
     * Returns a URI for a new spreadsheet named xlsFileName, or null if no location could be
     * created. On the MediaStore path the entry is empty; on the file path an existing file is
     * kept as is.
     */
    public static Uri getFileUriforexcel(Context context,String xlsFileName) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                // The relative path becomes Download/CreditReport, since DIRECTORY_DOWNLOADS is
                // "Download".
                return saveXLS28Above(context,xlsFileName,Environment.DIRECTORY_DOWNLOADS +"/"+REPORT_DIRECTORY);
            } catch (IOException e) {
                // The failure is only printed, so the method falls through to return null.
                e.printStackTrace();
            }
        } else{
            File file = new File(getPublicPDFRootPath());
            if (!file.exists()) {
                file.mkdirs();
            }
            try {
                File xlsFile = new File(file, xlsFileName);
                // createNewFile returns false without error when the file already exists, so a
                // report with the same name is reused rather than replaced.
                xlsFile.createNewFile();
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover this folder; otherwise getUriForFile throws IllegalArgumentException,
                // which is not caught here.
                return FileProvider.getUriForFile(context, "com.melsavio.creditlog.book.provider", xlsFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Callers must check for null, which means neither branch produced a location.
        return null;
    }

    // Creates an empty Excel entry in MediaStore; the record is removed again if it can't be opened
    private static Uri saveXLS28Above(Context context, String xlsFile, String relativePath)
            throws IOException {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, xlsFile);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        OutputStream stream = null;
        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"),
                    contentValues);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // The stream is opened only to confirm the record can be written and is closed in
            // finally. The returned URI points to an empty entry that is written later through the
            // ContentResolver.
            stream = resolver.openOutputStream(uri);
            if (stream == null) {
                throw new IOException("Failed to get output stream.");
            }
            return uri;
        } catch (IOException e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            throw e;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * On Android 11 and later this returns the relative path Download/CreditReport, not a file
     * path. Earlier versions get an absolute folder under the external storage root, created with
     * mkdir, which makes one level only. getFileUriforexcel uses it only on those earlier
     * versions.
     */
    public static String getPublicPDFRootPath() {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
        {
            return Environment.DIRECTORY_DOWNLOADS+ File.separator+ Constants.REPORT_DIRECTORY;
        }
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), REPORT_DIRECTORY);
        if (!path.exists()) {
            path.mkdir();
        }
        return path.getPath();
    }

    public static final String REPORT_DIRECTORY = "CreditReport";
    public static final String REPORT_FILE_NAME_PRE = "Report";
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Its time to log daily ledger entries.(Credit-Debit)!";
    public static final String DEBIT_TEXT = "Advance";
    public static final String CREDIT_TEXT = "Due";

    /**
     * Output follows whatever zone and locale the passed formatter holds. For example, 0 with
     * DATE_FORMAT_DATE_DB under UTC gives 1970/01/01.
     */
    public static String getFormattedDate(long dateInMillis, DateFormat pattern) {
        Date date = new Date(dateInMillis);
        return pattern.format(date);
    }

}
