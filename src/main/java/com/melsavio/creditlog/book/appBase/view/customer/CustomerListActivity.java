/*
 * Shows the current user's customers in a searchable list, with a navigation drawer, two sort
 * dialogs and an export of every customer's payment and credit totals to a PDF. Rows are read from
 * the app database off the main thread into mainList, and fillListData copies into the model's
 * list, which the adapter displays, the rows whose name contains the search text. Results from the
 * add/edit and transaction screens patch both lists in place, while results from the profile or
 * settings screens clear them and read again. The export fills an HTML template with a table of
 * rows, loads it into a WebView, and prints the page to a PDF once loading finishes. Static
 * members load and show interstitial ads and are shared with the two callback classes.
 */
package com.melsavio.creditlog.book.appBase.view.customer;

import android.Manifest;
import android.app.Activity;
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.support.v4.main.aa;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.MyApp;
import com.melsavio.creditlog.book.appBase.adapter.CustomerAdapter;
import com.melsavio.creditlog.book.appBase.adapter.SelectionAdapter;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityRecyclerBinding;
import com.melsavio.creditlog.book.appBase.models.CustomerReportModel;
import com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel;
import com.melsavio.creditlog.book.appBase.models.selection.SelectionRowModel;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.appBase.utils.adBackScreenListener;
import com.melsavio.creditlog.book.appBase.view.ProVersionPurchaseActivity;
import com.melsavio.creditlog.book.appBase.view.SettingActivity;
import com.melsavio.creditlog.book.appBase.view.SplashActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.AllTransactionListActivity;
import com.melsavio.creditlog.book.appBase.view.transaction.CustomerTransactionListActivity;
import com.melsavio.creditlog.book.appBase.view.user.UserListActivity;
import com.melsavio.creditlog.book.databinding.ActivityCustomerListBinding;
import com.melsavio.creditlog.book.databinding.AlertDialogRecyclerListBinding;
import com.melsavio.creditlog.book.databinding.SortDialogBinding;
import com.melsavio.creditlog.book.report.ReportsListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the storage permissions needed by the export can be
 * requested, with the raw system result routed back through onRequestPermissionsResult.
 */
public class CustomerListActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private ActivityCustomerListBinding binding;
    private CustomerListModel model;
    /**
     * Every customer row loaded for the current user, unfiltered; the model's list holds the shown
     * subset, and both must be changed together so search and position lookups stay consistent.
     */
    private ArrayList<CustomerDataModel> mainList;
    private ToolbarModel toolbarModel;
    private TransactionFilterModel transactionFilterModel;
    ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Per-customer totals for the PDF, read again each time the export entry in the drawer is
     * tapped; checkPermExport refuses the export while this is empty.
     */
    List<CustomerReportModel> reportDataList = new ArrayList<>();
    CustomerAdapter adapter;
    /**
     * totalDebitAmt and totalCreditAmt are the report footer totals, zeroed by getTableText before
     * each table is built; DAmt and CAmt hold one row's amounts and are zeroed for every row in
     * addProductToTable.
     */
    float totalDebitAmt = 0, DAmt = 0, totalCreditAmt = 0, CAmt = 0;
    /**
     * Holds the background database read from fillData; cleared in onDestroy, which disposes it so
     * the result is not delivered afterwards.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    private AppDataBase db;
    /**
     * Choice in the toolbar sort dialog: 1 by name, 2 highest balance first, 3 lowest balance
     * first, 4 most recent first; openSortDialog reads it to mark the matching radio image.
     */
    int sorting_type = 1;

    Dialog sortDialog;
    SortDialogBinding sortDialogBinding;
    /**
     * One progress dialog reused for every export; its text is dialogMessage when that is
     * non-empty, otherwise defaultDialogMessage.
     */
    private ProgressDialog dialog;
    private String dialogMessage;
    private String defaultDialogMessage = "Please wait ...";
    /**
     * Output folder for the PDF on API 29 and below; newer levels write through a URI instead.
     */
    private File dir;
    private String fileName = null;
    /**
     * Prefix of the PDF file name; createWebPrintJob appends an underscore, the current time in
     * milliseconds and ".pdf".
     */
    private String repoTitle = "CustomerList";

    /*sort By Type*/
    private Dialog dialogOrderTypeList;
    private AlertDialogRecyclerListBinding dialogOrderTypeListBinding;
    /**
     * Options of the list-style sort dialog in the order name, amount most, amount least, most
     * recent; selectedOrderTypePos is an index into it, so the starting value 3 selects most
     * recent.
     */
    private ArrayList<SelectionRowModel> orderTypeList;
    private String searchText = "";
    private int selectedOrderTypePos = 3;

    static {
        // Loads the native library that provides strPDFHtml; the static block runs once, when the
        // class is initialised, before any instance can call the native method.
        System.loadLibrary("native-lib");
    }

    /**
     * Returns the HTML template for the customer report; loadUrl passes it to fillDataToTemplate,
     * which replaces placeholders such as #table and #totalBalance.
     */
    private static native String strPDFHtml();

    @Override
    protected void setBinding() {
        // Starts loading an interstitial ad; InterstitialLoadCallback stores it in
        // admob_interstitial when it arrives.
        LoadAd();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_list);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer,binding.bannerView);

        // The model's list is the same object the adapter receives in setRecycler, so it must
        // exist before that runs, and later changes must mutate it rather than replace it.
        model = new CustomerListModel();
        model.setArrayList(new ArrayList<CustomerDataModel>());
        mainList = new ArrayList<>();
        model.setNoDataIcon(R.drawable.customer);
        model.setNoDataText(getString(R.string.noDataTitleCustomer));
        model.setNoDataDetail(getString(R.string.noDataDescCustomer));
        binding.setModel(model);

        // Used for reads on the main thread in onClick, setUserName and addToList, and for the
        // background read in fillData.
        db = AppDataBase.getAppDatabase(context);
        dialog = new ProgressDialog(context);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name));
        toolbarModel.setSearchMenu(true);

        toolbarModel.setAdd(true);
        toolbarModel.setHome(false);
        toolbarModel.setBack(false);
        // The toolbar's add and delete slots are reused: add shows a sort icon and opens the sort
        // dialog, delete shows an all-transactions icon and opens AllTransactionListActivity, as
        // handled in onClick.
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.sort_by);

        toolbarModel.setDelete(true);
        binding.includedToolbar.imgDelete.setImageResource(R.drawable.all_transaction);

        binding.includedToolbar.setModel(toolbarModel);
        setSupportActionBar(binding.includedToolbar.toolbar);

        initDrawer();
    }

    /**
     * Links the toggle to the drawer layout and syncs its icon with the drawer state; also creates
     * the filter model that fillDataToTemplate reads, so an export depends on setToolbar having
     * run.
     */
    private void initDrawer() {
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawer, R.string.nav_open, R.string.nav_close);
        binding.drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        transactionFilterModel = new TransactionFilterModel();
    }

    @Override
    protected void setOnClicks() {
        // Each registered view routes its click to onClick below, which switches on the view id.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgDrawer.setOnClickListener(this);

        binding.drawerManagerProfile.setOnClickListener(this);
        binding.drawerProversion.setOnClickListener(this);
        binding.drawerSetting.setOnClickListener(this);
        binding.drawerRatting.setOnClickListener(this);
        binding.drawerShare.setOnClickListener(this);
        binding.drawerPrivacyPolicy.setOnClickListener(this);
        binding.drawerTermsOfService.setOnClickListener(this);
        binding.drawerAllTransaction.setOnClickListener(this);
        binding.drawerExportedReports.setOnClickListener(this);
        binding.drawerCustomerTransaction.setOnClickListener(this);

        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        aa.a(this);
        // Drawer entries close the drawer before acting; the toolbar icons and the add button act
        // directly.
        switch (v.getId()) {
            case R.id.drawerProversion:
                openCloseDrawer(false);
                startActivity(new Intent(context, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.drawer_all_transaction:
                openCloseDrawer(false);
                startActivity(new Intent(context, AllTransactionListActivity.class));
                break;
            case R.id.drawer_customer_transaction:
                // Reads the per-customer totals on the main thread just before the export check,
                // so the PDF reflects the data at the moment of the tap.
                reportDataList = db.transactionDao().getAllCustomerTransaction(AppPref.getCurrentUserId(this));
                openCloseDrawer(false);
                checkPermExport();
                break;
            case R.id.drawer_exported_reports:
                openCloseDrawer(false);
                startActivity(new Intent(context, ReportsListActivity.class));
                break;
            case R.id.drawer_feedback:
                openCloseDrawer(false);
                AppConstants.emailUs(context);
                break;
            case R.id.drawer_manager_profile:
                openCloseDrawer(false);
                // Request code 1005 is shared with the settings entry; a RESULT_OK from either
                // screen clears both lists and reloads the rows and name for whichever user is
                // then current.
                startActivityForResult(new Intent(this, UserListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1005);
                break;
            case R.id.drawer_privacy_policy:
                openCloseDrawer(false);
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.drawer_ratting:
                openCloseDrawer(false);
                AppConstants.showRattingDialog(context);
                break;
            case R.id.drawer_setting:
                openCloseDrawer(false);
                startActivityForResult(new Intent(context, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1005);
                break;
            case R.id.drawer_share:
                openCloseDrawer(false);
                AppConstants.shareApp(context);
                break;
            case R.id.drawer_terms_of_service:
                openCloseDrawer(false);
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
                break;
            case R.id.fabAdd:
                addItem();
                break;
            case R.id.imgAdd:
                // Opens the radio-style sort dialog, which sorts the shown list at once when an
                // option is picked.
                openSortDialog();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                startActivity(new Intent(context, AllTransactionListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.imgDrawer:
                openCloseDrawer(true);
                break;
        }
    }

    /**
     * Builds a fresh dialog on each call, marks the radio image for sorting_type, and wires each
     * row to store its choice, sort the shown list and dismiss.
     */
    private void openSortDialog() {
        sortDialog = new Dialog(CustomerListActivity.this);
        sortDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(CustomerListActivity.this), R.layout.sort_dialog, null, false);
        sortDialog.setContentView(sortDialogBinding.getRoot());
        sortDialog.setCancelable(true);
        sortDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sortDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sortDialog.show();

        // Exactly one of the four radio images is switched on; a sorting_type outside 1 to 4
        // leaves the images as the layout defines them.
        if(sorting_type == 1){
            sortDialogBinding.imgByName.setImageResource(R.drawable.radio_on);
            sortDialogBinding.imgAmtMost.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgAmtLeast.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgMostRecent.setImageResource(R.drawable.radio_off);
        }else if(sorting_type == 2){
            sortDialogBinding.imgByName.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgAmtMost.setImageResource(R.drawable.radio_on);
            sortDialogBinding.imgAmtLeast.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgMostRecent.setImageResource(R.drawable.radio_off);
        }else if(sorting_type == 3){
            sortDialogBinding.imgByName.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgAmtMost.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgAmtLeast.setImageResource(R.drawable.radio_on);
            sortDialogBinding.imgMostRecent.setImageResource(R.drawable.radio_off);
        }else if(sorting_type == 4){
            sortDialogBinding.imgByName.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgAmtMost.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgAmtLeast.setImageResource(R.drawable.radio_off);
            sortDialogBinding.imgMostRecent.setImageResource(R.drawable.radio_on);
        }

        sortDialogBinding.llByName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sorting_type = 1;
                sortByName();
                sortDialog.dismiss();

            }
        });

        sortDialogBinding.llAmountMost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sorting_type = 2;
                sortByAmountMost();
                sortDialog.dismiss();
            }
        });
        sortDialogBinding.llAmtLeast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sorting_type = 3;
                sortAmtLeast();
                sortDialog.dismiss();
            }
        });
        sortDialogBinding.llMostRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sorting_type = 4;
                sortMostRecent();
                sortDialog.dismiss();
            }
        });
        // The dialog's imgAdd acts as its close button and changes no sort state.
        sortDialogBinding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.dismiss();
            }
        });


    }

    /**
     * Sorts the shown list in place by last transaction time, newest first, because o2 is compared
     * with o1; times 5, 9, 7 become 9, 7, 5. Only the filtered list is reordered; fillListData
     * rebuilds it from mainList in mainList's order.
     */
    private void sortMostRecent() {
        Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                return Long.compare(o2.getLastTransactionTime(), o1.getLastTransactionTime());
            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * Ascending by current balance: balances -20, 50, 0 become -20, 0, 50. Double.compare orders
     * -0.0 before 0.0 and NaN after every other value.
     */
    private void sortAmtLeast() {
        Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                return Double.compare(o1.getCurrentBalance(), o2.getCurrentBalance());
            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * Descending by current balance, because o2 is compared first: 50, -20, 0 become 50, 0, -20.
     */
    private void sortByAmountMost() {
        Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                return Double.compare(o2.getCurrentBalance(), o1.getCurrentBalance());
            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * Case-insensitive by name using the default locale's lower-casing, so "bob", "Alice" become
     * "Alice", "bob"; every row must have a non-null name for the comparator to work.
     */
    private void sortByName() {
        Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                return o1.getRowModel().getName().toLowerCase().compareTo(o2.getRowModel().getName().toLowerCase());
            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * Only starts the export; the PDF is written later, from the WebView client's onPageFinished,
     * after this returns.
     */
    private void savePdf() {
        loadUrl();

    }

    /**
     * Configures the WebView, shows the progress dialog, fills the template and loads it with the
     * asset folder as base URL, so relative references in the HTML resolve to files under assets.
     * When filling fails, fillDataToTemplate returns null and nothing is loaded.
     */
    public void loadUrl() {
        try {
            WebSettings webSettings = binding.privacyWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);

            showProgressDialog();
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Back goes back in the WebView's history when it can; otherwise the key is left to
            // the activity.
            binding.privacyWebView.setOnKeyListener(new backInWB());

            // Must be set before loading, because this client's onPageFinished is what starts the
            // print job.
            binding.privacyWebView.setWebViewClient(new CustomerListActivity.MyCustomizedWebClient());
            String strPrefix = "file:///android_asset/";
            String strFileString = fillDataToTemplate(strPDFHtml());
            if (strFileString != null)
                binding.privacyWebView.loadDataWithBaseURL(strPrefix, strFileString, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes only a Back key-down while the WebView has history; key-up events and other keys
     * return false so normal handling continues.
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

    private class MyCustomizedWebClient extends WebViewClient {

        /**
         * The auth request handler is neither told to proceed nor cancelled.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        /**
         * Every finished page load in this WebView starts a PDF print job of that page.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }


    }

    /**
     * Non-cancelable so it cannot be dismissed by the user while the PDF is written; an exception
     * from show is logged and the export continues.
     */
    private void showProgressDialog() {
        try {
            if (dialog != null) {
                if (dialogMessage != null && dialogMessage.length() > 0)
                    dialog.setMessage(dialogMessage);
                else
                    dialog.setMessage(defaultDialogMessage);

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

    private void checkPermExport() {
        // Exports only when at least one customer row exists. Permission is asked for first, and
        // onPermissionsGranted calls back in here with the same request code, REQUEST_PERM_FILE.
        if (reportDataList.size() > 0) {
            // Both read and write storage permissions must be held; otherwise they are requested
            // with a rationale under REQUEST_PERM_FILE.
            if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                savePdf();
            } else {
                requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            // No customer rows means no report; a short toast explains instead.
            AppConstants.toastShort(context, getString(R.string.filter_no_transaction));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Prints the loaded page to an A4 PDF at 600 dpi with no margins. From API 30 (above Q) the
     * file is written through a URI from PdfPrint.getFileUri; on API 29 and below it goes to the
     * public PDF folder, created first when missing.
     */
    public void createWebPrintJob(WebView webView) {
        showProgressDialog();
        try {
            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            PdfPrint print = new PdfPrint(attributes);
            // The millisecond time keeps names distinct between exports, giving CustomerList_
            // followed by the time and .pdf.
            fileName = repoTitle + "_" + System.currentTimeMillis() + ".pdf";
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                Uri url = PdfPrint.getFileUri(fileName, context);
                print.print(this, webView.createPrintDocumentAdapter(jobName), url, webView);
            } else {
                dir = new File(Constants.getPublicPDFRootPath());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                print.print(webView.createPrintDocumentAdapter(jobName), dir, fileName);

            }


            // The dialog is dismissed and the report list opened once the print has stopped
            // writing the file.
            print.onWritten(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    Toast.makeText(context, "PDF Report generated successfully", Toast.LENGTH_SHORT).show();
                    openReportList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleared top so an existing report list instance is brought forward instead of stacking
     * another.
     */
    private void openReportList() {
        startActivity(new Intent(this, ReportsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Dismisses only a showing dialog, so a second call is harmless; exceptions are logged.
     */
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
     * Replaces placeholders in the template: #table first, because building the table also sums
     * totalDebitAmt and totalCreditAmt, which the footer values below use. Each value replaces
     * only when its text is non-empty, leaving the placeholder otherwise. Any exception returns
     * null, and loadUrl then loads nothing.
     */
    public String fillDataToTemplate(String strHtmlString) {
        try {
            Log.e("filters", transactionFilterModel.isFilter() + "");

            // Must come before the totals: getTableText zeroes and re-sums totalDebitAmt and
            // totalCreditAmt.
            String orderListTable = getTableText(reportDataList);

            if (orderListTable != null && orderListTable.length() != 0)
                strHtmlString = strHtmlString.replace("#table", orderListTable);

            String totalDebit = AppConstants.getFormattedPrice(totalDebitAmt);

            if (totalDebit != null && totalDebit.length() != 0)
                strHtmlString = strHtmlString.replace("#totalDebit", totalDebit);

            String totalCredit = AppConstants.getFormattedPrice(totalCreditAmt);

            if (totalCredit != null && totalCredit.length() != 0)
                strHtmlString = strHtmlString.replace("#totalCredit", totalCredit);

            // Balance is payment minus credit: 500 and 200 give 300, coloured green; a balance of
            // zero or less is coloured red.
            String totalAmout = AppConstants.getFormattedPrice(totalDebitAmt - totalCreditAmt);

            if (totalAmout != null && totalAmout.length() != 0) {
                strHtmlString = strHtmlString.replace("#totalBalance", totalAmout);
                strHtmlString = strHtmlString.replace("#fontColor", ((totalDebitAmt - totalCreditAmt) > 0) ? "green" : "red");
            }

            strHtmlString = strHtmlString.replace("#playStoreUrl", Constants.APP_PLAY_STORE_URL);
            // Without notes, the empty blanktab header cell is removed; the match is literal,
            // trailing newline included, so it must equal the template text exactly to have any
            // effect.
            if (!transactionFilterModel.isAddNotes()) {
                strHtmlString = strHtmlString.replace("<td id=\"blanktab\" style=\"width: 25%;\"><strong></strong></td>\n", "");
            }

            return strHtmlString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Header row, then one row per customer; the footer totals are zeroed first so a second export
     * does not add onto the sums of the first.
     */
    private String getTableText(List<CustomerReportModel> list) {
        StringBuilder buf = new StringBuilder();
        String headerRow = getTableHeader();
        String newRow = getTableRow();
        buf.append(headerRow);
        totalDebitAmt = 0;
        totalCreditAmt = 0;
        addProductToTable(list, newRow, buf);
        return buf.toString();
    }

    /**
     * Five columns, S.No, Name, PAYMENT, CREDIT and BALANCE, in the same order as the cells of
     * getTableRow.
     */
    private String getTableHeader() {
        return "\t\t\t\t\t<tr style=\"background: #f5f5f5;\">\n" +
                        "                        <td style=\"width: 10%;text-align: center;\"><strong>S.No</strong></td>\n" +
                        "                        <td style=\"width: 15%;text-align:left;\"><strong>Name</strong></td>\n" +
                        "                        <td style=\"width: 20%; text-align: right;\">\n" +
                        "                            <strong>PAYMENT</strong>\n" +
                        "                        </td>\n" +
                        "                        <td style=\"width: 20%; text-align: right;\">\n" +
                        "                            <strong>CREDIT</strong>\n" +
                        "                        </td>\n" +
                        "<td style=\"width: 20%; text-align: right;\">\n" +
                        "                            <strong>BALANCE</strong>\n" +
                        "                        </td>\n" +
                        "                    </tr>\n";
    }

    /**
     * #srno, #name, #debit, #credit, #balance and #totalColor are replaced for each customer by
     * addProductToTable; payment is always green, credit red, and the balance colour follows its
     * sign.
     */
    private String getTableRow() {
        return "\t\t\t\t\t<tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                        <td style=\"width: 10%;text-align: center;\">#srno</td>\n" +
                        "                        <td style=\"width: 15%;text-align: left;\">#name</td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;color:green\">#debit</td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;color:red\">#credit</td>\n" +
                        "                        <td style=\"width: 15%; text-align: right;color:#totalColor\">" + "#balance" + "</td>\n" +
                        "                    </tr>\n";
    }

    /**
     * For each customer, fills a copy of the row template, adds its payment and credit to the
     * running totals and computes the row balance DAmt minus CAmt; payment 150 and credit 200 give
     * -50, coloured red. A null or empty name leaves #name in that row.
     */
    private void addProductToTable(List<CustomerReportModel> list, String tempRow, StringBuilder buf) {
        for (int i = 0; i < list.size(); i++) {
            String rowStr = tempRow;
            // Zeroed for every row, so an amount whose formatted text came back empty counts as 0
            // in this balance instead of keeping the previous customer's value.
            CAmt=0;
            DAmt=0;

            // Serial numbers start at 1 for the first customer.
            String srNo = (i + 1) + "";
            if (srNo != null && srNo.length() != 0)
                rowStr = rowStr.replace("#srno", srNo);

            String name = list.get(i).getName();
            // names are user input and end up in HTML rendered with JavaScript enabled
            if (name != null && name.length() != 0)
                rowStr = rowStr.replace("#name", TextUtils.htmlEncode(name));

            String totalDebit = AppConstants.getFormattedPrice(list.get(i).getTotalDebit());

            if (totalDebit != null && totalDebit.length() != 0) {
                rowStr = rowStr.replace("#debit", totalDebit);
                totalDebitAmt = totalDebitAmt + list.get(i).getTotalDebit();
                DAmt=list.get(i).getTotalDebit();
            }

            String totalCredit = AppConstants.getFormattedPrice(list.get(i).getTotalCredit());
            if (totalCredit != null && totalCredit.length() != 0) {
                rowStr = rowStr.replace("#credit", totalCredit);
                totalCreditAmt = totalCreditAmt + list.get(i).getTotalCredit();
                CAmt=list.get(i).getTotalCredit();
            }

            String netBalance = AppConstants.getFormattedPrice(DAmt-CAmt);

            if (netBalance != null && netBalance.length() != 0) {
                rowStr = rowStr.replace("#balance", netBalance);
                rowStr = rowStr.replace("#totalColor", ((DAmt-CAmt) > 0) ? "green" : "red");

            }

            buf.append(rowStr);
        }
    }

    /**
     * Opens or closes the start drawer only when its state differs, so repeated calls change
     * nothing.
     */
    public void openCloseDrawer(boolean openDrawer) {
        if (openDrawer) {
            if (!binding.drawer.isDrawerOpen(Gravity.START))
                binding.drawer.openDrawer(Gravity.START);
        } else {
            if (binding.drawer.isDrawerOpen(Gravity.START))
                binding.drawer.closeDrawers();
        }
    }

    @Override
    protected void fillData() {
        // Runs the database read on the io thread; the lists the adapter reads are filled and the
        // views updated on the main thread. A failed read is logged and gives no rows.
        disposable.add(Observable.fromCallable(() -> {
            try {
                // Only the current user's customers are read.
                return db.customerDao().getAll(AppPref.getCurrentUserId(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new ArrayList<CustomerDataModel>();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rows -> {
            fillFromDB(rows);
        }));
    }

    /**
     * Appends to mainList rather than replacing it; refreshList clears mainList before calling
     * fillData, so a reload does not duplicate rows.
     */
    private void fillFromDB(List<CustomerDataModel> rows) {
        mainList.addAll(rows);
        fillListData(true);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares the model's list, so each change to that list is followed by
        // notifyDataSetChanged.
        adapter = new CustomerAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // Only click type 2 opens the customer's transactions; pos indexes the shown,
                // filtered list, not mainList.
                if (type == 2)
                    openTransaction(pos, model.getArrayList().get(pos), true);
            }
        });

        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the add button while scrolling down and shows it while scrolling up; dy of
                // 0 changes nothing.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }

        });
    }

    /**
     * A new customer gets a fresh id and position -1 and is opened in add mode; the result comes
     * back through onActivityResult with REQUEST_CODE_DETAIL.
     */
    private void addItem() {
        CustomerDataModel customerDataModel = new CustomerDataModel();
        customerDataModel.getRowModel().setId(AppConstants.getUniqueId());
        openItemDetail(-1, customerDataModel, false);
    }

    /**
     * The position and edit flag sent here come back in the result extras, where updateList uses
     * them to choose how to change the lists.
     */
    private void openItemDetail(int pos, CustomerDataModel customerDataModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditCustomerActivity.class);
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditCustomerActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditCustomerActivity.EXTRA_MODEL, customerDataModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    /**
     * Uses the same REQUEST_CODE_DETAIL as the add/edit screen, so its result is also handled by
     * updateList with the AddEditCustomerActivity extra keys.
     */
    private void openTransaction(int pos, CustomerDataModel customerDataModel, boolean isEdit) {
        Intent intent = new Intent(context, CustomerTransactionListActivity.class);
        intent.putExtra(CustomerTransactionListActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(CustomerTransactionListActivity.EXTRA_POSITION, pos);
        intent.putExtra(CustomerTransactionListActivity.EXTRA_MODEL, customerDataModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    /**
     * Toggles the data and no-data views from model.isListData before redrawing the whole list.
     */
    private void notifyAdapter() {
        setViewVisibility();

        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        setSearch();
        orderByDialogSetup();
        setUserName();
    }

    /**
     * Reads the user's name on the main thread for the drawer header.
     */
    private void setUserName() {
        binding.profileName.setText(db.userDao().getName(AppPref.getCurrentUserId(context)));
    }

    private void setSearch() {
        binding.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Trimmed and lower-cased so isContains matches case-insensitively; returning
                // false keeps the SearchView's default behaviour.
                searchText = newText.trim().toLowerCase();
                updateList();
                return false;
            }
        });
    }

    public void updateList() {
        fillListData(true);
    }

    /**
     * Rebuilds the shown list from mainList: every row when the search is empty, otherwise the
     * rows whose lower-cased name contains it, in mainList's order. A search of "an" keeps "Anna"
     * and "Dan" but drops "Bob".
     */
    private void fillListData(boolean isNotify) {
        model.getArrayList().clear();
        if (searchText != null && searchText.length() > 0) {
            for (int i = 0; i < mainList.size(); i++) {
                CustomerDataModel rm = mainList.get(i);
                if (isContains(rm))
                    model.getArrayList().add(rm);
            }
        } else {
            model.getArrayList().addAll(mainList);
        }


        if (isNotify)
            notifyAdapter();
    }

    private void orderByDialogSetup() {
        fillOrderTypeList();
        setOrderTypeListDialog();
    }

    /**
     * Four options in fixed order; selectedOrderTypePos must lie between 0 and 3 or the get below
     * throws.
     */
    private void fillOrderTypeList() {
        orderTypeList = new ArrayList<>();
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_NAME));
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_AMOUNT_MOST));
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_AMOUNT_LEAST));
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_MOST_RECENT));

        orderTypeList.get(selectedOrderTypePos).setSelected(true);
    }

    /**
     * Builds the list-style sort dialog once. Picking an option stores its index in
     * selectedOrderTypePos, redraws the list and closes the dialog; the OK and Cancel bar is
     * hidden.
     */
    public void setOrderTypeListDialog() {
        dialogOrderTypeListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        dialogOrderTypeList = new Dialog(context);
        dialogOrderTypeList.setContentView(dialogOrderTypeListBinding.getRoot());
        dialogOrderTypeList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogOrderTypeList.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialogOrderTypeListBinding.txtTitle.setText("Sort By");
        dialogOrderTypeListBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        dialogOrderTypeListBinding.recycler.setAdapter(new SelectionAdapter(context, true, orderTypeList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                selectedOrderTypePos = pos;
                notifyAdapter();
                try {
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        dialogOrderTypeListBinding.imgAdd.setImageResource(R.drawable.close);
        dialogOrderTypeListBinding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogOrderTypeListBinding.linButton.setVisibility(View.GONE);
        dialogOrderTypeListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogOrderTypeListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAdapter();
                try {
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Scrolls the option list to the selected entry, then shows the dialog unless it is already
     * showing.
     */
    private void showDialogOrderTypeList() {
        try {
            dialogOrderTypeListBinding.recycler.scrollToPosition(selectedOrderTypePos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (dialogOrderTypeList != null && !dialogOrderTypeList.isShowing()) {
                dialogOrderTypeList.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the shown list by the label of the option at selectedOrderTypePos, using the same four
     * orders as the toolbar sort dialog; a label that matches no case leaves the list unchanged,
     * and exceptions are logged.
     */
    private void sortBy() {
        try {
            String value = orderTypeList.get(selectedOrderTypePos).getLabel();
            switch (value) {
                case Constants.ORDER_TYPE_NAME:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            return o1.getRowModel().getName().toLowerCase().compareTo(o2.getRowModel().getName().toLowerCase());
                        }
                    });
                    break;
                case Constants.ORDER_TYPE_AMOUNT_LEAST:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            return Double.compare(o1.getCurrentBalance(), o2.getCurrentBalance());
                        }
                    });
                    break;
                case Constants.ORDER_TYPE_AMOUNT_MOST:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            return Double.compare(o2.getCurrentBalance(), o1.getCurrentBalance());
                        }
                    });
                    break;
                case Constants.ORDER_TYPE_MOST_RECENT:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            return Long.compare(o2.getLastTransactionTime(), o1.getLastTransactionTime());
                        }
                    });
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK results act: detail results patch the lists, 1005 results reload everything.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_DETAIL:
                    updateList(data);
                    break;
                case 1005:
                    refreshList();
                    break;
            }
        }
    }

    private void refreshList() {
        // The adapter is told of the emptied list at once, before the new profile's rows arrive.
        model.getArrayList().clear();
        mainList.clear();
        notifyAdapter();
        // Reloads the rows and the drawer name for the user that is now current.
        fillData();
        setUserName();
    }

    /**
     * Chooses from the extras: deleted wins over edit, and neither means a new customer. pos is
     * the shown-list index first sent to the detail screen, and a missing position defaults to 0.
     */
    private void updateList(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditCustomerActivity.EXTRA_MODEL)) {
                CustomerDataModel rm = data.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
                int pos = data.getIntExtra(AddEditCustomerActivity.EXTRA_POSITION, 0);
                if (data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, false))
                    removeFromList(pos, rm);
                else if (data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, false))
                    updateToList(pos, rm);
                else
                    addToList(rm);

                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row from mainList by id and from the shown list by position; pos must still be a
     * valid index in the shown list.
     */
    private void removeFromList(int pos, CustomerDataModel rm) {
        int mainPos = getMainListPos(rm);
        if (mainPos != -1)
            mainList.remove(mainPos);
        model.getArrayList().remove(pos);
    }

    /**
     * Finds the old row in mainList through the row now at pos and swaps in the edited one; the
     * edited row stays shown only while its new name still matches the search.
     */
    private void updateToList(int pos, CustomerDataModel rm) {
        CustomerDataModel mdata = model.getArrayList().get(pos);
        int mainPos = getMainListPos(mdata);
        if (mainPos != -1)
            mainList.set(mainPos, rm);

        if (isContains(rm))
            model.getArrayList().set(pos, rm);
        else
            model.getArrayList().remove(pos);
    }

    /**
     * When isCarryForward is set, the row is read again from the database by id, and a failed read
     * keeps the returned model. The row goes to the end of mainList, and to the end of the shown
     * list only when it matches the search.
     */
    private void addToList(CustomerDataModel rm) {
        if (rm.isCarryForward()) {
            try {
                rm = db.customerDao().getDetail(AppPref.getCurrentUserId(context), rm.getRowModel().getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mainList.add(rm);
        if (isContains(rm)) {
            model.getArrayList().add(rm);
        }
    }

    /**
     * Returns the first index whose id ends with the given id, or -1 when none does; equal ids
     * always match.
     */
    private int getMainListPos(CustomerDataModel rm) {
        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getRowModel().getId().endsWith(rm.getRowModel().getId()))
                return i;
        }
        return -1;
    }

    /**
     * searchText is already lower-cased, so only the name needs lower-casing; an empty searchText
     * matches every name.
     */
    private boolean isContains(CustomerDataModel rm) {
        return rm.getRowModel().getName().toLowerCase().contains(searchText);
    }

    /**
     * The loaded interstitial, set by InterstitialLoadCallback and set to null again when the ad
     * is dismissed.
     */
    public static InterstitialAd admob_interstitial; //ad variables
    /**
     * Listener passed to the most recent BackPressedAd call, told in BackScreen to continue.
     */
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Requests an interstitial using the application instance as context; the load callback stores
     * it and attaches the dismissal callback.
     */
    public static void LoadAd() {
        InterstitialAd.load(MyApp.getInstance(), AdConstants.AD_Full, AdConstants.newAdRequest(),
                new InterstitialLoadCallback(new InterstitialFullScreenCallback()));
    }

    /**
     * Lets the waiting caller continue, then loads another ad only while fewer than adLimit ads
     * have shown and adModeCounter is even.
     */
    static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();

        }

        if (AdConstants.adCount < AdConstants.adLimit && (AdConstants.adModeCounter % 2 == 0)) {
            LoadAd();
        }
    }

    public static void BackPressedAd(Activity activity, adBackScreenListener mBackScreenListener) {
        // The counter starts at 1 and is increased before the even check, so the first call
        // (count 2) and every second call after it qualify.
        AdConstants.adModeCounter++;
        mAdBackScreenListener = mBackScreenListener;
        // An ad shows only when one is loaded, adCount is below adLimit and the counter is even;
        // otherwise the caller continues at once through BackScreen. When an ad shows, BackScreen
        // runs later from InterstitialFullScreenCallback; if show throws, BackScreen runs now and
        // adCount still rises.
        if (admob_interstitial != null && AdConstants.adCount < AdConstants.adLimit && (AdConstants.adModeCounter % 2 == 0)) {
            try {
                AdConstants.isAdShown = true;
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount++;
        } else {
            BackScreen();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending database read before the activity is torn down.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Back first closes an open drawer. Otherwise the first press, while IsRateUs is unset, shows
     * the rating dialog and records it instead of leaving; later presses leave unless the rate
     * action is still pending and SplashActivity.isRate is set, in which case the action dialog
     * shows once.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawer.isDrawerOpen(Gravity.START)) {
            binding.drawer.closeDrawers();
        } else {
            if (!AppPref.IsRateUs(this)) {
                SplashActivity.isRate = false;
                AppPref.setIsRateUs(this, true);
                AppConstants.showRattingDialog(context);
            } else if (!AppPref.IsRateUsAction(this)) {
                if (SplashActivity.isRate) {
                    SplashActivity.isRate = false;
                    SplashActivity.isRateFlag = true;
                    AppConstants.showRatingDialogAction(this);
                } else
                    super.onBackPressed();

            } else {
                super.onBackPressed();
            }
        }
    }

    /*Check Perms*/
    private boolean isHasPermissions(@NonNull Context context, @NonNull String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * The context is cast to Activity, so callers must pass an activity; here it is always this.
     */
    private void requestPermissions(@NonNull Context context, @NonNull String rationale, int requestCode, @NonNull String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }



    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Re-enters the export check once the storage permissions are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            checkPermExport();
        }
    }

    /**
     * When any permission was permanently denied, shows a dialog leading to the app's settings
     * screen; otherwise a denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void callApi() {

    }
}
