package android.print;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.melsavio.creditlog.book.appBase.utils.Constants;

import java.io.File;
import java.io.IOException;

/**
 * Writes every page of a PrintDocumentAdapter (a WebView's) into a PDF file without the system
 * print dialog. It lives in android.print because the result callbacks' constructors are only
 * reachable from this package.
 */
public class PdfPrint {

    private static final String PROVIDER_AUTHORITY = "com.melsavio.creditlog.book.provider";

    private final PrintAttributes printAttributes;
    private boolean written;
    private Runnable whenWritten;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * A new, empty PDF in the report folder that ReportsListActivity lists: above Android Q a
     * MediaStore Downloads entry in Download/CreditReport, otherwise a file in
     * Constants.getPublicPDFRootPath() shared through the app's FileProvider. Null if it can't be
     * made.
     */
    public static Uri getFileUri(String fileName, Context context) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + Constants.REPORT_DIRECTORY);
                return context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            }
            File dir = new File(Constants.getPublicPDFRootPath());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            file.createNewFile();
            return FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void print(Activity activity, PrintDocumentAdapter printAdapter, Uri uri, WebView webView) {
        try {
            ContentResolver resolver = activity.getContentResolver();
            print(printAdapter, resolver.openFileDescriptor(uri, "w"));
        } catch (Exception e) {
            e.printStackTrace();
            finish(null);
        }
    }

    public void print(PrintDocumentAdapter printAdapter, File dir, String fileName) {
        try {
            File file = new File(dir, fileName);
            print(printAdapter, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE));
        } catch (Exception e) {
            e.printStackTrace();
            finish(null);
        }
    }

    /** Runs the step once the print has stopped writing, at once if it already has. */
    public void onWritten(Runnable step) {
        if (written) {
            step.run();
        } else {
            whenWritten = step;
        }
    }

    /**
     * Lays the document out with the attributes given at construction, then writes all its pages
     * into the descriptor, which is closed when writing ends, successfully or not; the step given
     * to onWritten runs then.
     */
    private void print(final PrintDocumentAdapter printAdapter, final ParcelFileDescriptor descriptor) {
        if (printAdapter == null || descriptor == null) {
            finish(descriptor);
            return;
        }
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                finish(descriptor);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                finish(descriptor);
                            }

                            @Override
                            public void onWriteCancelled() {
                                finish(descriptor);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                finish(descriptor);
            }

            @Override
            public void onLayoutCancelled() {
                finish(descriptor);
            }
        }, null);
    }

    private void finish(ParcelFileDescriptor descriptor) {
        close(descriptor);
        written = true;
        if (whenWritten != null) {
            whenWritten.run();
        }
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            if (descriptor != null)
                descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
