/*
 * Shows one customer's ledger: the customer arrives as a parcel in the launching intent, and that
 * customer's transactions are loaded from Room on an IO thread into a list that the RecyclerView
 * adapter shares. Buttons open the add/edit transaction screen, the customer edit screen or the
 * export filter screen, each with its own request code. onActivityResult sends the returned rows
 * into add, update or remove paths. Each of those paths reloads the customer balance, re-sorts the
 * list newest first, then refreshes the views and the credit/payment totals. When any child screen
 * returned RESULT_OK, going back hands the possibly changed customer to the caller instead of a
 * plain finish.
 */
package com.melsavio.creditlog.book.appBase.view.transaction;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.adapter.CustomerTransactionAdapter;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityRecyclerBinding;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.appBase.utils.OnTwoButtonDialogClick;
import com.melsavio.creditlog.book.appBase.utils.adBackScreenListener;
import com.melsavio.creditlog.book.appBase.view.customer.AddEditCustomerActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.databinding.ActivityCustomerTransactionListBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

public class CustomerTransactionListActivity extends BaseActivityRecyclerBinding {

    /**
     * Intent extra keys read by this screen when it starts.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";


    private boolean isEdit = false;
    /**
     * Set by any RESULT_OK child result; onBackPressed checks it to decide whether the caller gets
     * a result.
     */
    private boolean isResultOk = false;
    private ActivityCustomerTransactionListBinding binding;

    //RoomDB
    private AppDataBase db;

    //region Variables
    private TransactionListModel model;
    private ToolbarModel toolbarModel;
    private TransactionFilterModel filterModel;
    /**
     * Holds today's date at local midnight; the filter's default range is built from it.
     */
    private Calendar calendar;
    //endregion

    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        // setModelDetail must run before binding.setModel so the layout binds a model that already
        // has its list, empty-state texts and customer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_transaction_list);
        db = AppDataBase.getAppDatabase(context);

        setModelDetail();

        binding.setModel(model);

        // Load banner ad
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    /**
     * The customer must be set on the model before setFilterDetail runs, because the filter copies
     * the customer from the model; the list starts empty and fillData appends to it later.
     */
    private void setModelDetail() {
        model = new TransactionListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.all_transaction);
        model.setNoDataText(getString(R.string.noDataTitleTransaction));
        model.setNoDataDetail(getString(R.string.noDataDescTransaction));
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        model.setTotalContainer(new TotalContainer());
        CustomerDataModel customerRowModel = null;
        try {
            // A missing or unreadable parcel leaves the customer null; the exception is only
            // logged.
            customerRowModel = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        model.setCustomerDataModel(customerRowModel);

        setFilterDetail();

        model.setFilterModel(filterModel);
    }

    private void setFilterDetail() {
        filterModel = new TransactionFilterModel();

        // Clearing the hour, minute, second and millisecond fields makes the "to" bound exactly
        // 00:00:00.000 local time today.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        // Filter range: from two days ago up to today
        filterModel.setToDateInMillis(calendar.getTimeInMillis());

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(calendar.getTimeInMillis());
        // Calendar.add steps back in calendar days, so the "from" bound is local midnight two days
        // earlier, usually 172,800,000 ms before the "to" bound.
        cal.add(Calendar.DATE, -2);
        filterModel.setFromDateInMillis(cal.getTimeInMillis());
        filterModel.setProductRowModel(new CustomerDataModel());
        // This second call replaces the empty CustomerDataModel set just above, so the filter ends
        // up holding the same customer object as the model.
        filterModel.setProductRowModel(model.getCustomerDataModel());
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // Reads the customer built in setModelDetail, so setBinding must already have run.
        toolbarModel.setTitle(model.getCustomerDataModel().getRowModel().getName());
        toolbarModel.setDelete(true);
        // The toolbar's delete slot is reused as an edit button; onClick sends imgDelete to the
        // customer edit screen.
        binding.includedToolbar.imgDelete.setImageResource(R.drawable.edit);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.imgCall.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.textAcceptPayment.setOnClickListener(this);
        binding.textGiveCredit.setOnClickListener(this);
        binding.imgShow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                // Position -1 with isEdit true opens the current customer for editing; the result
                // comes back under REQUEST_CODE_ADD_EDIT.
                openItemDetail(-1, model.getCustomerDataModel(), true);
                break;
            case R.id.imgCall:
                AppConstants.dialPhone(context, model.getCustomerDataModel().getRowModel().getMobileNo());
                break;
            case R.id.imgShare:
                openExportFilter();
                break;
            case R.id.textAcceptPayment:
                // Accepting a payment records a DEBIT and giving credit records a CREDIT;
                // setTotals counts the same two types separately.
                addTransaction(Constants.TRANSACTION_TYPE_DEBIT);
                break;
            case R.id.textGiveCredit:
                addTransaction(Constants.TRANSACTION_TYPE_CREDIT);
                break;
            case R.id.imgShow:
                // Only flips the flag on the bound model; the layout is expected to react through
                // data binding.
                model.setShowSummary(!model.isShowSummary());
                break;
        }
    }

    @Override
    protected void fillData() {
        // The query runs on Schedulers.io; its rows are appended to the same ArrayList the adapter
        // holds on the main thread, right before notifyAdapter. A query failure is logged and
        // gives no rows, so notifyAdapter always runs.
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        return db.transactionDao().getAllCustomer(model.getCustomerDataModel().getRowModel().getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return new ArrayList<TransactionDataModel>();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    model.getArrayList().addAll(rows);
                    notifyAdapter();
                }));
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the model's list by reference, so every later add, set, remove and sort
        // on that list is what the adapter shows after notifyDataSetChanged.
        binding.recycler.setAdapter(new CustomerTransactionAdapter(context, false, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                switch (type) {
                    // Only click type 2 opens a row, as an edit of the row at that position.
                    case 2:
                        openTransactions(position, model.getArrayList().get(position), true);
                        break;
                }
            }
        }));
    }

    @Override
    protected void callApi() {

    }

    /**
     * Builds an unsaved row with its type, the customer's id and a fresh unique id, then opens it
     * as a new entry at position -1.
     */
    private void addTransaction(int transactionType) {
        final TransactionDataModel rowModel = new TransactionDataModel();
        rowModel.getRowModel().setTransactionType(transactionType);
        rowModel.getRowModel().setCustomerId(model.getCustomerDataModel().getRowModel().getId());
        rowModel.getRowModel().setId(AppConstants.getUniqueId());
        openTransactions(-1, rowModel, false);
    }

    private void openTransactions(int position, TransactionDataModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditTransactionActivity.class);
        intent.putExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditTransactionActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, rowModel);
        // Results arrive under REQUEST_CODE_DETAIL, which onActivityResult sends to updateList.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    /**
     * Visibility is set first from the list's state, then the adapter redraws, then the totals are
     * recomputed from the database rather than from the in-memory list.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
        setTotals();
    }

    /**
     * These queries run synchronously on the calling thread. Each one has its own try, so a
     * failing query keeps its previous value and does not stop the other two.
     */
    private void setTotals() {
        try {
            model.setCreditsCount(db.transactionDao().countOfPaymentsCustomer(AppPref.getCurrentUserId(context), model.getCustomerDataModel().getRowModel().getId(), Constants.TRANSACTION_TYPE_CREDIT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setPaymentsCount(db.transactionDao().countOfPaymentsCustomer(AppPref.getCurrentUserId(context), model.getCustomerDataModel().getRowModel().getId(), Constants.TRANSACTION_TYPE_DEBIT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setTotalContainer(db.transactionDao().totalCustomer(model.getCustomerDataModel().getRowModel().getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewVisibility() {
        // The two views are always set to opposite states, so exactly one of data and no-data is
        // visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    private void openItemDetail(int position, CustomerDataModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditCustomerActivity.class);
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditCustomerActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditCustomerActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Results come back under REQUEST_CODE_ADD_EDIT, which onActivityResult sends to
        // updateDetails.
        startActivityForResult(intent, Constants.REQUEST_CODE_ADD_EDIT);
    }

    public void deleteItem() {
        // The customer's name is added after a line break inside bold markup, beneath the
        // localized delete message.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getCustomerDataModel().getRowModel().getName() + "</b>";

        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                try {
                    // The customer's transactions are deleted before the customer row. Each delete
                    // is logged and skipped on failure, and the screen closes with isDeleted true
                    // either way.
                    db.transactionDao().deleteAll(model.getCustomerDataModel().getRowModel().getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    db.customerDao().delete(model.getCustomerDataModel().getRowModel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openItemList(true);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Returns the result to the screen that opened this one. The edit flag and position are echoed
     * from the incoming intent, with the position defaulting to 0. The current customer is
     * returned, which may be a reloaded or edited copy.
     */
    private void openItemList(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(AddEditCustomerActivity.EXTRA_POSITION, getIntent().getIntExtra(AddEditCustomerActivity.EXTRA_POSITION, 0));
        intent.putExtra(AddEditCustomerActivity.EXTRA_MODEL, model.getCustomerDataModel());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void openExportFilter() {
        // Export is offered only when at least one transaction is loaded; otherwise the
        // empty-state title is shown as a toast.
        if (model.getArrayList().size() > 0) {
            openFilter();
        } else {
            AppConstants.toastShort(context, model.getNoDataText());
        }
    }

    private void openFilter() {
        Intent intent = new Intent(context, AddEditTransactionCustomerFilterActivity.class);
        // Sends the current date-range filter together with the full loaded list, so the filter
        // screen works on the in-memory rows.
        intent.putExtra(AddEditTransactionCustomerFilterActivity.EXTRA_MODEL, model.getFilterModel());
        intent.putParcelableArrayListExtra(AddEditTransactionCustomerFilterActivity.EXTRA_LIST, model.getArrayList());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, including REQUEST_CODE_FILTER which has no case here, marks the screen so
        // that going back returns a result to the caller.
        if (resultCode == RESULT_OK) {
            isResultOk = true;
            switch (requestCode) {
                case Constants.REQUEST_CODE_DETAIL:
                    updateList(data);
                    break;
                case Constants.REQUEST_CODE_ADD_EDIT:
                    updateDetails(data);
                    break;
            }
        }
    }

    private void updateDetails(final Intent data) {
        try {
            boolean isDeleted = data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, false);
            // When the customer edit screen reports a deletion, this screen also closes and passes
            // isDeleted true to its caller.
            if (isDeleted) {
                openItemList(true);
            } else {
                if (data != null && data.hasExtra(AddEditCustomerActivity.EXTRA_MODEL)) {

                    CustomerDataModel rowModel = data.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
                    // The edited customer replaces the model's customer, the toolbar title and the
                    // filter's customer, so later exports use the new details.
                    model.setCustomerDataModel(rowModel);
                    toolbarModel.setTitle(model.getCustomerDataModel().getRowModel().getName());
                    model.getFilterModel().setProductRowModel(model.getCustomerDataModel());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateList(final Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {

                TransactionDataModel rowModel = data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);
                // Missing extras default to position 0 and false for both flags.
                int pos = data.getIntExtra(AddEditTransactionActivity.EXTRA_POSITION, 0);
                boolean isDeleted = data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_DELETED, false);
                boolean isEdit = data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, false);
                // A deletion wins over an edit; a result with neither flag is treated as a new
                // row.
                if (isDeleted) {
                    removeFromList(pos, rowModel);

                } else if (isEdit) {
                    updateToList(pos, rowModel);
                } else {
                    addToList(rowModel);
                }
                // Runs after every branch so the views, adapter and totals match the changed list.
                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeFromList(int pos, TransactionDataModel rowModel) {
        // Removes by the position the edit screen returned, which is the adapter position passed
        // when the row was opened.
        model.getArrayList().remove(pos);
        updateBalance();
    }

    private void updateToList(int pos, TransactionDataModel rowModel) {
        if (isContains(rowModel)) {
            // Replaces the row in place; updateBalance then re-sorts, so an edited date can move
            // the row.
            model.getArrayList().set(pos, rowModel);
        } else {
            model.getArrayList().remove(pos);
        }
        updateBalance();
    }

    /**
     * isContains returns true for every row here, so the new row is always inserted at index 0,
     * then moved to its date slot by the sort in updateBalance.
     */
    private void addToList(TransactionDataModel rowModel) {
        if (isContains(rowModel)) {
            model.getArrayList().add(0, rowModel);
        }

        updateBalance();
    }

    /**
     * Reloads the customer from the database so its stored balance reflects the change. If the
     * lookup fails or finds nothing, the previous customer object is kept. The list is sorted
     * either way.
     */
    private void updateBalance() {
        CustomerDataModel rowModel = null;
        try {
            rowModel = db.customerDao().getDetail(AppPref.getCurrentUserId(context), model.getCustomerDataModel().getRowModel().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rowModel != null) {
            model.setCustomerDataModel(rowModel);
        }
        sortByDateAndTime();
    }

    private void sortByDateAndTime() {
        try {
            Collections.sort(model.getArrayList(), new Comparator<TransactionDataModel>() {
                public int compare(TransactionDataModel o1, TransactionDataModel o2) {
                    // Comparing o2 to o1 gives newest first. For example, rows at 1000 and 2000 ms
                    // order as 2000 then 1000. Long.compare avoids the overflow a subtraction cast
                    // to int could cause.
                    return Long.compare(o2.getRowModel().getDateTimeInMillis(), o1.getRowModel().getDateTimeInMillis());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The decision to close runs only inside the ad callback, so the screen stays open until
        // BackPressedAd calls BackScreen.
        CustomerListActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // When any child screen changed data, the caller gets RESULT_OK with the current
                // customer and isDeleted false; otherwise the screen closes with no result.
                if (isResultOk) {
                    openItemList(false);
                } else {
                    finish();
                }
            }
        });
    }

    private int getMainListPos(TransactionDataModel rowModel) {
        return -1;
    }

    private boolean isContains(TransactionDataModel rowModel) {
        return true;
    }

    @Override
    protected void initMethods() {

    }
}
