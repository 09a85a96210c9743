/*
 * Settings: pro version, ads consent, system lock, users, exported reports, the date, time and
 * currency formats, and clearing all data. Started for a result by CustomerListActivity, which
 * reloads its list on RESULT_OK, so any change that alters what the list shows sets isResultOk.
 * The backup cards have no code behind them in this version and stay hidden in the layout.
 */
package com.melsavio.creditlog.book.appBase.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.adapter.CustomSpinnerAdapter;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.AdsTwoButtonDialogListener;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.OnTwoButtonDialogClick;
import com.melsavio.creditlog.book.appBase.view.user.AddEditUserActivity;
import com.melsavio.creditlog.book.appBase.view.user.UserListActivity;
import com.melsavio.creditlog.book.databinding.ActivitySettingBinding;
import com.melsavio.creditlog.book.report.ReportsListActivity;

import java.util.ArrayList;

public class SettingActivity extends BaseActivityBinding {

    private static final String[] DATE_FORMATS = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd-MM-yyyy", "dd MMM yyyy"};
    private static final String[] TIME_FORMATS = {"hh:mm a", "HH:mm"};

    private ActivitySettingBinding binding;
    private AppDataBase db;
    private ToolbarModel toolbarModel;
    /**
     * Set by any change the customer list has to reload for; sent back as RESULT_OK on back.
     */
    private boolean isResultOk = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        db = AppDataBase.getAppDatabase(this);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Settings");
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.cardInApp.setOnClickListener(this);
        binding.cardAdsSetting.setOnClickListener(this);
        binding.cardSysLock.setOnClickListener(this);
        binding.imgSysLock.setOnClickListener(this);
        binding.cardUsers.setOnClickListener(this);
        binding.cardViewExportedReports.setOnClickListener(this);
        binding.cardViewClearAllData.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        setSysLockIcon();
        // Date and time rows: the label is the stored pattern, the value shows today in it.
        setPicker(binding.spinnerDateFormat, patternList(DATE_FORMATS), AppPref.getDateFormat(context), new OnPick() {
            @Override
            public void onPick(SpinnerRowModel row) {
                AppPref.setDateFormat(context, row.getLabel());
            }
        });
        setPicker(binding.spinnerTimeFormat, patternList(TIME_FORMATS), AppPref.getTimeFormat(context), new OnPick() {
            @Override
            public void onPick(SpinnerRowModel row) {
                AppPref.setTimeFormat(context, row.getLabel());
            }
        });
        // The currency rows are the profile screen's: label = code, value = symbol.
        setPicker(binding.spinnerCurrency, AddEditUserActivity.fillCurrencyList(), AppPref.getCurrencyName(context), new OnPick() {
            @Override
            public void onPick(SpinnerRowModel row) {
                AppPref.setCurrencyName(context, row.getLabel());
                AppPref.setCurrencySymbol(context, row.getValue());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.cardInApp:
                startActivity(new Intent(context, ProVersionPurchaseActivity.class));
                break;
            case R.id.cardAdsSetting:
                showConsentDialog();
                break;
            case R.id.cardSysLock:
            case R.id.imgSysLock:
                switchSysLock();
                break;
            case R.id.cardUsers:
                startActivityForResult(new Intent(context, UserListActivity.class), 1005);
                break;
            case R.id.cardViewExportedReports:
                startActivity(new Intent(context, ReportsListActivity.class));
                break;
            case R.id.cardViewClearAllData:
                clearAllData();
                break;
        }
    }

    /**
     * The same consent dialog as on the splash, with the stored choice preselected; the answer is
     * stored with the consent SDK and applied to later ad requests.
     */
    private void showConsentDialog() {
        AdConstants.showPersonalizeDialog(false, this, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {
            @Override
            public void onOk(boolean flag) {
                ConsentInformation.getInstance(context).setConsentStatus(flag ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
                AdConstants.setnpa(SettingActivity.this);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The lock uses the device's own screen lock, so it can only be turned on when one is set.
     */
    private void switchSysLock() {
        if (AppConstants.isDeviceSecure(context)) {
            AppPref.setSystemLock(context, !AppPref.isSystemLock(context));
            setSysLockIcon();
        } else {
            AppConstants.toastShort(context, "Set a screen lock on your device first");
        }
    }

    private void setSysLockIcon() {
        binding.imgSysLock.setImageResource(AppPref.isSystemLock(context) ? R.drawable.switch_on : R.drawable.switch_off);
    }

    private void clearAllData() {
        String msg = "Are you sure you want to delete <b>all customers and transactions</b>?";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true,
                getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        try {
                            db.transactionDao().deleteAll();
                            db.customerDao().deleteAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isResultOk = true;
                        Toast.makeText(context, "All data cleared", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private interface OnPick {
        void onPick(SpinnerRowModel row);
    }

    private ArrayList<SpinnerRowModel> patternList(String[] patterns) {
        ArrayList<SpinnerRowModel> list = new ArrayList<>();
        for (String pattern : patterns) {
            SpinnerRowModel row = new SpinnerRowModel();
            row.setLabel(pattern);
            row.setValue(AppConstants.getFormattedDate(System.currentTimeMillis(), pattern));
            list.add(row);
        }
        return list;
    }

    /**
     * Shows the list with the stored label selected (the first row when none matches), and hands
     * each later pick to onPick.
     */
    private void setPicker(Spinner spinner, final ArrayList<SpinnerRowModel> list, String storedLabel, final OnPick onPick) {
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLabel().equalsIgnoreCase(storedLabel)) {
                selected = i;
                break;
            }
        }
        final int initial = selected;
        list.get(initial).setSelected(true);
        spinner.setAdapter(new CustomSpinnerAdapter(this, list, false));
        spinner.setSelection(initial);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private int current = initial;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The first call only reports the stored selection.
                if (position == current)
                    return;
                list.get(current).setSelected(false);
                list.get(position).setSelected(true);
                current = position;
                onPick.onPick(list.get(position));
                isResultOk = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A profile switch in the user list changes whose customers the list shows.
        if (requestCode == 1005 && resultCode == RESULT_OK)
            isResultOk = true;
    }

    @Override
    public void onBackPressed() {
        if (isResultOk)
            setResult(RESULT_OK);
        finish();
    }
}
