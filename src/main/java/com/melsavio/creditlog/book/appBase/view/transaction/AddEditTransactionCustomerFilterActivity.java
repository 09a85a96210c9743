/*
 * Lets the user narrow one customer's transactions by a date range, then export the matching ones
 * as a PDF or an .xls sheet and either open the reports screen or send the file through WhatsApp.
 * The filter model and the full transaction list arrive as intent extras; toolbar actions either
 * return the edited model to the caller or reset it. An export filters the list on an io thread
 * into listExport, refreshes totals, checks storage permissions, and then takes one of two paths.
 * The PDF path fills an HTML template, loads it into a WebView and prints the page to a file once
 * it has loaded. The Excel path builds a workbook with jxl. Both paths end in openShareReport,
 * which reads isWhatsAppShare and isPDF, both set earlier in the same flow.
 */
package com.melsavio.creditlog.book.appBase.view.transaction;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.MyApp;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnTwoButtonDialogClick;
import com.melsavio.creditlog.book.appBase.utils.adBackScreenListener;
import com.melsavio.creditlog.book.appBase.view.ProVersionPurchaseActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.databinding.ActivityTransactionCustomerFilterAddEditBinding;
import com.melsavio.creditlog.book.databinding.DialogProgressBinding;
import com.melsavio.creditlog.book.databinding.DialogUnlockBinding;
import com.melsavio.creditlog.book.report.ReportRowModel;
import com.melsavio.creditlog.book.report.ReportsListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen that edits a TransactionFilterModel and exports the filtered transactions. The export
 * state is held in fields (listExport, the file URIs and the isPDF and isWhatsAppShare flags), so
 * one export must finish before the next one starts.
 */
public class AddEditTransactionCustomerFilterActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Intent key for the ArrayList of TransactionDataModel that the filter is applied to.
     */
    public static String EXTRA_LIST = "EXTRA_LIST";
    /**
     * Intent key shared by the incoming filter model and, through
     * AddEditTransactionActivity.EXTRA_MODEL, the returned result.
     */
    public static String EXTRA_MODEL = "model";
    Dialog progressDialog;
    RewardedAd rewardedAd;
    private String TAG = "RewardAd";
    private boolean rewardEarned = false;
    private ActivityTransactionCustomerFilterAddEditBinding binding;
    public ToolbarModel toolbarModel;
    /**
     * Holds the Rx subscriptions for the background filter and Excel-fill steps.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Content URI of the last PDF written by createWebPrintJob; the share intents attach it when
     * isPDF is true.
     */
    Uri fileUriPdf;
    /**
     * Blocking progress dialog shown while the PDF page loads and prints.
     */
    private ProgressDialog dialog;
    /**
     * Calendar shared by the date pickers; setBinding zeroes its time of day, and each picker
     * copies the current from or to value into it before it opens.
     */
    private Calendar calendar;
    private String dialogMessage;
    private AppDataBase db;
    private TransactionFilterModel model;
    /**
     * Unfiltered transactions from the intent; filterList reads it and never changes it.
     */
    private ArrayList<TransactionDataModel> list;
    private boolean isWhatsAppShare;
    /**
     * Transactions that pass model.isContains for the current export; it is cleared at the start
     * of each export.
     */
    private ArrayList<TransactionDataModel> listExport;
    OutputStream outputStream;
    /**
     * Content URI that the Excel workbook is written to; the share intents reuse it when isPDF is
     * false.
     */
    Uri uri;

    private WritableWorkbook workbook;
    private WritableSheet excelSheet;
    private WritableCellFormat writableCellFormatHeader;
    private WritableCellFormat writableCellFormatHeaderRed;
    private WritableCellFormat writableCellFormatHeaderGreen;
    private WritableCellFormat writableCellFormatHeaderBlue;
    private WritableCellFormat writableCellFormatRow;
    private WritableCellFormat writableCellFormatRowRed;
    private WritableCellFormat writableCellFormatRowGreen;

    private File dir;
    /**
     * Tells the share step which file to attach: createWebPrintJob sets it to true and closeExcel
     * sets it to false just before they hand off.
     */
    boolean isPDF = true;
    /**
     * repoType and repoTitle together name the Excel sheet, for example "Transaction List";
     * repoTitle alone prefixes the PDF file name.
     */
    private String repoType = "Transaction";
    private String repoTitle = "List";
    /**
     * File path built for the Excel report; whatsApp checks its .xls suffix on older API levels,
     * while the bytes themselves go through uri.
     */
    private File fileToSaveXls;
    private String fileName = null;
    private String defaultDialogMessage = "Please wait ...";

    @Override
    protected void setBinding() {
        // Order matters here: db, the dialogs and calendar must exist before setModelDetail runs,
        // and model must be loaded before it is bound to the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_customer_filter_add_edit);
        db = AppDataBase.getAppDatabase(this);
        progressDialog = new Dialog(this);
        dialog = new ProgressDialog(context);
        // Start the picker calendar at midnight today so that picked dates carry a zero time of
        // day.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        setModelDetail();
        binding.setRowModel(model);
    }


    /**
     * Reads the filter model and the transaction list from the intent, and fills the model's
     * totals for the selected customer. Each read is guarded separately, so a failed list read
     * still lets the model load. The totals line needs a non-null model with a customer row.
     */
    private void setModelDetail() {
        try {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            list = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listExport = new ArrayList<>();
        // Seeds the totals from the DAO's per-customer query using the customer id; setTotals
        // replaces them with the filtered totals at export time.
        model.setTotalContainer(db.transactionDao().totalCustomer(model.getProductRowModel().getRowModel().getId()));
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.filterReport));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void initMethods() {

    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.radioSortAll.setOnClickListener(this);
        binding.radioSortToday.setOnClickListener(this);
        binding.radioSortYesterday.setOnClickListener(this);
        binding.radioSortLastWeek.setOnClickListener(this);
        binding.radioSortThisMonth.setOnClickListener(this);
        binding.radioSortLastMonth.setOnClickListener(this);
        binding.radioDateFilter.setOnClickListener(this);
        binding.linFromDate.setOnClickListener(this);
        binding.linToDate.setOnClickListener(this);
        binding.imgAddNote.setOnClickListener(this);
        binding.radioPdf.setOnClickListener(this);
        binding.radioExcel.setOnClickListener(this);
        binding.btnWhatsApp.setOnClickListener(this);
        binding.btnExport.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each option only updates model; nothing is applied until imgAdd returns the model or an
        // export button runs filterAndExport.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgAdd:
                applyFilter();
                break;
            case R.id.imgDelete:
                resetFilter();
                break;
            case R.id.radioSortAll:
                setFilterDates(Constants.SORT_TYPE_ALL, false);
                break;
            case R.id.radioSortToday:
                setFilterDates(Constants.SORT_TYPE_TODAY, false);
                break;
            case R.id.radioSortYesterday:
                setFilterDates(Constants.SORT_TYPE_YESTERDAY, false);
                break;
            case R.id.radioSortLastWeek:
                setFilterDates(Constants.SORT_TYPE_LAST_WEEK, false);
                break;
            case R.id.radioSortThisMonth:
                setFilterDates(Constants.SORT_TYPE_THIS_MONTH, false);
                break;
            case R.id.radioSortLastMonth:
                setFilterDates(Constants.SORT_TYPE_LAST_MONTH, false);
                break;
            case R.id.radioDateFilter:
                // Toggles the custom range. Turning it on keeps the flag set by passing
                // isDateFilter true. Turning it off falls back to the "all" range, which also
                // clears the flag.
                model.setDateFilter(!model.isDateFilter());
                if (model.isDateFilter()) {
                    setFilterDates(Constants.SORT_TYPE_BETWEEN_DATES, true);
                } else {
                    setFilterDates(Constants.SORT_TYPE_ALL, false);
                }
                break;
            case R.id.linFromDate:
                showDatePickerDialog(true);
                break;
            case R.id.linToDate:
                showDatePickerDialog(false);
                break;
            case R.id.radioTypeAll:
                model.setFilterType(Constants.TRANSACTION_TYPE_All);
                break;
            case R.id.radioTypeExpense:
                model.setFilterType(Constants.TRANSACTION_TYPE_OUT);
                break;
            case R.id.radioTypeIncome:
                model.setFilterType(Constants.TRANSACTION_TYPE_IN);
                break;
            case R.id.imgAddNote:
                model.setAddNotes(!model.isAddNotes());
                break;
            case R.id.radioExcel:
                model.setPdf(false);
                break;
            case R.id.radioPdf:
                model.setPdf(true);
                break;
            case R.id.btnExport:
                // Both export buttons share the same pipeline; the boolean only decides, at the
                // end, whether the file goes to the reports screen or to WhatsApp.
                export(false);
                break;
            case R.id.btnWhatsApp:
                export(true);
                break;
        }
    }

    private void openAdLoadProgressDialog() {
        DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(binding.getRoot());
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void openDialog() {
        DialogUnlockBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_unlock, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.llWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.llUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddEditTransactionCustomerFilterActivity.this, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });


        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

    }


    /**
     * Asks for confirmation with a two-button dialog whose message is HTML-formatted; only the OK
     * button resets the filter and returns it.
     */
    public void resetFilter() {
        String msg = getString(R.string.reset_msg) + "<br /> <b>Your filter</b>";
        AppConstants.showTwoButtonDialog(context,
                getString(R.string.app_name),
                msg,
                true,
                true,
                getString(R.string.reset),
                getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        resetFilterDetails();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Returns the filter to the "all dates, all types" state with an empty customer row, then
     * applies it at once, which also finishes the screen.
     */
    private void resetFilterDetails() {
        setFilterDates(Constants.SORT_TYPE_ALL, false);
        model.setFilterType(Constants.TRANSACTION_TYPE_All);
        model.setProductRowModel(new CustomerDataModel());
        applyFilter();
    }

    /**
     * Sets the sort type and computes from/to midnights for it. Example for today = 15 Mar: TODAY
     * gives 15 Mar to 15 Mar, YESTERDAY 14 to 14, THIS_MONTH 1 Mar to 31 Mar, and LAST_MONTH 1 Feb
     * to the last day of February. ALL and BETWEEN_DATES give 13 Mar to 15 Mar as the starting
     * range for the pickers.
     */
    private void setFilterDates(int sortType, boolean isDateFilter) {
        model.setSortType(sortType);

        // The date-filter flag is cleared only for preset ranges; for BETWEEN_DATES the caller has
        // already set it, so it is left alone.
        if (!isDateFilter) {
            model.setDateFilter(false);
        }
        Calendar newCal = Calendar.getInstance();
        newCal.set(Calendar.HOUR_OF_DAY, 0);
        newCal.set(Calendar.MINUTE, 0);
        newCal.set(Calendar.SECOND, 0);
        newCal.set(Calendar.MILLISECOND, 0);

        Calendar fCal = Calendar.getInstance();
        // fCal becomes the range start and newCal the range end; both begin at today's midnight
        // and the branches below move them.
        fCal.setTimeInMillis(newCal.getTimeInMillis());

        if (sortType == Constants.SORT_TYPE_YESTERDAY) {
            fCal.add(Calendar.DATE, -1);
            newCal.add(Calendar.DATE, -1);

        } else if (sortType == Constants.SORT_TYPE_LAST_WEEK) {
            Calendar cal = Calendar.getInstance();

            // Moves to the first day of the current week with AppConstants.getWeekFirstDate, then
            // back 7 days to the start of the previous week; the end is that week's last date.
            cal.setTimeInMillis(AppConstants.getWeekFirstDate(fCal.getTimeInMillis(), 1).getTimeInMillis());
            cal.add(Calendar.DATE, -7);

            fCal.setTimeInMillis(cal.getTimeInMillis());
            newCal.setTimeInMillis(AppConstants.getWeekLastDate(cal.getTimeInMillis()).getTimeInMillis());

        } else if (sortType == Constants.SORT_TYPE_THIS_MONTH) {
            // Jump to the 1st, add one month and subtract one day to reach the month's last day,
            // for example 1 Mar, then 1 Apr, then 31 Mar.
            fCal.set(Calendar.DATE, 1);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(fCal.getTimeInMillis());
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DATE, -1);

            newCal.setTimeInMillis(cal.getTimeInMillis());

        } else if (sortType == Constants.SORT_TYPE_LAST_MONTH) {
            // Subtract the month before setting the day to 1. Calendar clamps 31 Mar minus a month
            // to the end of February, and setting the 1st then gives 1 Feb in any case.
            fCal.add(Calendar.MONTH, -1);
            fCal.set(Calendar.DATE, 1);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(fCal.getTimeInMillis());
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DATE, -1);

            newCal.setTimeInMillis(cal.getTimeInMillis());
        } else if (sortType == Constants.SORT_TYPE_BETWEEN_DATES || sortType == Constants.SORT_TYPE_ALL) {
            // These types use a two-day default window ending today, which the user can then
            // change with the pickers.
            fCal.add(Calendar.DATE, -2);
        }

        model.setFromDateInMillis(fCal.getTimeInMillis());
        model.setToDateInMillis(newCal.getTimeInMillis());

        Log.i("setFilterDates", "model.getFromDateInMillis() : " + AppConstants.getFormattedDate(model.getFromDateInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
        Log.i("setFilterDates", "model.getToDateInMillis() : " + AppConstants.getFormattedDate(model.getToDateInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
    }

    /**
     * Applying the filter means giving the edited model back to the caller; the caller is expected
     * to re-query with it.
     */
    private void applyFilter() {

        openItemList();

    }


    private void openItemList() {
        Intent returnIntent = new Intent();
        // The result key is AddEditTransactionActivity.EXTRA_MODEL, so the caller must read that
        // key and not this class's EXTRA_MODEL, even though both hold "model" here.
        returnIntent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, model);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Opens a date picker for the from or to bound. The calendar keeps the bound's time of day,
     * because only year, month and day are replaced. If a new from date passes the current to
     * date, the to date is pushed to from + 2 days; for example, from 20 Mar with to 10 Mar gives
     * to 22 Mar.
     */
    private void showDatePickerDialog(final boolean isFrom) {

        if (isFrom) {
            calendar.setTimeInMillis(model.getFromDateInMillis());
        } else {
            calendar.setTimeInMillis(model.getToDateInMillis());
        }
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                if (isFrom) {
                    model.setFromDateInMillis(calendar.getTimeInMillis());
                    if (model.getFromDateInMillis() > model.getToDateInMillis()) {

                        Calendar cal = Calendar.getInstance();

                        cal.setTimeInMillis(calendar.getTimeInMillis());
                        cal.add(Calendar.DATE, 2);
                        model.setToDateInMillis(cal.getTimeInMillis());
                    }
                } else {
                    model.setToDateInMillis(calendar.getTimeInMillis());
                }
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar,
                date,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The to picker cannot go before the current from date; both pickers are capped at the
        // current moment.
        if (!isFrom) {
            datePickerDialog.getDatePicker().setMinDate(model.getFromDateInMillis());
        }
        // setMaxDate and show are guarded together, so a failure in either one skips showing the
        // dialog.
        try {
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the share target for openShareReport, which reads it after the asynchronous export
     * steps.
     */
    private void export(boolean isWhatsApp) {
        isWhatsAppShare = isWhatsApp;
        if (AppPref.getIsAdfree(this)) {
            filterAndExport();
        } else {
            filterAndExport();
        }
    }

    /**
     * Refills listExport with filterList, then sets totals and checks permissions, all on the main
     * thread, so a second tap cannot mix its rows into the first one's list.
     */
    private void filterAndExport() {
        listExport.clear();
        filterList();
        setTotals();
        checkPermExport();
    }

    /**
     * Replaces the totals with the result of the filter's own SQL, built from the model and the
     * current user id. On any exception the totals from setModelDetail stay in place.
     */
    private void setTotals() {
        try {
            model.setTotalContainer(db.transactionDao().totalAll(new SimpleSQLiteQuery(model.getTotalFilterQuery(AppPref.getCurrentUserId(context)))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies into listExport every transaction the model accepts, keeping the original order,
     * which later becomes the Sr No. order.
     */
    private void filterList() {

        for (int i = 0; i < list.size(); i++) {

            if (model.isContains(list.get(i))) {
                listExport.add(list.get(i));
            }
        }
    }


    /**
     * An empty result stops the export with a toast. This also guarantees a non-empty listExport
     * for fillDataToTemplate, which reads element 0. Without storage permission, the export
     * resumes from onPermissionsGranted.
     */
    private void checkPermExport() {
        if (listExport.size() > 0) {
            if (isHasPermissions(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
                exportData(model.isPdf());
            } else {
                requestPermissions(this,
                        getString(R.string.rationale_save),
                        Constants.REQUEST_PERM_FILE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            AppConstants.toastShort(context, getString(R.string.filter_no_transaction));
        }
    }


    private void exportData(boolean isPdf) {
        if (isPdf) {
            savePdf();
        } else {
            saveExcel();
        }
    }

    /**
     * Builds tabular rows for a report: a header row and then one row per exported transaction,
     * with a Note column only when notes are enabled. Amounts carry a "#CR#" or "#DR#" prefix and
     * types a "#Credit" or "#Payment" marker; for example, a credit of 500 becomes "#CR#" plus the
     * formatted 500.
     */
    private ArrayList<ReportRowModel> fillPdfList() {
        ArrayList<ReportRowModel> list = new ArrayList<>();
        list.clear();
        int i;
        // This local shadows the filter field, so the filter is reached through this.model inside
        // this method.
        ReportRowModel model = new ReportRowModel();

        model.setValueList(new ArrayList<>());

        model.getValueList().add("Sr No.");
        model.getValueList().add("Date Time");
        model.getValueList().add("Amount");
        model.getValueList().add("Type");
        if (this.model.isAddNotes()) {
            model.getValueList().add("Note");
        }

        list.add(model);

        for (i = 0; i < listExport.size(); i++) {
            ReportRowModel mdl = new ReportRowModel();
            mdl.setValueList(new ArrayList<>());
            mdl.getValueList().add((i + 1) + "");
            mdl.getValueList().add(listExport.get(i).getDateTimeFormatted());
            mdl.getValueList().add((listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? "#CR#" : "#DR#") + listExport.get(i).getAmountFormatted());
            mdl.getValueList().add(listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? "#Credit" : "#Payment");
            if (this.model.isAddNotes()) {
                mdl.getValueList().add(listExport.get(i).getRowModel().getNote());
            }
            list.add(mdl);
        }

        return list;
    }


    static {
        // Loads the native library when the class is initialised, before strPDFHtml can be called.
        System.loadLibrary("native-lib");
    }

    private void savePdf() {
        loadUrl();
    }

    // HTML template of the PDF report, supplied by the native library.
    private static native String strPDFHtml();

    /**
     * Sets up the hidden WebView, fills the template and loads it. Printing does not happen here;
     * it starts from MyCustomizedWebClient.onPageFinished once the page has rendered. If filling
     * fails, fillDataToTemplate returns null and nothing is loaded.
     */
    public void loadUrl() {
        try {
            WebSettings mWebSettings = binding.privacyWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setUseWideViewPort(true);
            // The dialog is shown before loading so that it covers the time spent loading and
            // printing; the handler in createWebPrintJob dismisses it.
            showProgressDialog();
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setDisplayZoomControls(false);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            String htmlTemplateString = fillDataToTemplate(strPDFHtml());
            // The asset base URL lets relative references in the template resolve against the
            // app's assets folder.
            if (htmlTemplateString != null)
                binding.privacyWebView.loadDataWithBaseURL("file:///android_asset/", htmlTemplateString, "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the blocking dialog, using defaultDialogMessage when dialogMessage is null or empty.
     * Failures, such as showing it while the window is gone, are caught and only logged.
     */
    private void showProgressDialog() {
        try {
            if (dialog != null) {
                dialog.setMessage((dialogMessage == null ||
                        dialogMessage.length() <= 0) ? defaultDialogMessage : dialogMessage);

                dialog.setCancelable(false);
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the PDF print as soon as the template page finishes loading, because printing before
     * that point would capture an empty page.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            createWebPrintJob(view);
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

    }


    /**
     * Back key handler for the WebView: it steps back through the WebView history when possible
     * and otherwise returns false, so the activity handles Back as usual.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * Prints the loaded WebView to an A4 PDF at 600 dpi with no margins, named from repoTitle and
     * the current milliseconds, for example List_<millis>.pdf. Once PdfPrint has stopped writing
     * the file, it marks the export as a PDF and hands off to openShareReport.
     */
    public void createWebPrintJob(WebView webView) {
        showProgressDialog();

        try {

            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            PdfPrint pdfPrint = new PdfPrint(attributes);

            fileName = repoTitle + "_" + System.currentTimeMillis() + ".pdf";
            // The URI is created before print so that the share intents can attach the same
            // fileUriPdf afterwards.
            fileUriPdf = PdfPrint.getFileUri(fileName, context);
            pdfPrint.print(AddEditTransactionCustomerFilterActivity.this, webView.createPrintDocumentAdapter(jobName), fileUriPdf, webView);

            pdfPrint.onWritten(new Runnable() {
                @Override
                public void run() {
                    isPDF = true;
                    dismissProgressDialog();
                    openShareReport();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads an asset file as UTF-8 and joins its lines with no separators, so "<a>" followed by
     * "</a>" becomes "<a></a>". Any newline that a later replace looks for is therefore gone from
     * this output.
     */
    private String convertToHtmlString(String templete) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(templete);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {

                builder.append(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Replaces the template's #-placeholders with customer details, totals and the transaction
     * table. User text is HTML-encoded first. The hide-when-empty replacements match exact markup
     * strings, so they only work while the template contains those strings character for
     * character. Any exception returns null, and loadUrl then skips loading.
     */
    public String fillDataToTemplate(String htmlString) {
        try {
            Log.e("filters", model.isFilter() + "");

            String name = model.getProductRowModel().getRowModel().getName();
            if (name != null && name.length() != 0)
                htmlString = htmlString.replace("#customerName", TextUtils.htmlEncode(name));

            String mobileNo = model.getProductRowModel().getRowModel().getMobileNo();
            // A null field leaves its placeholder untouched; an empty one hides the whole
            // paragraph with display:none.
            if (mobileNo != null)
                if (mobileNo.length() != 0)
                    htmlString = htmlString.replace("#customerPhone", TextUtils.htmlEncode(mobileNo));
                else
                    htmlString = htmlString.replace("<p id=\"customerPhone\"><span style=\"text-align:left;\">Phone : <span>#customerPhone</span></span></p>", "<p id=\"customerPhone\" style=\"display:none\"><span style=\"text-align:left;\">Phone : <span>#customerPhone</span></span></p>");

            String emailId = model.getProductRowModel().getRowModel().getEmailId();
            if (emailId != null)
                if (emailId.length() != 0)
                    htmlString = htmlString.replace("#customerEmail", TextUtils.htmlEncode(emailId));
                else
                    htmlString = htmlString.replace("<p id=\"customerEmail\"><span style=\"text-align:left;\">Email : <span>#customerEmail</span></span></p>", "<p id=\"customerEmail\" style=\"display:none\"><span style=\"text-align:left;\">Email : <span>#customerEmail</span></span></p>");

            String address = model.getProductRowModel().getRowModel().getAddress();
            if (address != null)
                if (address.length() != 0)
                    htmlString = htmlString.replace("#customerAddress", TextUtils.htmlEncode(address));
                else
                    htmlString = htmlString.replace("<p id=\"customerAddress\"><span style=\"text-align:left;\">Address : <span>#customerAddress</span></span></p>", "<p id=\"customerAddress\" style=\"display:none\"><span style=\"text-align:left;\">Address : <span>#customerAddress</span></span></p>");

            // The balance is shown as an absolute value coloured by sign: 0 is black, positive is
            // green and negative is red. For example, a total of -250 shows 250 in red, and the
            // next block adds "(due)".
            String diff = AppConstants.getFormattedPrice(Math.abs(model.getTotalContainer().getTotal()));
            if (diff != null && diff.length() != 0)
                htmlString = htmlString.replace("<span id=\"diffVal\" style=\"color:red\">#diffVal</span>", "<span id=\"diffVal\" style=\"color:" + ((model.getTotalContainer().getTotal() == 0D) ? "black" : (model.getTotalContainer().getTotal() > 0D) ? "green" : "red") + "\">" + diff + "</span>");

            String diffClient = model.getProductRowModel().getRowModel().getName();
            // The advance/due label appears only when a customer name exists and the balance is
            // non-zero; a zero balance hides the span instead.
            if (diffClient != null && diffClient.length() != 0)
                if (model.getTotalContainer().getTotal() != 0D)
                    htmlString = htmlString.replace("#diffClient", "(" + ((model.getTotalContainer().getTotal() > 0D) ? "advance" : "due") + ")");
                else
                    htmlString = htmlString.replace("<span id=\"diffClient\">", "<span id=\"diffClient\" style=\"display:none\">");

            String totalDebit = AppConstants.getFormattedPrice(model.getTotalContainer().getDebit());
            if (totalDebit != null && totalDebit.length() != 0)
                htmlString = htmlString.replace("#totalDebit", totalDebit);

            String totalCredit = AppConstants.getFormattedPrice(model.getTotalContainer().getCredit());
            if (totalCredit != null && totalCredit.length() != 0)
                htmlString = htmlString.replace("#totalCredit", totalCredit);

            // The final-balance date is taken from the first exported transaction, so it depends
            // on the order of the incoming list.
            String dateHeader = listExport.get(0).getDateFormatted();
            if (dateHeader != null && dateHeader.length() != 0)
                htmlString = htmlString.replace("#finalBalDate", dateHeader);

            String table = getTableText(listExport);
            if (table != null && table.length() != 0)
                htmlString = htmlString.replace("#table", table);

            htmlString = htmlString.replace("#playStoreUrl", Constants.APP_PLAY_STORE_URL);

            // With notes off, this removes the template's blank header cell so that the column
            // count matches the rows from getTableRow; the match includes a trailing newline.
            if (!model.isAddNotes())
                htmlString = htmlString.replace("<td id=\"blanktab\" style=\"width: 25%;\"><strong></strong></td>\n", "");


        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return htmlString;
    }

    /**
     * Hides an element by putting an inline display:none right after its id attribute; for id "x",
     * ' id="x"' becomes ' id="x" style="display: none;"'.
     */
    private String getHideTag(String htmlString, String id) {
        return htmlString.replace(" id=\"" + id + "\"", " id=\"" + id + "\" style=\"display: none;\"");
    }


    /**
     * Builds the table's inner HTML: one header row, then one filled copy of the row template per
     * transaction.
     */
    private String getTableText(ArrayList<TransactionDataModel> listTransactions) {
        StringBuilder buf = new StringBuilder();

        String headerHtml = getTableHeader();
        String rowHtml = getTableRow();


        buf.append(headerHtml);
        addProductToTable(listTransactions, rowHtml, buf);
        return buf.toString();
    }

    /**
     * Fills a fresh copy of the row template for each transaction: serial number from 1, date,
     * optional HTML-encoded note, and the payment and credit labels. Empty notes give an empty
     * cell.
     */
    private void addProductToTable(ArrayList<TransactionDataModel> listTransactions, String rowHtml, StringBuilder buf) {

        for (int j = 0; j < listTransactions.size(); j++) {
            String tempRowHtml = rowHtml;
            TransactionDataModel item = listTransactions.get(j);
            String itemSrNo = "";
            String date = "";
            if (j == 0)
                date = item.getRowModel().getDateFormatted();
            itemSrNo = "" + (j + 1);
            if (itemSrNo != null && itemSrNo.length() != 0)
                tempRowHtml = tempRowHtml.replace("#srno", itemSrNo);

            date = item.getRowModel().getDateFormatted();
            if (date != null && date.length() != 0)
                tempRowHtml = tempRowHtml.replace("#date", date);


            String notes = item.getRowModel().getNote();
            if (notes != null)
                if (notes.length() != 0)
                    tempRowHtml = tempRowHtml.replace("#notes", TextUtils.htmlEncode(notes));
                else
                    tempRowHtml = tempRowHtml.replace("<td style=\"width: 20%; text-align: left;\">#notes</td>", "<td style=\"width: 20%; text-align: left;\"></td>");

            String debit = item.getPaymentAmountLabel();
            if (debit != null && debit.length() != 0)
                tempRowHtml = tempRowHtml.replace("#debit", debit);

            String credit = item.getCreditAmountLabel();
            if (credit != null && credit.length() != 0)
                tempRowHtml = tempRowHtml.replace("#credit", credit);

            buf.append(tempRowHtml);

        }
    }


    /**
     * The NOTES cell is included only when notes are enabled; it must stay in step with
     * getTableRow so that headers line up with data cells.
     */
    private String getTableHeader() {
        return
                "\t\t\t\t\t<tr style=\"background: #f5f5f5;\">\n" +
                "                        <td style=\"width: 10%;text-align: center;\"><strong>S.No</strong></td>\n" +
                "                        <td style=\"width: 20%;text-align:left;\"><strong>DATE</strong></td>\n" +
                (model.isAddNotes() ? "<td style=\"width: 25%;\"><strong>NOTES</strong></td>\n" : "") +
                "                        <td style=\"width: 20%; text-align: right;\">\n" +
                "                            <strong>PAYMENT</strong>\n" +
                "                        </td>\n" +
                "                        <td style=\"width: 20%; text-align: right;\">\n" +
                "                            <strong>CREDIT</strong>\n" +
                "                        </td>\n" +
                "                    </tr>\n";
    }


    /**
     * Row template whose #srno, #date, #notes, #debit and #credit tokens are replaced in
     * addProductToTable; payment is styled green and credit red.
     */
    private String getTableRow() {
        return
                "\t\t\t\t\t<tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                        <td style=\"width: 10;text-align: center;\">#srno</td>\n" +
                        "                        <td style=\"width: 20%;text-align:left;\">#date</td>\n" +
                        (model.isAddNotes() ? "<td style=\"width: 20%; text-align: left;\">#notes</td>\n" : "") +
                        "                        <td style=\"width: 15%; text-align: right;color:green\">#debit</td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;color:red\">#credit</td>\n" +
                        "                    </tr>\n";
    }


    /**
     * Opens the workbook on the content URI for a file named after the customer, with spaces
     * turned into underscores and a timestamp added, for example John_Doe_<timestamp>.xls. It then
     * creates the single sheet and the cell formats: plain, red and green row formats, and black,
     * red, green and blue bold header formats, all wrapping. It must run before fillExcelData,
     * which needs excelSheet and the formats.
     */
    private void initExcel() {

        fileName = model.getProductRowModel().getRowModel().getName().replace(" ", "_") + "_" + AppConstants.getFileNameCurrentDateTime() + ".xls";
        fileToSaveXls = new File(Constants.getPublicPDFRootPath(), fileName);
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(Locale.US);
        uri = Constants.getFileUriforexcel(this, fileName);
        try {
            // The stream is opened in "rw" mode; jxl writes the whole file only later, in
            // closeExcel.
            outputStream = getContentResolver().openOutputStream(uri, "rw");
            workbook = Workbook.createWorkbook(outputStream, wbSettings);
        } catch (IOException e) {
            e.printStackTrace();
        }
        workbook.createSheet(repoType + " " + repoTitle, 0);
        excelSheet = workbook.getSheet(0);
        WritableFont cf = new WritableFont(WritableFont.TIMES, 10);
        writableCellFormatRow = new WritableCellFormat(cf);

        try {
            writableCellFormatRow.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont cfRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatRowRed = new WritableCellFormat(cfRed);

        try {
            writableCellFormatRowRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }


        WritableFont cfGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatRowGreen = new WritableCellFormat(cfGreen);

        try {
            writableCellFormatRowGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }


        WritableFont cf1 = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeader = new WritableCellFormat(cf1);

        try {
            writableCellFormatHeader.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont cf1Red = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderRed = new WritableCellFormat(cf1Red);

        try {
            writableCellFormatHeaderRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont cf1Green = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatHeaderGreen = new WritableCellFormat(cf1Green);

        try {
            writableCellFormatHeaderGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont cf1Blue = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLUE);
        writableCellFormatHeaderBlue = new WritableCellFormat(cf1Blue);

        try {
            writableCellFormatHeaderBlue.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Each setFormat call replaces the previous one, so this CellView ends with the row format
        // and autosize on.
        CellView cv = new CellView();
        cv.setFormat(writableCellFormatHeader);
        cv.setFormat(writableCellFormatHeaderRed);
        cv.setFormat(writableCellFormatHeaderGreen);
        cv.setFormat(writableCellFormatHeaderBlue);
        cv.setFormat(writableCellFormatRow);
        cv.setFormat(writableCellFormatRowRed);
        cv.setFormat(writableCellFormatRowGreen);
        cv.setAutosize(true);

    }

    /**
     * Lays the sheet out from row 1 (zero-based). Name comes first, then any non-empty mobile,
     * email and address rows, then a three-row gap, the column headers, the data rows, another
     * three-row gap and the totals. Example with only a mobile number and two transactions:
     * headers at row 5, data at rows 6 and 7, Total Credit at 10, Total Payment at 11 and Total
     * Balance at 12.
     */
    private void fillExcelData() {

        addLabel(excelSheet, 0, 1, "Name", writableCellFormatHeader);
        addLabel(excelSheet, 1, 1, model.getProductRowModel().getRowModel().getName(), writableCellFormatRow);
        int index = 1;
        if (model.getProductRowModel().getRowModel().getMobileNo() != null && model.getProductRowModel().getRowModel().getMobileNo().length() > 0) {
            index++;
            addLabel(excelSheet, 0, index, "Mobile No", writableCellFormatHeader);
            addLabel(excelSheet, 1, index, model.getProductRowModel().getRowModel().getMobileNo(), writableCellFormatRow);
        }
        if (model.getProductRowModel().getRowModel().getEmailId() != null && model.getProductRowModel().getRowModel().getEmailId().length() > 0) {
            index++;
            addLabel(excelSheet, 0, index, "Email", writableCellFormatHeader);
            addLabel(excelSheet, 1, index, model.getProductRowModel().getRowModel().getEmailId(), writableCellFormatRow);
        }
        if (model.getProductRowModel().getRowModel().getAddress() != null && model.getProductRowModel().getRowModel().getAddress().length() > 0) {
            index++;
            addLabel(excelSheet, 0, index, "Address", writableCellFormatHeader);
            addLabel(excelSheet, 1, index, model.getProductRowModel().getRowModel().getAddress(), writableCellFormatRow);
        }

        index += 3;

        addLabel(excelSheet, 0, index, "Sr No.", writableCellFormatHeader);
        addLabel(excelSheet, 1, index, "Date", writableCellFormatHeader);
        addLabel(excelSheet, 2, index, "Payment", writableCellFormatHeader);
        addLabel(excelSheet, 3, index, "Credit", writableCellFormatHeader);
        if (model.isAddNotes()) {
            addLabel(excelSheet, 4, index, "Note", writableCellFormatHeader);
        }
        int k = 0;
        for (int i = 0; i < listExport.size(); i++) {

            index++;
            k++;
            Log.e("Testting", "Payment=" + listExport.get(i).getPaymentAmount() + ",Credit=" + listExport.get(i).getCreditAmount());

            addNumber(excelSheet, 0, index, k, writableCellFormatRow);
            addLabel(excelSheet, 1, index, listExport.get(i).getDateFormatted(), writableCellFormatRow);
            // Payment is filled only for debit transactions and Credit only for credit
            // transactions, with 0 in the other column. Both cells are red for credit rows and
            // green for all others.
            addNumber(excelSheet, 2, index, listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT ? listExport.get(i).getPaymentAmount() : 0D, (listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? writableCellFormatRowRed : writableCellFormatRowGreen));
            addNumber(excelSheet, 3, index, listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? listExport.get(i).getCreditAmount() : 0D, (listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? writableCellFormatRowRed : writableCellFormatRowGreen));
            if (model.isAddNotes()) {
                addLabel(excelSheet, 4, index, listExport.get(i).getRowModel().getNote(), writableCellFormatRow);
            }
        }
        index += 3;

        addLabel(excelSheet, 0, index, "Total Credit", writableCellFormatHeader);
        addLabel(excelSheet, 1, index, AppConstants.getFormattedPrice(model.getTotalContainer().getCredit()), writableCellFormatRowRed);

        index++;
        addLabel(excelSheet, 0, index, "Total Payment", writableCellFormatHeader);
        addLabel(excelSheet, 1, index, AppConstants.getFormattedPrice(model.getTotalContainer().getDebit()), writableCellFormatRowGreen);
        index++;
        addLabel(excelSheet, 0, index, "Total Balance", writableCellFormatHeader);
        // The balance is the absolute total with an Advance or Due suffix and a colour by sign; a
        // zero total gets no suffix and the plain format.
        addLabel(excelSheet, 1, index, AppConstants.getFormattedPrice(Math.abs(model.getTotalContainer().getTotal())) + " " + ((model.getTotalContainer().getTotal() == 0D) ? "" : (model.getTotalContainer().getTotal() > 0D) ? Constants.DEBIT_TEXT : Constants.CREDIT_TEXT), (model.getTotalContainer().getTotal() == 0D) ? writableCellFormatRow : (model.getTotalContainer().getTotal() > 0D) ? writableCellFormatRowGreen : writableCellFormatRowRed);

        // Column widths are set after all cells exist, because sizing reads every cell's contents.
        sheetAutoFitColumns(excelSheet);

    }

    /**
     * write() must come before close(), since it is write() that produces the file contents; the
     * output stream is closed last. Each step's failure is only logged, so the report is still
     * handed on as an Excel export.
     */
    private void closeExcel() {
        try {
            workbook.write();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }
        // The workbook leaves the stream it was given open.
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        isPDF = false;
        openShareReport();
    }

    /**
     * Adds a numeric cell; a WriteException is logged and the cell is skipped.
     */
    private void addNumber(WritableSheet sheet, int column, int row, double number, WritableCellFormat cellFormat) {
        jxl.write.Number numberCell = new jxl.write.Number(column, row, number, cellFormat);
        try {
            sheet.addCell(numberCell);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    private void addLabel(WritableSheet sheet, int column, int row, String s,
                          WritableCellFormat format) {
        Label label = new Label(column, row, s, format);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The border is set on the format object itself, so every other cell that shares this format
     * gets the same border.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String s,
                          WritableCellFormat format, Border border, BorderLineStyle borderLineStyle) {
        try {
            format.setBorder(border, borderLineStyle);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        Label label = new Label(column, row, s, format);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes each column to its longest non-empty trimmed content, capped at 255 characters. Width
     * is in 1/256ths of a character plus 100, so a longest entry of 12 characters gives 12 × 256 +
     * 100 = 3172. Columns with no content keep their default width.
     */
    private void sheetAutoFitColumns(WritableSheet sheet) {
        for (int i = 0; i < sheet.getColumns(); i++) {
            Cell[] cells = sheet.getColumn(i);
            if (cells.length == 0)
                continue;

            int longestStrLen = -1;

            for (int j = 0; j < cells.length; j++) {
                // The comparison uses the untrimmed length but stores the trimmed one, so padded
                // text can pass the test and still record a shorter length.
                if (cells[j].getContents().length() > longestStrLen) {
                    String str = cells[j].getContents();
                    if (str == null || str.isEmpty())
                        continue;
                    longestStrLen = str.trim().length();
                }
            }

            if (longestStrLen == -1)
                continue;

            if (longestStrLen > 255)
                longestStrLen = 255;

            CellView cv = sheet.getColumnView(i);
            cv.setSize(longestStrLen * 256 + 100);
            sheet.setColumnView(i, cv);
        }
    }

    /**
     * initExcel runs on the caller's thread; filling the cells runs on io; writing, closing and
     * sharing run back on the main thread once filling is done.
     */
    private void saveExcel() {

        initExcel();
        disposable.add(Observable.fromCallable(() -> {
            fillExcelData();
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

            closeExcel();

        }));

    }

    /**
     * Sends the finished file either to the reports list or to WhatsApp, depending on which export
     * button started the flow.
     */
    private void openShareReport() {
        if (!isWhatsAppShare) {
            openReportList();
        } else {
            shareOnWhatsApp();
        }
    }

    /**
     * Runs the finish step through CustomerListActivity.BackPressedAd's callback. Only when
     * BackScreen is invoked does it toast, open ReportsListActivity with CLEAR_TOP and finish this
     * screen.
     */
    private void openReportList() {
        CustomerListActivity.BackPressedAd(AddEditTransactionCustomerFilterActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Toast.makeText(context, "PDF Report generated successfully", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(AddEditTransactionCustomerFilterActivity.this, ReportsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

    }

    /**
     * Sharing needs a non-blank mobile number on the customer row; otherwise it only shows a
     * toast.
     */
    private void shareOnWhatsApp() {
        if (model.getProductRowModel().getRowModel().getMobileNo() != null && model.getProductRowModel().getRowModel().getMobileNo().trim().length() > 0) {
            whatsApp(context, model.getProductRowModel().getRowModel().getMobileNo(), fileToSaveXls);
        } else
            AppConstants.toastShort(context, "Phone number not found");
    }


    /**
     * Builds a send intent addressed to the number, attaching the Excel file through the app's
     * FileProvider authority or the PDF URI, depending on isPDF, and opens it in a chooser.
     */
    private void whatsApp1(Context context, String number, File file) {
        number = number.replace("+", "").replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (!isPDF) {
            Uri uri = FileProvider.getUriForFile(context, "com.melsavio.creditlog.book.provider", fileToSaveXls);
            shareIntent.setDataAndType(uri, "application/vnd.ms-excel");
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, "com.melsavio.creditlog.book.provider", fileToSaveXls));
        } else {
            shareIntent.setDataAndType(fileUriPdf, "application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    fileUriPdf);
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra("jid", number + "@s.whatsapp.net");
        context.startActivity(Intent.createChooser(shareIntent, "Share pdf File"));

    }

    /**
     * Strips '+', spaces, parentheses and dashes from the number, so "+12 (34) 5-6" becomes
     * "123456". It then sends the report to WhatsApp with that number in the jid extra and grants
     * read access to the URI. Up to API 29 it starts the intent directly, above that it goes
     * through a chooser; both choose the MIME type by isPDF.
     */
    public void whatsApp(Context context, String number, File file) {
        number = number.replace("+", "").replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (!isPDF) {
                shareIntent.setDataAndType(uri, "application/vnd.ms-excel");

            } else {

                shareIntent.setDataAndType(fileUriPdf, "application/pdf");
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, !isPDF ? uri : fileUriPdf);


            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setPackage("com.whatsapp");

            shareIntent.putExtra("jid", number + "@s.whatsapp.net");
            try {
                // A missing WhatsApp install raises an exception here, which becomes a toast
                // instead of a crash.
                context.startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (!isPDF) {
                shareIntent.setDataAndType(uri, "application/vnd.ms-excel");

            } else {
                shareIntent.setDataAndType(fileUriPdf, "application/pdf");
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, !isPDF ? uri : fileUriPdf);


            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setPackage("com.whatsapp");

            shareIntent.putExtra("jid", number + "@s.whatsapp.net");
            try {
                context.startActivity(Intent.createChooser(shareIntent, "Share pdf File"));
            } catch (Exception e) {
                Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /// *****************Permission Requirement*************************************************


    private boolean isHasPermissions(Context context, String... permissions) {
        // Thin wrapper so that callers pass the activity as a Context; it returns true only if
        // every listed permission is granted.
        return EasyPermissions.hasPermissions(context, permissions);
    }


    private void requestPermissions(Context context, String rationale, int callback, String... permissions) {
        // Casts the context to Activity, so it must be called with an Activity, as the shown
        // caller does with this.
        EasyPermissions.requestPermissions((Activity) context, rationale, callback, permissions);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Resumes the export that checkPermExport paused. It reads model.isPdf() again, so it uses
        // whatever format is selected at that moment.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            exportData(model.isPdf());
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app-settings dialog; an ordinary denial just ends the
        // export with no message.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    public void onRationaleAccepted(int requestCode) {
    }


    @Override
    public void onRationaleDenied(int requestCode) {
    }


}
