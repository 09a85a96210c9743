/*
 * Lets the user create or edit one transaction passed in through the launching Intent, saves it to
 * the Room database and hands it back to the caller. The base class drives setup: setBinding reads
 * the extras and binds the model, setToolbar and setOnClicks wire the views, and initMethods fills
 * and watches the amount field. The amount field, the date picker and the time picker all write
 * straight into the same row model, so whatever is on screen when save is tapped is what gets
 * inserted or updated. Delete and save both end in openItemList, which packs the extras the list
 * screen reads in its onActivityResult.
 */
package com.melsavio.creditlog.book.appBase.view.transaction;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnTwoButtonDialogClick;
import com.melsavio.creditlog.book.appBase.utils.adBackScreenListener;
import com.melsavio.creditlog.book.appBase.view.SplashActivity;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.databinding.ActivityTransactionAddEditBinding;

import java.util.Calendar;

public class AddEditTransactionActivity extends BaseActivityBinding {

    /**
     * Extra keys shared with the list screen, used both on the launching Intent and on the result
     * Intent that openItemList builds.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";

    private ActivityTransactionAddEditBinding binding;

    private AppDataBase db;

    /**
     * Holds the transaction's date and time. Each picker callback changes only its own fields and
     * then copies the whole millisecond value back into the row model, so a date pick keeps the
     * chosen time and a time pick keeps the chosen date.
     */
    private Calendar calendar;

    /**
     * Decided by the launching extra: true chooses update over insert on save and shows the delete
     * actions.
     */
    private boolean isEdit = false;

    private TransactionDataModel model;
    public ToolbarModel toolbarModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_add_edit);

        db = AppDataBase.getAppDatabase(this);
        // setModelDetail must run before setDataModel so the layout binds the parceled model.
        setModelDetail();
        binding.setDataModel(model);
    }

    private void setModelDetail() {
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        try {
            // The code below reads the row model at once, so callers must always send a model
            // under EXTRA_MODEL.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        calendar = Calendar.getInstance();
        // A stored time of zero or less marks a new row, which takes the current time, so saving
        // without touching the pickers still gives it a date.
        if (model.getRowModel().getDateTimeInMillis() > 0) {
            calendar.setTimeInMillis(model.getRowModel().getDateTimeInMillis());
        } else {
            model.getRowModel().setDateTimeInMillis(calendar.getTimeInMillis());
        }
        // Only the calendar is trimmed here, after the row model already has its value, so the row
        // keeps its exact time until a picker callback copies the calendar back.
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // The credit type gets the give_credit title; any other type value gets accept_payment.
        toolbarModel.setTitle(getString(model.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? R.string.give_credit : R.string.accept_payment));
        toolbarModel.setDelete(isEdit);
        toolbarModel.setOtherMenu(true);
        // The spare toolbar image is used as the save button; onClick routes imgOther to
        // addUpdate.
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit, menu);
        MenuItem deleteMenuItem = menu.findItem(R.id.delete);
        // The delete item shows only when editing an existing row.
        deleteMenuItem.setVisible(isEdit);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            case R.id.delete:
                deleteItem();
                return true;
        }
    }

    /**
     * Both the menu item and the toolbar delete icon come here. The message is passed with HTML
     * tags to showTwoButtonDialog. On OK a failed delete is only logged, and the screen still
     * finishes with isDeleted true, so the list drops the row at its position either way.
     */
    public void deleteItem() {
        String msg = getString(R.string.delete_msg) + "<br /> <b>This</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg,
                true, true,
                getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        try {
                            db.transactionDao().delete(model.getRowModel());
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

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);

        binding.linDate.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);
        binding.linTime.setOnClickListener(this);
        binding.etTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack: {
                onBackPressed();
                break;
            }
            case R.id.imgDelete: {
                deleteItem();
                break;
            }
            case R.id.imgOther: {
                addUpdate();
                break;
            }

            case R.id.linDate:
            // The date row and its field open the same picker, and the time row and its field do
            // the same.
            case R.id.etDate: {
                showDatePickerDialog();
                break;
            }

            case R.id.linTime:
            case R.id.etTime: {
                showTimePickerDialog();
                break;
            }
        }
    }

    @Override
    protected void initMethods() {
        // The field is filled before the watcher is attached, so the formatted text is not parsed
        // back into the model.
        setEditTextValue();
        setEditTextChange();
    }

    private void setEditTextValue() {
        // New rows start with an empty amount field; only edits show the stored amount, formatted
        // by getFormattedPriceEdit.
        if (isEdit) {
            try {
                binding.etAmount.setText(AppConstants.getFormattedPriceEdit(model.getRowModel().getAmount()));
            } catch (NumberFormatException e) {
                binding.etAmount.setText("0");
                e.printStackTrace();
            }
        }
    }

    private void setEditTextChange() {
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Each change parses the whole trimmed text: "12.5" stores 12.5 and "12."
                    // stores 12.0. Empty or non-numeric text stores 0.0, which isValid refuses on
                    // save.
                    model.getRowModel().setAmount(Double.valueOf(charSequence.toString().trim()));
                } catch (NumberFormatException e) {
                    model.getRowModel().setAmount(0.0);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The month arrives zero-based, as Calendar expects; the hour and minute already
                // on the calendar are kept.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                model.getRowModel().setDateTimeInMillis(calendar.getTimeInMillis());
                Log.i("time ", "onDateSet: " + calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        try {
            // Dates after the current moment cannot be picked; if setting the limit or showing the
            // dialog fails, the error is only logged.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTimePickerDialog() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.AppThemeDialogActionBar, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // hourOfDay is 0–23; the false argument below shows the dialog in 12-hour form.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                model.getRowModel().setDateTimeInMillis(calendar.getTimeInMillis());
                Log.i("time ", "onTimeSet: " + calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    private void addUpdate() {
        // Validation and the database write run only when BackPressedAd calls BackScreen on this
        // listener.
        CustomerListActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (isValid()) {
                    SplashActivity.isRate = true;
                    try {
                        // A failed write is only logged; the screen still finishes and returns the
                        // model to the list.
                        if (isEdit) {
                            db.transactionDao().update(model.getRowModel());
                        } else {
                            db.transactionDao().insert(model.getRowModel());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openItemList(false);
                }
            }
        });
    }

    private boolean isValid() {
        boolean isValid = true;

        trimAllValue();

        // The only rule is an amount strictly above zero. Zero or less puts focus and an error on
        // the amount field, and the screen stays open.
        if (model.getRowModel().getAmount() > 0) {

        } else {
            AppConstants.requestFocusAndError(context, binding.etAmount, getString(R.string.please_enter) + " " + getString(R.string.amount));
            return false;
        }

        return isValid;
    }

    private void trimAllValue() {
        model.getRowModel().setNote(model.getRowModel().getNote().trim());
    }

    private void openItemList(boolean isDeleted) {
        Intent resultIntent = new Intent();

        resultIntent.putExtra(EXTRA_IS_DELETED, isDeleted);
        // Echoes the launching extras so the caller knows which row changed; a missing position
        // comes back as 0.
        resultIntent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        resultIntent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        // The model is sent back on delete too, so the list can update itself without rereading
        // the database.
        resultIntent.putExtra(EXTRA_MODEL, model);

        setResult(RESULT_OK, resultIntent);

        finish();
    }

}
