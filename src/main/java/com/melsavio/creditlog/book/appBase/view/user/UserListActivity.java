/*
 * Loads every user from the Room database and shows them in a list with a banner ad. Tapping a
 * row's select button makes that user active in memory, in the database and in AppPref, the value
 * that other screens, such as the customer picker, use to filter their data. Other taps and the
 * add button open AddEditUserActivity, and its results change the adapter's list in place.
 * isResultOK records that something changed. On back, once the ad flow calls back, it turns into a
 * RESULT_OK for the caller.
 */
package com.melsavio.creditlog.book.appBase.view.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.adapter.UserAdapter;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityRecyclerBinding;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.models.user.UserListModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.AdConstants;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.appBase.utils.adBackScreenListener;
import com.melsavio.creditlog.book.appBase.view.customer.CustomerListActivity;
import com.melsavio.creditlog.book.databinding.ActivityUserListBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Lists all users and lets one be made the active user. Adding and editing are delegated to
 * AddEditUserActivity under REQUEST_CODE_DETAIL.
 */
public class UserListActivity extends BaseActivityRecyclerBinding {
    private ActivityUserListBinding binding;


    private UserListModel model;


    private ToolbarModel toolbarModel;
    private AppDataBase db;

    /**
     * Holds the load subscription so onDestroy can dispose it.
     */
    CompositeDisposable disposable = new CompositeDisposable();





    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list);

        model = new UserListModel();
        // This list instance is the one given to the adapter, so later changes mutate it rather
        // than replace it.
        model.setArrayList(new ArrayList<>());

        model.setNoDataIcon(R.drawable.person);
        model.setNoDataText(getString(R.string.noDataTitleUser));
        model.setNoDataDetail(getString(R.string.noDataDescUser));

        binding.setModel(model);

        // AdConstants.loadBanner is given the banner container, the shimmer frame and the banner
        // view.
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        db = AppDataBase.getAppDatabase(context);

    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.manage_users));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabAdd:
                addItem();
                break;

            case R.id.imgBack:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void fillData() {

        disposable.add(
                Observable.fromCallable(() -> {

                    try {

                        // The users are read on the io thread. The list the adapter holds is
                        // filled and the adapter notified on the main thread, in the subscribe
                        // step below.
                        return db.userDao().getAll();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return new ArrayList<UserRowModel>();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rows -> {
                            // Rows are appended to the adapter's list on the main thread, and
                            // notifyAdapter then shows either the list or the no-data view.
                            model.getArrayList().addAll(rows);
                            notifyAdapter();
                        })
        );

    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new UserAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {

                // A tap on the select icon makes the clicked user the active one
                if(type == Constants.CLICK_TYPE_BTN) {
                    // In-memory flags and the database are cleared before one user is set, so
                    // exactly one user ends up active. These DAO calls run synchronously on the
                    // main thread, and a failure is only logged.
                    setSelectionAll(false);
                    try {
                        db.userDao().setDeActiveAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    model.getArrayList().get(pos).setActive(true);
                    // The stored id is what ProductSelectionActivity passes to
                    // customerDao().getAll, so switching users changes which customers appear
                    // there.
                    AppPref.setCurrentUserId(context, model.getArrayList().get(pos).getId());
                    try {
                        db.userDao().setActive(model.getArrayList().get(pos).getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the model flags change here. No adapter refresh follows in this branch.
                    isResultOK = true;


                } else {
                    openItemDetail(pos, model.getArrayList().get(pos), true);

                }

            }
        }));

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Scrolling down hides the add button, and scrolling up shows it again.
                if(dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if(dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }
        });

    }

    /**
     * Changes only the in-memory active flags, not the database.
     */
    private void setSelectionAll(boolean isSelection) {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            model.getArrayList().get(i).setActive(isSelection);
        }

    }

    private void addItem() {

        UserRowModel rowModel = new UserRowModel();
        // The new row gets a fresh id and position -1, with isEdit false, so its result takes the
        // add path in updateList.
        rowModel.setId(AppConstants.getUniqueId());

        openItemDetail(-1, rowModel, false);

    }

    private void openItemDetail(int pos, UserRowModel rowModel, boolean isEdit) {

        Intent nextIntent = new Intent(context, AddEditUserActivity.class);
        nextIntent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, isEdit);
        nextIntent.putExtra(AddEditUserActivity.EXTRA_POSITION, pos);
        nextIntent.putExtra(AddEditUserActivity.EXTRA_MODEL, rowModel);
        // FLAG_ACTIVITY_CLEAR_TOP is set, and the result comes back under REQUEST_CODE_DETAIL.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(nextIntent, Constants.REQUEST_CODE_DETAIL);

    }

    /**
     * Visibility is set before the full refresh. The refresh is skipped if no adapter is set yet.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if(requestCode == Constants.REQUEST_CODE_DETAIL)
                updateList(data);
        }

    }

    private void updateList(final Intent data) {
        try {

            if(data == null || !data.hasExtra(AddEditUserActivity.EXTRA_MODEL))
                return;

            UserRowModel rowModel = data.getParcelableExtra(AddEditUserActivity.EXTRA_MODEL);
            // Set before the branches, so any returned model makes the back press report
            // RESULT_OK.
            isResultOK = true;
            // pos defaults to 0 if the extra is missing. An out-of-range value throws inside the
            // try and is only logged.
            int pos = data.getIntExtra(AddEditUserActivity.EXTRA_POSITION, 0);


            if(data.getBooleanExtra(AddEditUserActivity.EXTRA_IS_DELETED, false))
                removeFromList(pos, rowModel);
            else if(data.getBooleanExtra(AddEditUserActivity.EXTRA_IS_EDIT, false))
                updateToList(pos, rowModel);
            else
                addToList(rowModel);

            notifyAdapter();

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    private void removeFromList(int pos, UserRowModel rowModel) {
        // Removes by index only; the returned row is not consulted.
        model.getArrayList().remove(pos);
    }

    private void updateToList(int pos, UserRowModel rowModel) {
        // isContains is true for every row, so the edited row always replaces the one at pos.
        if(isContains(rowModel)) {
            model.getArrayList().set(pos, rowModel);
        } else {
            model.getArrayList().remove(pos);
        }
    }

    private void addToList(UserRowModel rowModel) {
        // All active flags are cleared in memory before the new user is appended at the end. The
        // refresh happens in updateList.
        setSelectionAll(false);
        isResultOK = true;
        if(isContains(rowModel))
            model.getArrayList().add(rowModel);

    }


    private boolean isContains(UserRowModel rowModel) {
        return true;
    }

    private int getMainListPos(UserRowModel rowModel) {
        return -1;
    }

    //region Back and activity Ads

    private boolean isResultOK;

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    /**
     * finish runs only when CustomerListActivity.BackPressedAd calls BackScreen. The result
     * carries no data, only RESULT_OK when isResultOK was set by a user switch or a detail result.
     */
    @Override
    public void onBackPressed() {

        CustomerListActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if(isResultOK)
                    setResult(RESULT_OK);
                finish();
            }
        });

    }

    //endregion
}
