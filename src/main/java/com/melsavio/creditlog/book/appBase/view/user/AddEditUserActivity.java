/*
 * Creates or edits a single user profile and saves it with Room, or deletes it. The launching
 * Intent supplies an edit flag and a UserRowModel. That same model instance is bound into the
 * layout, changed by the Business and Personal taps, then written by addUpdate or removed by
 * deleteUser. When AppPref reports a first launch, a currency spinner is also shown, and its picks
 * are written straight to AppPref. Saving then leads through an optional system-lock prompt to
 * CustomerListActivity. On other launches, the screen returns a result Intent to its caller.
 * setBinding must fill model before setToolbar, the click handlers or saving use it.
 */
package com.melsavio.creditlog.book.appBase.view.user;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.adapter.CustomSpinnerAdapter;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityBinding;
import com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnTwoButtonDialogClick;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.databinding.ActivityUserAddEditBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddEditUserActivity extends BaseActivityBinding {

    /**
     * Intent extra keys. They are read from the launching Intent and also written into the result
     * Intent in openItemList, so the caller reads them back under the same names.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_IS_DELETED = "isDeleted";
    private ActivityUserAddEditBinding binding;
    public ToolbarModel toolbarModel;
    /**
     * Chooses between update and insert in addUpdate, and controls whether the delete menu item is
     * shown. It is false unless the launching Intent sets EXTRA_IS_EDIT.
     */
    private boolean isEdit = false;
    /**
     * The one profile instance this screen works on. It is bound to the layout, saved, deleted and
     * returned to the caller, so changes made anywhere in the activity reach all of these.
     */
    private UserRowModel model;
    /**
     * Holds the subscription made by deleteUser, which ties the background delete to this
     * activity.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    private AppDataBase db;
    /**
     * Index into currencyList of the currently picked currency. It stays 0, the first entry (AED),
     * when the stored currency name matches no label.
     */
    private int selectedCurrencyPos = 0;
    /**
     * Built only by setCurrencyPicker, which runs only on first launch, so on other launches this
     * stays null.
     */
    private ArrayList<SpinnerRowModel> currencyList;

    @Override
    protected void setBinding() {
        // Inflates the layout, sets it as the content view and keeps the generated binding. Every
        // view reference below goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_add_edit);
        db = AppDataBase.getAppDatabase(this);
        // Must run before setRowModel. Otherwise the layout would be bound to a null model rather
        // than the one from the Intent.
        setModelDetail();
        binding.setRowModel(model);
    }

    private void setModelDetail() {
        // A missing Intent or a missing extra both count as add mode, so a bare launch creates a
        // new user.
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        // If reading the parcelable throws, the exception is only printed and model keeps its
        // earlier value, which is null on a fresh activity.
        try {
            // getParcelableExtra returns null when the extra is absent, so callers are expected to
            // pass a model in both add and edit mode.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void setToolbar() {
        // Reads model, so this relies on setBinding having already run setModelDetail.
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Profile Details");
        // The toolbar delete image is enabled only for an inactive user, so the currently active
        // profile cannot be deleted from here.
        toolbarModel.setDelete(!model.isActive());
        toolbarModel.setOtherMenu(true);

        // The generic other-menu image is reused as the save button. onClick routes its id,
        // imgOther, to addUpdate.
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_add_edit, menu);
        // The delete entry is visible only in edit mode, since a user that is being added has
        // nothing stored to delete. R.menu.menu_add_edit must contain R.id.delete, or findItem
        // returns null.
        menu.findItem(R.id.delete).setVisible(isEdit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both this menu item and the toolbar imgDelete lead to the same confirmation dialog,
            // not to deletion directly.
            case R.id.delete:
                deleteItem();
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    public void deleteItem() {
        // The message wraps the user's name in br and b tags. How they appear depends on
        // showTwoButtonDialog.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getName() + "</b> <br />This may delete all related transaction.";
        // Nothing is removed until the positive button is pressed. Cancel does nothing and leaves
        // the screen open.
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete),
                getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        deleteUser();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void deleteUser() {
        // The callable runs on the io scheduler and deletes transactions. The subscriber then runs
        // on the main thread and deletes the user row, so transactions are always removed before
        // their user.
        disposable.add(Observable.fromCallable(() -> {
                    List<String> allId = null;
                    try {
                        // Fetches the string ids linked to this user's id. Each id is then passed
                        // to transactionDao().deleteAll below.
                        allId = db.customerDao().getAllId(model.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each id is deleted in its own try block. If one delete fails, its error is
                    // printed and the loop goes on with the remaining ids.
                    for (int i = 0; i < allId.size(); i++) {
                        try {
                            db.transactionDao().deleteAll(allId.get(i));
                        } catch (Exception tr) {
                            tr.printStackTrace();
                        }
                    }
                    // The Boolean is ignored by the subscriber. A non-null value is still needed,
                    // because RxJava 2 fromCallable signals an error instead of onNext when the
                    // callable returns null.
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            try {
                                // Runs on the main thread after the background step has finished.
                                // A failure here is only printed.
                                db.userDao().delete(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Always reports isDeleted true and finishes, even when one of the
                            // deletes above threw, because exceptions are caught and printed
                            // instead of being passed on.
                            openItemList(true);
                        }));


    }

    @Override
    protected void setOnClicks() {
        // Every listener is this activity, so all five taps are dispatched by view id in onClick
        // below.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.txtBusiness.setOnClickListener(this);
        binding.txtPersonal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                deleteItem();
                break;

            case R.id.imgOther:
                addUpdate();
                break;

            case R.id.txtBusiness:
                // Only the in-memory model changes here. The type is written to the database only
                // when the user then saves through imgOther.
                model.setType(Constants.USER_TYPE_BUSINESS);
                break;

            case R.id.txtPersonal:
                model.setType(Constants.USER_TYPE_PERSONAL);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initMethods() {
        // On first launch the currency card is made visible and filled. On other launches it is
        // left as inflated and currencyList is never built.
        if (AppPref.isFirstLaunch(context)) {
            binding.cardCurrency.setVisibility(View.VISIBLE);
            setCurrencyPicker();
        }
    }

    private void addUpdate() {
        // If the name is empty, nothing is written and the screen stays open.
        if (isValid()) {
            try {
                if (isEdit) {
                    // Edit mode writes the bound model back over its existing row.
                    db.userDao().update(model);
                } else {
                    // Existing users are deactivated before the insert. The new profile's id is
                    // then stored in AppPref as the current user.
                    db.userDao().setDeActiveAll();
                    db.userDao().insert(model);
                    // Uses the id the model holds after insert. The return value of insert is not
                    // read.
                    AppPref.setCurrentUserId(context, model.getId());
                }
            } catch (Exception e) {
                // Database errors are only printed, so the navigation below still runs after a
                // failed write.
                e.printStackTrace();
            }
            // First launch continues to the lock prompt and then CustomerListActivity. Otherwise
            // the result goes back to the caller, which started this screen for a result.
            if (AppPref.isFirstLaunch(context)) {
                checkSysLock();
            } else {
                openItemList(false);
            }
        }
    }


    private void openMainActivity() {
        // Clearing the flag means later visits skip the currency card, and saving returns to the
        // caller instead of coming through here.
        AppPref.setFirstLaunch(context, false);
        // Set again here so the edit path on a first launch also records this user as current, not
        // only the insert path.
        AppPref.setCurrentUserId(context, model.getId());
        try {
            startActivity(new Intent(this, CustomerListActivity.class));
            // Finishing removes this profile screen from the back stack, so Back from the customer
            // list does not return here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isValid() {
        trimAllValue();
        // The empty check is done by AppConstants.isNotEmpty on etName, which is given the message
        // text "please enter" plus "name". Name is the only required field.
        if (!AppConstants.isNotEmpty(context, binding.etName, getString(R.string.please_enter) + " " + getString(R.string.name)))
            return false;
        return true;
    }

    private void trimAllValue() {
        model.setName(model.getName().trim());
    }

    private void openItemList(boolean isDeleted) {
        // The result echoes the launching Intent's edit flag and list position, defaulting to
        // false and 0. This lets the caller find and update or remove the matching row.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_IS_DELETED, isDeleted);
        returnIntent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        returnIntent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        // The same model instance that was saved or deleted is returned. In the saved case it
        // carries the edited name and type.
        returnIntent.putExtra(EXTRA_MODEL, model);
        // RESULT_OK is used for both save and delete. EXTRA_IS_DELETED is what tells the two
        // apart.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void setCurrencyPicker() {
        // Rebuilds currencyList from scratch on every call, so the selected flags start out clear
        // before the stored pick is marked.
        currencyList = fillCurrencyList();
        // Finds the stored currency name in the list. For example, a stored "GBP" gives the index
        // of the GBP row. A name that matches no label, or is null, gives 0.
        selectedCurrencyPos = getSelectedPositionByCurrencyLabel(currencyList, AppPref.getCurrencyName(context));
        // Marks the stored pick before the adapter is created, so the adapter sees one row already
        // selected.
        currencyList.get(selectedCurrencyPos).setSelected(true);
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, currencyList,
                false);
        binding.spinnerCurrency.setAdapter(customSpinnerAdapter);
        // Shows the stored pick. The spinner may still call onItemSelected for this first
        // selection once laid out, which writes the same name and symbol back to AppPref.
        binding.spinnerCurrency.setSelection(selectedCurrencyPos);
        binding.spinnerCurrency
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView,
                                               View view, int position, long id) {
                        // Clears every row first, so exactly one row is marked selected after each
                        // pick.
                        setSelectionAllCurrency(currencyList, false);
                        selectedCurrencyPos = position;
                        // The label is stored as the currency name and the value as the symbol.
                        // For example, picking the USD row writes "USD" and "$", and picking GBP
                        // writes "GBP" and "£".
                        AppPref.setCurrencyName(context, currencyList.get(selectedCurrencyPos).getLabel());
                        AppPref.setCurrencySymbol(context, currencyList.get(selectedCurrencyPos).getValue());
                        // The flag is updated on the list object, and the adapter was given that
                        // same list.
                        currencyList.get(selectedCurrencyPos).setSelected(true);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
    }

    public static ArrayList<SpinnerRowModel> fillCurrencyList() {
        // Each entry's label is a currency code and its value is the symbol saved by the spinner
        // listener. Where no symbol is given, the code itself is repeated as the value. Rows are
        // in label order, and a saved pick is found again by label, not by position, so adding or
        // reordering rows keeps the stored choice.
        ArrayList<SpinnerRowModel> currencyList = new ArrayList<>();
        // This local model hides the UserRowModel field of the same name. Inside this method every
        // "model" refers to a spinner row, not the profile.
        SpinnerRowModel model = new SpinnerRowModel();
        model.setLabel("AED");
        model.setValue("AED");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AFN");
        model.setValue("AFN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ALL");
        model.setValue("Lek");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AMD");
        model.setValue("AMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ANG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AOA");
        model.setValue("AOA");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ARS");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AUD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AWG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AZN");
        model.setValue("AZN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BAM");
        model.setValue("KM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BBD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BDT");
        model.setValue("BDT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BGN");
        model.setValue("BGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BHD");
        model.setValue("BHD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BIF");
        model.setValue("BIF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BMD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BND");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOB");
        model.setValue("$b");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOV");
        model.setValue("BOV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BRL");
        model.setValue("R$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BSD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTC");
        model.setValue("BTC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTN");
        model.setValue("BTN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BWP");
        model.setValue("P");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BYR");
        model.setValue("p.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BZD");
        model.setValue("BZ$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CDF");
        model.setValue("CDF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHE");
        model.setValue("CHE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHF");
        model.setValue("CHF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHW");
        model.setValue("CHW");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLF");
        model.setValue("CLF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CNY");
        model.setValue("CNY");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COU");
        model.setValue("COU");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CRC");
        model.setValue("CRC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUC");
        model.setValue("UC$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUP");
        model.setValue("CUP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CVE");
        model.setValue("CVE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CYP");
        model.setValue("CYP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CZK");
        model.setValue("CZK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DJF");
        model.setValue("DJF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DKK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DOP");
        model.setValue("RD$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DZD");
        model.setValue("DZD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ERN");
        model.setValue("ERN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ETB");
        model.setValue("ETB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EUR");
        model.setValue("€");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FJD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FKP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GEL");
        model.setValue("GEL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GHS");
        model.setValue("¢");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GIP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GMD");
        model.setValue("GMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GNF");
        model.setValue("GNF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GTQ");
        model.setValue("Q");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GWP");
        model.setValue("GWP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HKD");
        model.setValue("元");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HNL");
        model.setValue("L");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HRK");
        model.setValue("kn");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HTG");
        model.setValue("HTG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HUF");
        model.setValue("Ft");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IDR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ILS");
        model.setValue("ILS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IMP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("INR");
        model.setValue("Rs.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IQD");
        model.setValue("IQD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IRR");
        model.setValue("IRR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ISK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JEP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JMD");
        model.setValue("J$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JOD");
        model.setValue("JOD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JPY");
        model.setValue("¥");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KES");
        model.setValue("KES");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KGS");
        model.setValue("KGS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KHR");
        model.setValue("KHR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KMF");
        model.setValue("KMF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KPW");
        model.setValue("₩");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KRW");
        model.setValue("₩");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KWD");
        model.setValue("KWD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KZT");
        model.setValue("KZT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LAK");
        model.setValue("LAK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LSL");
        model.setValue("LSL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LTL");
        model.setValue("Lt");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LVL");
        model.setValue("Ls");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LYD");
        model.setValue("LYD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MAD");
        model.setValue("MAD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MDL");
        model.setValue("MDL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MGA");
        model.setValue("MGA");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MKD");
        model.setValue("MKD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MMK");
        model.setValue("MMK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MNT");
        model.setValue("MNT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MOP");
        model.setValue("MOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MRO");
        model.setValue("MRO");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MTL");
        model.setValue("MTL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MUR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MVR");
        model.setValue("MVR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MWK");
        model.setValue("MWK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXN");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXV");
        model.setValue("MXV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MYR");
        model.setValue("RM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MZN");
        model.setValue("MT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NGN");
        model.setValue("NGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NIO");
        model.setValue("C$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NOK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NPR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NZD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("OMR");
        model.setValue("OMR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PAB");
        model.setValue("B/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PEN");
        model.setValue("S/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PGK");
        model.setValue("PGK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PHP");
        model.setValue("Php");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PLN");
        model.setValue("PLN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PYG");
        model.setValue("Gs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("QAR");
        model.setValue("QAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ROL");
        model.setValue("ROL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RON");
        model.setValue("lei");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RSD");
        model.setValue("RSD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RUB");
        model.setValue("RUB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RWF");
        model.setValue("RWF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SAR");
        model.setValue("SAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SBD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SCR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDD");
        model.setValue("SDD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDG");
        model.setValue("SDG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SGD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SHP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SIT");
        model.setValue("SIT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SKK");
        model.setValue("SKK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SLL");
        model.setValue("SLL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SOS");
        model.setValue("S");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("STD");
        model.setValue("STD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SVC");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SYP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SZL");
        model.setValue("SZL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("THB");
        model.setValue("THB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TJS");
        model.setValue("TJS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TMT");
        model.setValue("TMT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TND");
        model.setValue("TND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TOP");
        model.setValue("TOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRL");
        model.setValue("TL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRY");
        model.setValue("YTL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TTD");
        model.setValue("TT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TVD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TWD");
        model.setValue("NT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TZS");
        model.setValue("TZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UAH");
        model.setValue("UAH");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UGX");
        model.setValue("UGX");
        currencyList.add(model);

        model = new SpinnerRowModel();
        // Several rows share the "$" value, and others share "£", "kr" or "Rp", so only the label
        // identifies a row uniquely.
        model.setLabel("USD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYI");
        model.setValue("UYI");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYU");
        model.setValue("$U");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UZS");
        model.setValue("UZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEB");
        model.setValue("VEB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEF");
        model.setValue("VEF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VND");
        model.setValue("VND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VUV");
        model.setValue("VUV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("WST");
        model.setValue("WST");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XAF");
        model.setValue("XAF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XCD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XDR");
        model.setValue("XDR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XOF");
        model.setValue("XOF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XPF");
        model.setValue("XPF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("YER");
        model.setValue("YER");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZAR");
        model.setValue("R");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZMK");
        model.setValue("ZMK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        // The last row. The list's size sets the spinner's range of positions, from 0 to size
        // minus 1.
        model.setLabel("ZWD");
        model.setValue("Z$");
        currencyList.add(model);
        return currencyList;
    }

    /**
     * Scans in list order and returns the first label that matches regardless of case. For
     * example, "usd" finds the USD row. With no match the result stays 0.
     */
    private int getSelectedPositionByCurrencyLabel(ArrayList<SpinnerRowModel> currencyList, String currencyName) {
        int pos = 0;
        for (int i = 0; i < currencyList.size(); i++) {
            if (currencyList.get(i).getLabel().equalsIgnoreCase(currencyName)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Sets the same selected flag on every row. It is used with false to clear all rows before one
     * is marked.
     */
    private void setSelectionAllCurrency(ArrayList<SpinnerRowModel> currencyList, boolean isSelection) {
        for (int i = 0; i < currencyList.size(); i++) {
            currencyList.get(i).setSelected(isSelection);
        }
    }

    private void checkSysLock() {
        // When AppConstants.isDeviceSecure reports a secured device, the user is asked about the
        // system lock first. Otherwise the app goes straight on to the customer list.
        if (AppConstants.isDeviceSecure(context))
            enableSysLockDialog();
        else
            openMainActivity();
    }

    private void enableSysLockDialog() {
        String msg = getString(R.string.enable_system_loc);
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.yes),
                getString(R.string.no), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Only the Yes answer stores the system-lock preference. Both answers then
                        // open CustomerListActivity, so the first-launch flow always finishes
                        // there.
                        AppPref.setSystemLock(context, true);
                        openMainActivity();
                    }

                    @Override
                    public void onCancel() {
                        // No leaves the system-lock preference unchanged and still completes the
                        // first launch.
                        openMainActivity();
                    }
                });
    }
}
