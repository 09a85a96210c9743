/*
 * Robolectric tests that drive the app's export screens (customer list, ledger, export filter and
 * reports list) and check the PDF and Excel reports they write. In @Before, MediaStoreOnHost is
 * registered under the MediaStore authority and a current profile is made, after JobTest's own
 * @Before has reset the app. Each test seeds customers and transactions, grants or withholds
 * storage permissions, clicks through the screens and idles the main looper. PDF exports wait for
 * the HTML loaded into privacyWebView, so the tests finish that load by calling the WebView
 * client's onPageFinished themselves. The helpers media, sheet and report read and write entries
 * through the content resolver, which reaches the provider.
 */
package com.melsavio.creditlog.book;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AddEditTransactionCustomerFilterActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.CustomerTransactionListActivity;
import com.melsavio.creditlog.book.report.ReportsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h1600dp")
public class ExportJobsTest extends JobTest {

    /**
     * Queries go through this Files URI, and files are opened by appending an entry id to it;
     * because the provider ignores the URI in query and openFile, it reaches the same rows as the
     * Downloads URI that entries are inserted with.
     */
    private static final Uri FILES = MediaStore.Files.getContentUri("external");
    /**
     * The order matters: the first test compares this list, element by element, with the
     * permissions the screen requested.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The device's MediaStore as far as the reports use it (the host has none): one table of
     * entries, each backed by a file, that Downloads and Files URIs share.
     */
    public static class MediaStoreOnHost extends ContentProvider {
        /**
         * Holds one row per entry; a fresh provider, and so a fresh table, is set up before each
         * test.
         */
        private SQLiteDatabase table;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so no entry outlives the provider.
            table = SQLiteDatabase.create(null);
            // The column names are the MediaStore ones that the app and the tests pass; _size is
            // not written by callers but refreshed from the backing file on each query.
            table.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT,"
                    + " relative_path TEXT, date_added INTEGER, _size INTEGER, owner_package_name TEXT)");
            return true;
        }

        /**
         * Maps an entry id to its backing file, e.g. id 3 to media-3 in the cache directory; the
         * file exists only once something has opened it for writing.
         */
        private File file(String id) {
            return new File(getContext().getCacheDir(), "media-" + id);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Works on a copy so that adding defaults never changes the caller's values.
            ContentValues row = new ContentValues(values);
            // Entries with no date get the current time in seconds (milliseconds divided by 1000);
            // report() passes 1000, 2000 and 3000 so the date order of the list is fixed.
            if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
                row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            }
            // A caller that puts an explicit null still contains the key, so the owner stays null;
            // the last part of the reports test relies on this to make an entry the app does not
            // own.
            if (!row.containsKey(MediaStore.MediaColumns.OWNER_PACKAGE_NAME)) {
                row.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, getContext().getPackageName());
            }
            // Returns the URI it was called with plus the new row id, so an insert through
            // Downloads yields Downloads/<id>.
            return ContentUris.withAppendedId(uri, table.insert("files", null, row));
        }

        /**
         * Before answering, every row's _size is set to its file's length (0 when no file was
         * written); report() writes 3 bytes, which is why the list shows "3 B".
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            try (Cursor ids = table.query("files", new String[]{"_id"}, null, null, null, null, null)) {
                while (ids.moveToNext()) {
                    ContentValues size = new ContentValues();
                    size.put(MediaStore.MediaColumns.SIZE, file(ids.getString(0)).length());
                    table.update("files", size, "_id=?", new String[]{ids.getString(0)});
                }
            }
            // The URI is ignored here, so Files and Downloads URIs see the same rows; grouping is
            // never applied.
            return table.query("files", projection, selection, args, null, null, order);
        }

        /**
         * The selection is ignored; the entry is picked by the last path segment of the URI alone.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // As on the device, an app may delete only the entries it owns.
            try (Cursor owner = table.query("files", new String[]{"owner_package_name"}, "_id=?",
                    new String[]{uri.getLastPathSegment()}, null, null, null)) {
                // A null owner fails equals too, so an entry with no owner is refused; an id with
                // no row passes, and the delete below then removes nothing and returns 0.
                if (owner.moveToFirst() && !getContext().getPackageName().equals(owner.getString(0))) {
                    throw new SecurityException(uri + " is not owned by this app");
                }
            }
            // The backing file goes first, then the row; the count returned is the number of rows
            // removed.
            file(uri.getLastPathSegment()).delete();
            return table.delete("files", "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode string is parsed as usual, so "w" creates and truncates the backing file
            // while "r" needs it to exist.
            return ParcelFileDescriptor.open(file(uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private String user;

    @Before
    public void deviceStorageAndProfile() {
        // From here on the app's resolver calls on the MediaStore authority reach
        // MediaStoreOnHost.
        Robolectric.setupContentProvider(MediaStoreOnHost.class, MediaStore.AUTHORITY);
        user = profile("Shop");
    }

    /**
     * Without storage permission the summary export only asks for the two permissions and loads
     * nothing; once they are granted it loads the report page, shows a progress dialog, and on
     * page finish dismisses it, toasts and opens the reports list with a CustomerList_<digits>.pdf
     * in Download/CreditReport.
     */
    @Test
    public void allCustomersSummaryPdfAsksForStorageAndGoesToTheReportList() {
        transaction(customer(user, "Ann", ""), CREDIT, 250, noon(0), "");
        CustomerListActivity list = start(CustomerListActivity.class, null);
        idle(1);
        list.findViewById(R.id.drawer_customer_transaction).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        assertEquals(asList(STORAGE), asList(request.requestedPermissions));
        WebView web = list.findViewById(R.id.privacyWebView);
        assertNull(shadowOf(web).getLastLoadDataWithBaseURL());

        // The grant has to come before the callback so the permission check inside it passes; the
        // result is then delivered by calling the callback directly with both permissions granted.
        shadowOf((Application) context).grantPermissions(STORAGE);
        list.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        assertEquals("text/html", page.mimeType);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Completes the page load by hand; the following idle lets the work posted after it run.
        shadowOf(web).getWebViewClient().onPageFinished(web, page.baseUrl);
        idle(1);
        assertFalse(progress.isShowing());
        assertEquals("PDF Report generated successfully", ShadowToast.getTextOfLatestToast());
        ReportsListActivity reports = startNext(list, ReportsListActivity.class);
        idle(1);
        // The new PDF is the only entry, so it is the first row.
        String pdf = names(reports).get(0);
        assertTrue(pdf.matches("CustomerList_\\d+\\.pdf"));
        assertEquals(asList("application/pdf"), media(MediaStore.MediaColumns.MIME_TYPE,
                "_display_name=? AND relative_path=?", pdf, "Download/CreditReport"));
    }

    /**
     * Traces one ledger: credit 250 today and payment 100 three days ago give totals 250.00 and
     * 100.00 and a balance of 250 - 100 = 150.00 Due; the Today filter keeps only the credit, and
     * the phone digits "+91 (98) 765-43" become the WhatsApp id 919876543.
     */
    @Test
    public void customerLedgerGoesToExcelRowsAndAsOneDaysPdfToWhatsApp() throws Exception {
        String ann = customer(user, "Ann Lee", "+91 (98) 765-43");
        transaction(ann, CREDIT, 250, noon(0), "rice");
        transaction(ann, PAYMENT, 100, noon(3), "");
        shadowOf((Application) context).grantPermissions(STORAGE);
        CustomerTransactionListActivity ledger = openLedger("Ann Lee");

        AddEditTransactionCustomerFilterActivity filter = openExport(ledger);
        filter.findViewById(R.id.radioExcel).performClick();
        filter.findViewById(R.id.btnExport).performClick();
        idle(1);
        assertEquals("PDF Report generated successfully", ShadowToast.getTextOfLatestToast());
        ReportsListActivity reports = startNext(filter, ReportsListActivity.class);
        idle(1);
        String xls = names(reports).get(0);
        // The file name carries the customer name with the space as an underscore, then 8 date
        // digits and 6 time digits.
        assertTrue(xls.matches("Ann_Lee_\\d{8}_\\d{6}\\.xls"));
        // Empty rows appear as "", amounts in the table are shown without decimals, and totals are
        // shown with two.
        assertEquals(asList(
                "",
                "Name | Ann Lee",
                "Mobile No | +91 (98) 765-43",
                "", "",
                "Sr No. | Date | Payment | Credit",
                "1 | " + day(noon(0)) + " | 0 | 250",
                "2 | " + day(noon(3)) + " | 100 | 0",
                "", "",
                "Total Credit | 250.00",
                "Total Payment | 100.00",
                "Total Balance | 150.00 Due"), sheet(ContentUris.withAppendedId(FILES,
                Long.parseLong(media("_id", "_display_name=?", xls).get(0))), "Transaction List"));

        filter = openExport(ledger);
        filter.findViewById(R.id.radioSortToday).performClick();
        filter.findViewById(R.id.radioPdf).performClick();
        filter.findViewById(R.id.btnWhatsApp).performClick();
        idle(1);
        WebView web = filter.findViewById(R.id.privacyWebView);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        // A template made only of placeholders returns just the filled values; with Today chosen,
        // the table holds the 250.00 credit, and the debit total is 0.00 because the payment is
        // older.
        String report = filter.fillDataToTemplate("#table #totalCredit #totalDebit");
        assertTrue(report.contains("250.00") && !report.contains("100.00"));
        assertTrue(report.endsWith(" 250.00 0.00"));

        shadowOf(web).getWebViewClient().onPageFinished(web, page.baseUrl);
        // The started intent carries the actual share intent in EXTRA_INTENT.
        Intent share = nextStarted(filter).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("919876543@s.whatsapp.net", share.getStringExtra("jid"));
        Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream's id names an entry called List_<digits>.pdf.
        assertTrue(media(MediaStore.MediaColumns.DISPLAY_NAME, "_id=?", pdf.getLastPathSegment())
                .get(0).matches("List_\\d+\\.pdf"));
    }

    /**
     * Three entries are seeded; only the two in Download/CreditReport are listed, newest first by
     * date_added, and the order flips to oldest first after imgAdd. Opening, sharing and deleting
     * are each checked against the entries' ids.
     */
    @Test
    public void exportedReportsAreListedSortedOpenedSharedAndDeleted() throws Exception {
        shadowOf((Application) context).grantPermissions(STORAGE);
        Uri older = report("Ann_20240101_101010.xls", "application/vnd.ms-excel", "Download/CreditReport", 1000);
        Uri newer = report("List_2000.pdf", "application/pdf", "Download/CreditReport", 2000);
        // Newest of the three but left out, because its relative path is another folder.
        report("photo.pdf", "application/pdf", "Download/Other", 3000);
        customer(user, "Ann", "");
        CustomerListActivity list = start(CustomerListActivity.class, null);
        idle(1);
        list.findViewById(R.id.drawer_exported_reports).performClick();
        ReportsListActivity reports = startNext(list, ReportsListActivity.class);
        idle(1);
        assertEquals(asList("List_2000.pdf", "Ann_20240101_101010.xls"), names(reports));
        assertTrue(shown(reports).contains("3 B"));
        // imgAdd flips the order to oldest first.
        reports.findViewById(R.id.imgAdd).performClick();
        idle(1);
        assertEquals(asList("Ann_20240101_101010.xls", "List_2000.pdf"), names(reports));

        row(reports, "List_2000.pdf").performClick();
        Intent open = nextStarted(reports);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent uses the Files URI with the id that the Downloads insert returned; the
        // ids match because both URIs share one table.
        assertEquals(ContentUris.withAppendedId(FILES, ContentUris.parseId(newer)), open.getData());
        assertEquals("application/pdf", open.getType());
        // The viewing app is granted read access to the entry through this flag.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        options(reports, "Ann_20240101_101010.xls", R.id.menuShare);
        Intent share = nextStarted(reports).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/vnd.ms-excel", share.getType());
        assertEquals(ContentUris.parseId(older), ContentUris.parseId(share.getParcelableExtra(Intent.EXTRA_STREAM)));

        options(reports, "Ann_20240101_101010.xls", R.id.menuDelete);
        idle(1);
        assertEquals(asList("List_2000.pdf"), names(reports));
        // The entry is gone from the provider as well as from the list.
        assertTrue(media("_id", "_id=?", older.getLastPathSegment()).isEmpty());
        options(reports, "List_2000.pdf", R.id.menuDelete);
        idle(1);
        assertTrue(shown(reports).contains("No Reports"));
        assertFalse(shown(reports).contains("List_2000.pdf"));

        // An entry with a null owner, whose delete the provider refuses with a SecurityException;
        // it has no file, so its size is 0.
        ContentValues leftByAnEarlierInstall = new ContentValues();
        leftByAnEarlierInstall.put(MediaStore.MediaColumns.DISPLAY_NAME, "List_1500.pdf");
        leftByAnEarlierInstall.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/CreditReport");
        leftByAnEarlierInstall.putNull(MediaStore.MediaColumns.OWNER_PACKAGE_NAME);
        context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, leftByAnEarlierInstall);
        reports = start(ReportsListActivity.class, null);
        options(reports, "List_1500.pdf", R.id.menuDelete);
        idle(1);
        // After the refused delete, the entry stays listed.
        assertEquals(asList("List_1500.pdf"), names(reports));
    }

    /**
     * Ann has payments 500 + 20 = 520.00 and no credit, so her balance is 520.00; Bob has 30.00
     * paid against 100.00 credit, so -70.00. The totals are 550.00, 100.00 and 450.00 with green
     * text, Zed of another profile is left out, and rows are in name order.
     */
    @Test
    public void customerReportSumsEachCustomerOfTheProfileInNameOrder() {
        String bob = customer(user, "Bob & Co", "");
        String ann = customer(user, "Ann", "");
        transaction(bob, CREDIT, 100, noon(0), "");
        transaction(bob, PAYMENT, 30, noon(1), "");
        transaction(ann, PAYMENT, 500, noon(2), "");
        transaction(ann, PAYMENT, 20, noon(0), "");
        // Stored under a user id that is not the current profile, so the summary must skip this
        // customer.
        transaction(customer("another profile", "Zed", ""), CREDIT, 999, noon(0), "");
        shadowOf((Application) context).grantPermissions(STORAGE);
        CustomerListActivity list = start(CustomerListActivity.class, null);
        idle(1);
        // The export is started with permission already granted, before the filled template is
        // read from the same screen.
        list.findViewById(R.id.drawer_customer_transaction).performClick();

        // Tags become spaces and whitespace is collapsed, so the table reads as plain words; the
        // "|" between placeholders keeps the totals apart.
        String report = list.fillDataToTemplate("#table|#totalDebit|#totalCredit|#totalBalance|#fontColor")
                .replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        assertEquals("S.No Name PAYMENT CREDIT BALANCE"
                + " 1 Ann 520.00 0.00 520.00"
                + " 2 Bob &amp; Co 30.00 100.00 -70.00"
                + " |550.00|100.00|450.00|green", report);
    }

    /**
     * Exports with no rows are refused: the summary over customers without transactions, the share
     * of an empty ledger, and an Excel export filtered to today when the only transaction is three
     * days old. A WhatsApp share to a customer with an empty phone is refused as well.
     */
    @Test
    public void exportsWithNothingInThemAreRefusedWithTheirToasts() {
        String ann = customer(user, "Ann", "");
        customer(user, "Bob", "");
        shadowOf((Application) context).grantPermissions(STORAGE);
        CustomerListActivity list = start(CustomerListActivity.class, null);
        idle(1);
        list.findViewById(R.id.drawer_customer_transaction).performClick();
        assertEquals(list.getString(R.string.filter_no_transaction), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) list.findViewById(R.id.privacyWebView)).getLastLoadDataWithBaseURL());

        CustomerTransactionListActivity ledger = openLedger("Bob");
        ledger.findViewById(R.id.cardCustomer).findViewById(R.id.imgShare).performClick();
        assertEquals(list.getString(R.string.noDataTitleTransaction), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ledger).getNextStartedActivity());

        transaction(ann, CREDIT, 250, noon(3), "");
        ledger = openLedger("Ann");
        AddEditTransactionCustomerFilterActivity filter = openExport(ledger);
        filter.findViewById(R.id.radioSortToday).performClick();
        filter.findViewById(R.id.radioExcel).performClick();
        filter.findViewById(R.id.btnExport).performClick();
        idle(1);
        assertEquals(list.getString(R.string.filter_no_transaction), ShadowToast.getTextOfLatestToast());
        // With a null selection every entry is returned, so an empty list shows that nothing was
        // written.
        assertTrue(media("_id", null).isEmpty());

        filter.findViewById(R.id.radioSortAll).performClick();
        filter.findViewById(R.id.btnWhatsApp).performClick();
        idle(1);
        assertEquals("Phone number not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter).getNextStartedActivity());
    }

    /**
     * With SDK_INT forced to Q, an Excel shared to WhatsApp is started directly with the Excel
     * type, and a PDF shared after it is still a PDF whose stream URI ends in its file name; the
     * reports list then shows both files, and the PDF exists under the public report root.
     */
    @Test
    public void onAndroidQAndBelowAPdfSharedAfterAnExcelIsAPdfAndTheReportFolderIsListed() {
        int sdk = Build.VERSION.SDK_INT;
        // The real value is restored in finally, even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            transaction(customer(user, "Ann", "98765"), CREDIT, 250, noon(0), "");
            shadowOf((Application) context).grantPermissions(STORAGE);
            AddEditTransactionCustomerFilterActivity filter = openExport(openLedger("Ann"));
            filter.findViewById(R.id.radioExcel).performClick();
            filter.findViewById(R.id.btnWhatsApp).performClick();
            idle(1);
            assertEquals("application/vnd.ms-excel", nextStarted(filter).getType());

            filter.findViewById(R.id.radioPdf).performClick();
            filter.findViewById(R.id.btnWhatsApp).performClick();
            idle(1);
            WebView web = filter.findViewById(R.id.privacyWebView);
            // The page is finished with the asset base URL that the other tests see loaded.
            shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/");
            idle(1);
            Intent share = nextStarted(filter);
            assertEquals("com.whatsapp", share.getPackage());
            assertEquals("application/pdf", share.getType());
            Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertTrue(pdf.getLastPathSegment().matches("List_\\d+\\.pdf"));

            CustomerListActivity list = start(CustomerListActivity.class, null);
            idle(1);
            list.findViewById(R.id.drawer_exported_reports).performClick();
            ReportsListActivity reports = startNext(list, ReportsListActivity.class);
            idle(1);
            List<String> names = names(reports);
            // Sorting fixes the order before checking: "Ann_" sorts before "List_".
            names.sort(null);
            assertEquals(2, names.size());
            assertTrue(names.get(0).matches("Ann_\\d{8}_\\d{6}\\.xls"));
            assertEquals(pdf.getLastPathSegment(), names.get(1));
            assertTrue(new File(Constants.getPublicPDFRootPath(), names.get(1)).isFile());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Clicks the share icon on the ledger's customer card and starts the export filter screen it
     * launched.
     */
    private static AddEditTransactionCustomerFilterActivity openExport(CustomerTransactionListActivity ledger) {
        ledger.findViewById(R.id.cardCustomer).findViewById(R.id.imgShare).performClick();
        return startNext(ledger, AddEditTransactionCustomerFilterActivity.class);
    }

    /**
     * Opens the row's options popup and runs the handler of the menu item with the given id, as if
     * the user had chosen it.
     */
    private static void options(ReportsListActivity reports, String name, int item) {
        row(reports, name).findViewById(R.id.imgOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Inserts a Downloads entry with its date in seconds, then writes 3 bytes through the
     * resolver, which reaches openFile in a write mode and creates the backing file; returns the
     * Downloads URI with the new id.
     */
    private Uri report(String name, String mime, String folder, long addedSeconds) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DATE_ADDED, addedSeconds);
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[]{1, 2, 3});
        }
        return uri;
    }

    /** One column of the MediaStore entries that the selection picks. */
    private List<String> media(String column, String selection, String... args) {
        List<String> values = new ArrayList<>();
        // A null selection with no args returns every entry; the projection is the single column
        // asked for.
        try (Cursor cursor = context.getContentResolver().query(FILES, new String[]{column}, selection, args, null)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }

    /** The sheet's rows, each as its cells joined by " | ". */
    private List<String> sheet(Uri uri, String name) throws Exception {
        // Only the first sheet is read, and its name is asserted; a row without cells becomes "".
        List<String> rows = new ArrayList<>();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Workbook workbook = Workbook.getWorkbook(in);
            Sheet sheet = workbook.getSheet(0);
            assertEquals(name, sheet.getName());
            for (int r = 0; r < sheet.getRows(); r++) {
                StringBuilder row = new StringBuilder();
                for (Cell cell : sheet.getRow(r)) row.append(row.length() > 0 ? " | " : "").append(cell.getContents());
                rows.add(row.toString());
            }
            workbook.close();
        }
        return rows;
    }

    private String day(long millis) {
        // Formats a transaction time in the default locale as day/month/year, which is how the
        // Excel date column is expected to read.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(millis);
    }
}
