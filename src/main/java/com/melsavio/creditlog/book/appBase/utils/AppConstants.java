package com.melsavio.creditlog.book.appBase.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.databinding.AlertDialogTwoButtonBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: formatting, ids, dialogs and intents to other apps.
 */
public class AppConstants {

    private static long lastUniqueId;

    public static String getFormattedPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * The amount as the edit field shows it: no grouping and '.' as separator, so that
     * Double.valueOf reads it back, e.g. 12.5 or 100.
     */
    public static String getFormattedPriceEdit(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    public static String getFormattedDate(long dateInMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(dateInMillis));
    }

    /**
     * A 19-digit id that grows with time: milliseconds times 1000 plus a counter, so ids made in
     * the same millisecond still differ and sort in creation order.
     */
    public static synchronized String getUniqueId() {
        long id = Math.max(System.currentTimeMillis() * 1000, lastUniqueId + 1);
        lastUniqueId = id;
        return String.format(Locale.US, "%019d", id);
    }

    /**
     * Midnight of the first day of the week holding dateInMillis, the week starting on
     * firstDayOfWeek (a Calendar day constant).
     */
    public static Calendar getWeekFirstDate(long dateInMillis, int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int daysBack = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysBack);
        return calendar;
    }

    /**
     * Midnight of the last day (Saturday) of the Sunday-based week holding dateInMillis.
     */
    public static Calendar getWeekLastDate(long dateInMillis) {
        Calendar calendar = getWeekFirstDate(dateInMillis, Calendar.SUNDAY);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar;
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when the device has a PIN, pattern or password, so a credential prompt can be shown.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    /**
     * Shows title and an HTML message with two buttons; each button closes the dialog and then
     * calls its callback.
     */
    public static void showTwoButtonDialog(Context context, String title, String message, boolean isCancelable,
                                           boolean isShowCancel, String okText, String cancelText,
                                           final OnTwoButtonDialogClick onTwoButtonDialogClick) {
        AlertDialogTwoButtonBinding binding = AlertDialogTwoButtonBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setCancelable(isCancelable)
                .create();
        binding.txtTitle.setText(title);
        binding.txtDec.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.btnOk.setText(okText);
        binding.btnCancel.setText(cancelText);
        binding.btnCancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            onTwoButtonDialogClick.onOk();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            onTwoButtonDialogClick.onCancel();
        });
        dialog.show();
    }

    /**
     * False, with the error shown on the field, when it holds only blanks.
     */
    public static boolean isNotEmpty(Context context, EditText editText, String errorMsg) {
        if (editText.getText().toString().trim().isEmpty()) {
            requestFocusAndError(context, editText, errorMsg);
            return false;
        }
        return true;
    }

    public static void requestFocusAndError(Context context, EditText editText, String errorMsg) {
        editText.requestFocus();
        editText.setError(errorMsg);
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void emailUs(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        startActivity(context, intent);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.App_TITLE);
        intent.putExtra(Intent.EXTRA_TEXT, Constants.APP_PLAY_STORE_URL);
        startActivity(context, Intent.createChooser(intent, null));
    }

    public static void openUrl(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void dialPhone(Context context, String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            toastShort(context, "Phone number not found");
            return;
        }
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo)));
    }

    /**
     * Asks for a rating; "Rate now" opens the store page and records that the user acted.
     */
    public static void showRattingDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(Constants.RATTING_BAR_TITLE)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> rateApp(context))
                .setNegativeButton(R.string.not_now, null)
                .show();
    }

    /**
     * The rating prompt shown on leaving the app: whichever button is chosen, the activity then
     * finishes.
     */
    public static void showRatingDialogAction(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(Constants.RATTING_BAR_TITLE)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    rateApp(activity);
                    activity.finish();
                })
                .setNegativeButton(R.string.not_now, (dialog, which) -> activity.finish())
                .show();
    }

    private static void rateApp(Context context) {
        AppPref.setIsRateUsAction(context, true);
        openUrl(context, Constants.APP_PLAY_STORE_URL);
    }

    private static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static int getDPToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A readable size, e.g. "512 B", "12.3 KB" or "1.5 MB".
     */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * The current date and time for use in a file name, e.g. 20240305_140712.
     */
    public static String getFileNameCurrentDateTime() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
