/*
 * Shows every transaction of the current user in a list, with a summary of totals, a detail
 * dialog, a filter screen and an add screen. fillData loads the rows on an IO thread, then puts
 * them into mainList and the displayed list on the main thread, where notifyAdapter switches the
 * empty view, refreshes the adapter and requeries the totals. mainList is the full set;
 * model.getArrayList() is what the adapter shows, and filtering rebuilds it from mainList. Results
 * from the child screens arrive in onActivityResult under REQUEST_CODE_DETAIL (add/edit) or REQUEST_CODE_FILTER
 * (filter) and patch mainList and the displayed list in place.
 */
package com.melsavio.creditlog.book.appBase.view.transaction;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.adapter.TransactionAdapter;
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
import com.melsavio.creditlog.book.appBase.utils.adBackScreenListener;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.databinding.ActivityAllTransactionListBinding;
import com.melsavio.creditlog.book.databinding.AlertDialogTransactionDetailsBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AllTransactionListActivity extends BaseActivityRecyclerBinding {

    private ActivityAllTransactionListBinding binding;
    /**
     * Collects the background subscriptions started by fillData and applyFilter.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    private AppDataBase db;
    /**
     * Full, unfiltered set of the user's rows; filterList reads from it, while the adapter is
     * bound to model.getArrayList().
     */
    private ArrayList<TransactionDataModel> mainList;

    private TransactionListModel model;
    private ToolbarModel toolbarModel;

    private AlertDialogTransactionDetailsBinding dialogTransactionDetailsBinding;
    private Dialog dialogTransactionDetail;

    private Calendar calendar;
    private TransactionFilterModel filterModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_transaction_list);

        db = AppDataBase.getAppDatabase(context);
        setModelDetail();
        binding.setModel(model);

        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    private void setModelDetail() {
        model = new TransactionListModel();
        // The adapter keeps this same list instance (see setRecycler), so later code only clears
        // and adds to it and never replaces it.
        model.setArrayList(new ArrayList<>());
        mainList = new ArrayList<>();

        model.setNoDataIcon(R.drawable.all_transaction);
        model.setNoDataText(getString(R.string.noDataTitleTransaction));
        model.setNoDataDetail(getString(R.string.noDataDescTransaction));
        // An empty container gives the bindings an object to read before the first totals query
        // finishes.
        model.setTotalContainer(new TotalContainer());

        setFilterDetail();

        model.setFilterModel(filterModel);
    }

    private void setFilterDetail() {
        filterModel = new TransactionFilterModel();

        // The default range runs from midnight two days back to today's midnight: opened at any
        // hour on day 10, it gives day 8 00:00 to day 10 00:00.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        filterModel.setToDateInMillis(calendar.getTimeInMillis());

        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(calendar.getTimeInMillis());
        // Moves back two days from today's midnight, not one.
        fromCalendar.add(Calendar.DAY_OF_MONTH, -2);
        filterModel.setFromDateInMillis(fromCalendar.getTimeInMillis());

        filterModel.setProductRowModel(new CustomerDataModel());
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.allTransaction));
        toolbarModel.setAdd(true);

        binding.includedToolbar.imgOther.setImageResource(R.drawable.export);
        binding.includedToolbar.setModel(toolbarModel);

        setupFilterIcon();
    }

    private void setupFilterIcon() {
        // The filled icon shows when the filter model's isFilter returns true; applyFilter calls
        // this again after each change.
        int icon = model.getFilterModel().isFilter() ? R.drawable.filter_filled : R.drawable.filter_empty;
        binding.includedToolbar.imgAdd.setImageResource(icon);
    }


    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);

        binding.fabAdd.setOnClickListener(this);
        binding.imgShow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack: {
                onBackPressed();
                break;
            }
            case R.id.imgAdd: {
                openFilter();
                break;
            }
            case R.id.fabAdd: {
                addItem();
                break;
            }
            case R.id.imgShow: {
                // Toggles the summary flag on the bound model; the layout reads it through data
                // binding.
                model.setShowSummary(!model.isShowSummary());
                break;
            }
        }

    }

    @Override
    protected void initMethods() {
        setDetailDialog();
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        // Rows are loaded on the IO thread for the user id held in AppPref. Any load error is
        // logged and the callable returns no rows, so fillFromDB and notifyAdapter always run on
        // the main thread afterwards, even with an empty list.
        disposable.add(Observable.fromCallable(() -> {
            try {
                return db.transactionDao().getAllProfile(AppPref.getCurrentUserId(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new ArrayList<TransactionDataModel>();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    fillFromDB(rows);
                    notifyAdapter();
                }));
    }

    private void fillFromDB(List<TransactionDataModel> rows) {
        mainList.addAll(rows);
        // The displayed list gets the same row objects, unfiltered; only the totals queries use
        // the default filter at this point.
        model.getArrayList().addAll(mainList);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Positions reported by the adapter index into model.getArrayList(), which
        // showDetailDialog relies on.
        binding.recycler.setAdapter(new TransactionAdapter(context, true, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                showDetailDialog(pos);
            }
        }));
    }

    private void addItem() {

        TransactionDataModel rowModel = new TransactionDataModel();
        // The new row gets its id from getUniqueId before launch; position -1 marks it as having
        // no list slot.
        rowModel.getRowModel().setId(AppConstants.getUniqueId());

        openItemDetail(-1, rowModel, false);
    }

    private void openItemDetail(int position, TransactionDataModel rowModel, boolean isEdit) {

        Intent i = new Intent(context, AddEditTransactionActivity.class);
        i.putExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, isEdit);
        i.putExtra(AddEditTransactionActivity.EXTRA_POSITION, position);
        i.putExtra(AddEditTransactionActivity.EXTRA_MODEL, rowModel);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The edit screen's result comes back to onActivityResult under REQUEST_CODE_DETAIL.
        startActivityForResult(i, Constants.REQUEST_CODE_DETAIL);
    }

    /**
     * Visibility is set first, then the adapter refreshes and the totals are queried again, so
     * totals follow every list change.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
        setTotals();
    }

    /**
     * Three queries built by the filter model for the current user: the count of credit-type rows,
     * the count of debit-type rows, and the total container. Each has its own try, so one failure
     * leaves the others updated.
     */
    private void setTotals() {
        try {
            model.setCreditsCount(db.transactionDao().countOfPaymentsAll(new SimpleSQLiteQuery(model.getFilterModel().getPaymentsCountQuery(AppPref.getCurrentUserId(context), Constants.TRANSACTION_TYPE_CREDIT))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            model.setPaymentsCount(db.transactionDao().countOfPaymentsAll(new SimpleSQLiteQuery(model.getFilterModel().getPaymentsCountQuery(AppPref.getCurrentUserId(context), Constants.TRANSACTION_TYPE_DEBIT))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setTotalContainer(db.transactionDao().totalAll(new SimpleSQLiteQuery(model.getFilterModel().getTotalFilterQuery(AppPref.getCurrentUserId(context)))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewVisibility() {
        // isListData picks which of the two containers is visible; they are never shown together.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    private void setDetailDialog() {
        // The dialog is built once and reused: showDetailDialog only rebinds the row, and the
        // transparent window lets the inflated layout supply its own background.
        dialogTransactionDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_transaction_details, null, false);
        dialogTransactionDetail = new Dialog(context);
        dialogTransactionDetail.setContentView(dialogTransactionDetailsBinding.getRoot());
        dialogTransactionDetail.setCancelable(true);
        dialogTransactionDetail.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogTransactionDetailsBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDetailDialog();
            }
        });
    }

    private void showDetailDialog(int detailPos) {
        // Binds the row at the tapped adapter position and shows the dialog only when it is not
        // already open, so a repeat tap just rebinds.
        dialogTransactionDetailsBinding.setDataModel(model.getArrayList().get(detailPos));
        try {
            if (dialogTransactionDetail != null && !dialogTransactionDetail.isShowing()) {
                dialogTransactionDetail.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDetailDialog() {
        try {
            dialogTransactionDetail.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openFilter() {
        Intent i = new Intent(context, AddEditTransactionFilterActivity.class);
        i.putExtra(AddEditTransactionFilterActivity.EXTRA_MODEL, model.getFilterModel());
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The filter screen's result comes back under REQUEST_CODE_FILTER.
        startActivityForResult(i, Constants.REQUEST_CODE_FILTER);
    }

    private void updateListFilter(Intent data) {
        try {
            // Reads the new filter from the "model" extra key; without it, the list and filter
            // stay unchanged.
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                TransactionFilterModel newModel = data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);
                model.setFilterModel(newModel);
                applyFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyFilter() {

        // The displayed list is cleared and refilled from mainList on the main thread, where the
        // adapter reads it, and the adapter is notified in the same step.
        model.getArrayList().clear();
        filterList();
        notifyAdapter();
        setupFilterIcon();

    }

    private void filterList() {

        for (int i = 0; i < mainList.size(); i++) {
            // Keeps the rows that the filter's isContains accepts, in mainList order.
            if (model.getFilterModel().isContains(mainList.get(i))) {
                addRowDetails(mainList.get(i), false, false, false);
            }
        }
    }

    private void addRowDetails(TransactionDataModel rowModel, boolean isEdit, boolean isRestore, boolean isNewItem) {


        try {

            // When isRestore is true the row goes to mainList; otherwise it is appended to the
            // displayed list.
            if (isRestore) {

                mainList.add(rowModel);

            } else {

                model.getArrayList().add(rowModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_DETAIL: {
                    updateList(data);
                    break;
                }
                case Constants.REQUEST_CODE_FILTER: {
                    updateListFilter(data);
                    break;
                }
            }
        }
    }

    private void updateList(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                TransactionDataModel transactionDataModel = data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);

                int adapterPos = data.getIntExtra(AddEditTransactionActivity.EXTRA_POSITION, 0);

                // The flags are checked in order, delete first and then edit, so a row flagged
                // both ways is removed; a missing position reads as 0.
                if (data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_DELETED, false)) {
                    removeFromList(adapterPos, transactionDataModel);
                } else if (data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, false)) {
                    updateToList(adapterPos, transactionDataModel);
                } else {
                    addToList(transactionDataModel);
                }

                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeFromList(int adapterPos, TransactionDataModel rowModel) {
        // Removes by the adapter position that went out to the edit screen and came back
        // unchanged; mainList is searched by id, so a later filter does not bring the row back.
        int mainPos = getMainListPos(rowModel);
        if (mainPos != -1)
            mainList.remove(mainPos);
        model.getArrayList().remove(adapterPos);
    }

    private void updateToList(int adapterPos, TransactionDataModel rowModel) {
        int mainPos = getMainListPos(rowModel);
        if (mainPos != -1)
            mainList.set(mainPos, rowModel);
        if (isContains(rowModel)) {
            // An edited row replaces the entry at its original position, keeping list order.
            model.getArrayList().set(adapterPos, rowModel);
        } else {
            model.getArrayList().remove(adapterPos);
        }
    }

    private void addToList(TransactionDataModel rowModel) {
        mainList.add(rowModel);
        if (isContains(rowModel)) {
            // New rows are appended at the end of the displayed list.
            model.getArrayList().add(rowModel);
        }
    }

    private boolean isContains(TransactionDataModel rowModel) {
        return true;
    }

    private int getMainListPos(TransactionDataModel rowModel) {
        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getRowModel().getId().equals(rowModel.getRowModel().getId()))
                return i;
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The screen finishes only when BackPressedAd calls BackScreen; the toolbar back icon also
        // comes through here.
        CustomerListActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }
}
