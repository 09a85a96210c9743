/*
 * Edits a TransactionFilterModel passed in by intent and hands it back as the activity result. It
 * offers preset or custom date ranges, a transaction type and a selected CustomerDataModel.
 * setBinding loads the model from the intent before binding it to the layout, and every click
 * routes through onClick, which mutates that one model in place. Date presets go through
 * setFilterDates, which writes midnight-based from/to millis. The date pickers then adjust those
 * values while keeping from no later than to. The item choice comes back from
 * ProductSelectionActivity under REQUEST_CODE_DETAIL, and save or confirmed reset ends the screen
 * with RESULT_OK.
 */
package com.melsavio.creditlog.book.appBase.view.transaction;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.MyApp;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnTwoButtonDialogClick;
import com.melsavio.creditlog.book.appBase.view.customer.AddEditCustomerActivity;
import com.melsavio.creditlog.book.databinding.ActivityTransactionFilterAddEditBinding;

import java.util.Calendar;

@SuppressWarnings("Convert2Lambda")
public class AddEditTransactionFilterActivity extends BaseActivityBinding
{
    /**
     * Key for the incoming filter extra. The result is put under
     * AddEditTransactionActivity.EXTRA_MODEL instead.
     */
    public static String EXTRA_MODEL = "EXTRA_MODEL";
    private ActivityTransactionFilterAddEditBinding binding;
    /**
     * The single filter instance edited by all handlers and returned on save. It stays null if the
     * intent carries no model.
     */
    private TransactionFilterModel model;
    public ToolbarModel toolbarModel;
    /**
     * Shared by both date pickers. It is reloaded from the model's from or to date each time a
     * dialog opens.
     */
    private Calendar calendar ;
    private AppDataBase db;

    @Override
    protected void initMethods()
    {
    }

    @Override
    protected void setBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_filter_add_edit);
        db = AppDataBase.getAppDatabase(this);
        // Starts at midnight today, so a picked date keeps a zero time of day.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        // The model must be loaded before setRowModel, or the layout binds null.
        setModelDetail();
        binding.setRowModel(model);
    }

    private void setModelDetail()
    {
        try {
            // Exceptions are only logged, leaving model unset.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar()
    {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.filterTransactions));
        // The delete and add slots are reused as reset and save, with swapped icons.
        toolbarModel.setDelete(true);
        binding.includedToolbar.imgDelete.setImageResource(R.drawable.reset);
        toolbarModel.setAdd(true);
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.save);

        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks()
    {
        // All listeners point at this activity, so behaviour lives in the single onClick switch.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);

        binding.radioSortAll.setOnClickListener(this);
        binding.radioSortToday.setOnClickListener(this);
        binding.radioSortYesterday.setOnClickListener(this);
        binding.radioSortLastWeek.setOnClickListener(this);
        binding.radioSortThisMonth.setOnClickListener(this);
        binding.radioSortLastMonth.setOnClickListener(this);
        binding.radioMonthlyReport.setOnClickListener(this);
        binding.radioDateFilter.setOnClickListener(this);

        binding.radioTypeAll.setOnClickListener(this);
        binding.radioTypeIncome.setOnClickListener(this);
        binding.radioTypeExpense.setOnClickListener(this);

        binding.linFromDate.setOnClickListener(this);
        binding.linToDate.setOnClickListener(this);

        binding.cardProduct.setOnClickListener(this);
        binding.imgScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()){
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                resetFilter();
                break;
            case R.id.imgAdd:
                applyFilter();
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
            case R.id.radioMonthlyReport:
                setFilterDates(Constants.SORT_TYPE_MONTHLY_REPORT, false);
                break;
            // Toggles the custom range. Turning it on keeps the flag through setFilterDates;
            // turning it off falls back to ALL, which also clears the flag.
            case R.id.radioDateFilter:
                model.setDateFilter(!model.isDateFilter());
                if(model.isDateFilter())
                    setFilterDates(Constants.SORT_TYPE_BETWEEN_DATES, true);
                else
                    setFilterDates(Constants.SORT_TYPE_ALL, false);
                break;

            // Type choices change only filterType and leave the dates as they are.
            case R.id.radioTypeAll:
                model.setFilterType(Constants.TRANSACTION_TYPE_All);
                break;
            case R.id.radioTypeIncome:
                model.setFilterType(Constants.TRANSACTION_TYPE_IN);
                break;
            case R.id.radioTypeExpense:
                model.setFilterType(Constants.TRANSACTION_TYPE_OUT);
                break;
            case R.id.linFromDate:
                showDatePickerDialog(true);
                break;
            case R.id.linToDate:
                showDatePickerDialog(false);
                break;
            case R.id.cardProduct:
                openProductSelection();
                break;
        }
    }

    private void openProductSelection()
    {
        // Position -1 and isAdd are unused by openItemDetail. The current item's getRowModel()
        // must be non-null because its id is read.
        openItemDetail(-1, model.getProductRowModel(), true);
    }

    private void openItemDetail(int position, CustomerDataModel model, boolean isAdd)
    {
        Intent intent = new Intent(context, ProductSelectionActivity.class);
        intent.putExtra(ProductSelectionActivity.EXTRA_ID, model.getRowModel().getId());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // REQUEST_CODE_DETAIL is the one onActivityResult waits for.
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    public void resetFilter()
    {
        String message = getString(R.string.reset_msg)+ "<br /> <b>Your filter</b>";
        AppConstants.showTwoButtonDialog( context, getString(R.string.app_name),message, true, true, getString(R.string.reset), getString(R.string.cancel), new OnTwoButtonDialogClick()
        {
            @Override
            public void onOk()
            {
                // The reset runs only after the user confirms.
                resetFilterDetails();
            }
            @Override
            public void onCancel()
            {
            }
        });
    }
    /**
     * Resets dates to ALL, type to all and the item to an empty CustomerDataModel. It then calls
     * applyFilter, so a reset also returns the result and closes the screen.
     */
    private void resetFilterDetails()
    {
        setFilterDates(Constants.SORT_TYPE_ALL, false);
        model.setFilterType(Constants.TRANSACTION_TYPE_All);
        model.setProductRowModel(new CustomerDataModel());
        applyFilter();
    }
    /**
     * Stores sortType and computes from/to as midnight millis. Passing false for keepDateFilter
     * clears the custom-range flag.
     */
    private void setFilterDates(int sortType, boolean keepDateFilter)
    {
        model.setSortType(sortType);
        if(!keepDateFilter)
            model.setDateFilter(false);

        // Midnight today is the base for every range.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY,0);
        todayCalendar.set(Calendar.MINUTE,0);
        todayCalendar.set(Calendar.SECOND,0);
        todayCalendar.set(Calendar.MILLISECOND,0);

        // Both ends start at today's midnight, so TODAY and MONTHLY_REPORT, which match no branch
        // below, give from = to = today.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(todayCalendar.getTimeInMillis());
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(todayCalendar.getTimeInMillis());

        // Yesterday shifts both ends back one day.
        if(sortType == Constants.SORT_TYPE_YESTERDAY)
        {
            fromCalendar.add(Calendar.DAY_OF_MONTH, -1);
            toCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        else if(sortType == Constants.SORT_TYPE_LAST_WEEK)
        {
            // Last week starts at AppConstants.getWeekFirstDate(today, 1) minus 7 days and ends at
            // getWeekLastDate of that day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(AppConstants.getWeekFirstDate(fromCalendar.getTimeInMillis(), 1).getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, -7);

            fromCalendar.setTimeInMillis(calendar.getTimeInMillis());
            toCalendar.setTimeInMillis(AppConstants.getWeekLastDate(calendar.getTimeInMillis()).getTimeInMillis());
        }
        else if(sortType == Constants.SORT_TYPE_THIS_MONTH)
        {
            // This month: from is the 1st, and to is that date plus one month minus one day. For
            // example, 15 March gives 1 March to 31 March.
            fromCalendar.set(Calendar.DAY_OF_MONTH, 1);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(fromCalendar.getTimeInMillis());
            calendar.add(Calendar.MONTH,1);
            calendar.add(Calendar.DAY_OF_MONTH, - 1);
            toCalendar.setTimeInMillis(calendar.getTimeInMillis());
        }
        else if(sortType == Constants.SORT_TYPE_LAST_MONTH)
        {
            // Last month: from 31 March, adding -1 month clamps to the end of February, day 1
            // gives 1 February, and to becomes 1 March minus one day.
            fromCalendar.add(Calendar.MONTH, -1);
            fromCalendar.set(Calendar.DAY_OF_MONTH, 1);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(fromCalendar.getTimeInMillis());
            calendar.add(Calendar.MONTH,1);
            calendar.add(Calendar.DAY_OF_MONTH, - 1);
            toCalendar.setTimeInMillis(calendar.getTimeInMillis());
        }
        else if(sortType == Constants.SORT_TYPE_BETWEEN_DATES
                || sortType == Constants.SORT_TYPE_ALL)
            fromCalendar.add(Calendar.DAY_OF_MONTH, -2);

        // These values also seed the pickers in showDatePickerDialog.
        model.setFromDateInMillis(fromCalendar.getTimeInMillis());
        model.setToDateInMillis(toCalendar.getTimeInMillis());

        Log.i("setFilterDates", "model.getFromDateInMillis() : "
                + AppConstants.getFormattedDate(model.getFromDateInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
        Log.i("setFilterDates", "model.getToDateInMillis() : "
                + AppConstants.getFormattedDate(model.getToDateInMillis(),AppPref.getDateFormat(MyApp.getInstance())));
    }

    /**
     * Saving just returns the current model.
     */
    private void applyFilter()
    {
        openItemList();
    }

    private void openItemList()
    {
        Intent intent = new Intent();
        // The whole edited model is sent back, and finish returns control to the caller.
        intent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, model);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showDatePickerDialog(boolean isFrom)
    {
        // The dialog opens on the model's current from or to date.
        if(isFrom)
            calendar.setTimeInMillis(model.getFromDateInMillis()) ;
        else
            calendar.setTimeInMillis(model.getToDateInMillis()) ;

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day)
            {
                // Only year, month and day are replaced, so the time of day from the model's value
                // is kept.
                calendar.set(Calendar.YEAR, year);
                calendar.set( Calendar.MONTH,month);
                calendar.set(Calendar.DAY_OF_MONTH,day);

                // handle date change
                if(isFrom)
                {
                    model.setFromDateInMillis(calendar.getTimeInMillis());
                    // When the new from date passes to, to becomes from plus two days. For
                    // example, to 5 May and from 10 May give to 12 May.
                    if(model.getFromDateInMillis() > model.getToDateInMillis())
                    {
                        Calendar toCalendar = Calendar.getInstance();
                        toCalendar.setTimeInMillis(calendar.getTimeInMillis());
                        toCalendar.add(Calendar.DAY_OF_MONTH,2);
                        model.setToDateInMillis(toCalendar.getTimeInMillis());
                    }
                }
                else
                {
                    // No check is made here, because setMinDate on this picker already blocks
                    // dates before from.
                    model.setToDateInMillis(calendar.getTimeInMillis());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Only the to picker gets a lower bound, and both pickers are capped at the current time.
        if(!isFrom)
            datePickerDialog.getDatePicker().setMinDate(model.getFromDateInMillis());
        // If setMaxDate or show throws, the error is logged and no dialog appears.
        try {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored.
        if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_CODE_DETAIL)
        {
            updateList(data);
        }
    }

    private void updateList(Intent data)
    {
        try {
            // A missing extra leaves the current selection unchanged.
            if (data != null && data.hasExtra(AddEditCustomerActivity.EXTRA_MODEL))
            {
                // The local variable shadows the field, so the field must be reached through
                // this.model.
                CustomerDataModel model = data.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
                this.model.setProductRowModel(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
