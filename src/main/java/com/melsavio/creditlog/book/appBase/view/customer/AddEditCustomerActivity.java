/*
 * Creates or edits one customer of the current profile, passed in through the launching Intent,
 * and saves it with Room. A new customer may bring an opening balance (carry forward), which is
 * saved as its first transaction, credit or payment. In edit mode the customer can be deleted
 * together with its transactions. Save and delete both end in openItemList, which packs the
 * extras that CustomerListActivity and CustomerTransactionListActivity read.
 */
package com.melsavio.creditlog.book.appBase.view.customer;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnTwoButtonDialogClick;
import com.melsavio.creditlog.book.appBase.utils.adBackScreenListener;
import com.melsavio.creditlog.book.databinding.ActivityCustomerAddEditBinding;

public class AddEditCustomerActivity extends BaseActivityBinding {

    /**
     * Extra keys of the launching and the result Intent.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";

    private ActivityCustomerAddEditBinding binding;
    private AppDataBase db;
    private boolean isEdit = false;
    private CustomerDataModel model;
    public ToolbarModel toolbarModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_add_edit);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
        binding.setDataModel(model);
    }

    private void setModelDetail() {
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        try {
            // Callers always send a model: a new one with only its id, or the customer to edit.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Customer Details");
        toolbarModel.setOtherMenu(true);
        // The spare toolbar image is the save button.
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.linExistingCustomer.setOnClickListener(this);
        binding.txtCredit.setOnClickListener(this);
        binding.txtDebit.setOnClickListener(this);
        binding.linDelete.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // The opening balance is offered only for a new customer, and delete only for a stored one.
        binding.cardExistingCustomer.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.linDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgOther:
                addUpdate();
                break;
            case R.id.linExistingCustomer:
                model.setCarryForward(!model.isCarryForward());
                break;
            case R.id.txtCredit:
                model.setCarryForwardType(Constants.TRANSACTION_TYPE_CREDIT);
                break;
            case R.id.txtDebit:
                model.setCarryForwardType(Constants.TRANSACTION_TYPE_DEBIT);
                break;
            case R.id.linDelete:
                deleteItem();
                break;
        }
    }

    public void deleteItem() {
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getRowModel().getName() + "</b> <br />This will also delete all its transactions.";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true,
                getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Transactions go before their customer; a failed delete is only logged.
                        try {
                            db.transactionDao().deleteAll(model.getRowModel().getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            db.customerDao().delete(model.getRowModel());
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

    private void addUpdate() {
        CustomerListActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (isValid()) {
                    try {
                        if (isEdit) {
                            db.customerDao().update(model.getRowModel());
                        } else {
                            model.getRowModel().setUserId(AppPref.getCurrentUserId(context));
                            db.customerDao().insert(model.getRowModel());
                            if (model.isCarryForward()) {
                                insertOpeningBalance();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openItemList(false);
                }
            }
        });
    }

    /**
     * The opening balance becomes the customer's first transaction, dated now, of the chosen type.
     */
    private void insertOpeningBalance() {
        TransactionRowModel rowModel = new TransactionRowModel();
        rowModel.setId(AppConstants.getUniqueId());
        rowModel.setCustomerId(model.getRowModel().getId());
        rowModel.setTransactionType(model.getCarryForwardType());
        rowModel.setAmount(model.getCarryForwardBal());
        rowModel.setDateTimeInMillis(System.currentTimeMillis());
        db.transactionDao().insert(rowModel);
    }

    private boolean isValid() {
        String name = model.getRowModel().getName();
        model.getRowModel().setName(name == null ? "" : name.trim());
        if (!AppConstants.isNotEmpty(context, binding.etName, getString(R.string.please_enter) + " " + getString(R.string.name)))
            return false;

        if (!isEdit && model.isCarryForward()) {
            // The balance field is not bound to the model, so it is read here.
            try {
                model.setCarryForwardBal(Double.valueOf(binding.etCarryForwardBalance.getText().toString().trim()));
            } catch (NumberFormatException e) {
                model.setCarryForwardBal(0.0);
            }
            if (model.getCarryForwardBal() <= 0) {
                AppConstants.requestFocusAndError(context, binding.etCarryForwardBalance, getString(R.string.please_enter) + " " + getString(R.string.amount));
                return false;
            }
        }
        return true;
    }

    private void openItemList(boolean isDeleted) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_IS_DELETED, isDeleted);
        // Echoes the launching extras so the caller knows which row changed.
        resultIntent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        resultIntent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        resultIntent.putExtra(EXTRA_MODEL, model);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
