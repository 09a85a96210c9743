/*
 * Shows the current user's customers from the local Room database and hands the tapped one back to
 * the caller as a RESULT_OK result. fillData reads the rows off the main thread into mainList.
 * fillListData then copies the rows that match searchText into the model's list, which is the same
 * list object the adapter holds, so that list is always cleared and filled in place. setSelection
 * flags the row whose id came in under EXTRA_ID. Results from AddEditCustomerActivity add, edit or
 * delete a row in both lists, then re-sort and refresh the view.
 */
package com.melsavio.creditlog.book.appBase.view.transaction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.adapter.ProductSelectionAdapter;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.baseClass.BaseActivityRecyclerBinding;
import com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel;
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;
import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.OnRecyclerItemClick;
import com.melsavio.creditlog.book.appBase.view.customer.AddEditCustomerActivity;
import com.melsavio.creditlog.book.databinding.ActivityProductSelectionBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductSelectionActivity extends BaseActivityRecyclerBinding {

    /**
     * Key under which openItemList returns the chosen row. EXTRA_ID is the key of an incoming
     * customer id whose row setSelection marks as selected.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_ID = "id";
    private ActivityProductSelectionBinding binding;

    private CustomerListModel model;

    private ToolbarModel toolbarModel;

    /**
     * Holds every loaded row. The model's list holds only the rows matching searchText and is the
     * one the adapter shows, so every add, edit and delete has to touch both lists.
     */
    List<CustomerDataModel> mainList;

    private AppDataBase db;
    int detailPos = 1;

    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * An empty value means no filter. The search listener stores the text trimmed and lower-cased.
     */
    private String searchText = "";




    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_selection);

        model = new CustomerListModel();
        // The adapter is built around this exact list instance in setRecycler. Replacing it later
        // would leave the adapter showing a stale list, so the code only clears and refills it.
        model.setArrayList(new ArrayList<>());
        mainList = new ArrayList<>();

        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleCustomer));
        model.setNoDataDetail(getString(R.string.noDataDescCustomer));

        binding.setModel(model);

        // The other overrides read model, mainList and db, so they rely on this setup having run.
        db = AppDataBase.getAppDatabase(context);

    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Select Customer");
        // Turns on the toolbar search view whose listener setSearch attaches.
        toolbarModel.setSearchMenu(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {
        setSearch();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        } 
    }

    @Override
    protected void fillData() {


        // The DB read runs on the io scheduler; the lists are filled and setSelection runs on the
        // main thread afterwards. A failed read is only logged and gives no rows, so the screen
        // then shows the no-data view.
        disposable.add(
                Observable.fromCallable(() -> {

                    try {

                        return db.customerDao().getAll(AppPref.getCurrentUserId(context));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return new ArrayList<CustomerDataModel>();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rows -> {
                            fillFromDB(rows);
                            setSelection();
                        })
        );

    }

    private void fillFromDB(List<CustomerDataModel> rows) {
        mainList.addAll(rows);

        // isNotify is false here because setSelection notifies the adapter right after.
        fillListData(false);
    }

    /**
     * Rebuilds the visible list from mainList. For example, with names Alpha, Beta and Omni and
     * searchText "a", the list becomes Alpha and Beta; with an empty searchText it holds all
     * three, in mainList order.
     */
    private void fillListData(boolean isNotify) {
        model.getArrayList().clear();

        if(searchText != null && searchText.length() > 0) {
            for (int i = 0; i < mainList.size(); i++) {
                CustomerDataModel rowModel = mainList.get(i);
                if(isContains(rowModel))
                    model.getArrayList().add(rowModel);
            }
        } else {
            model.getArrayList().addAll(mainList);
        }

        if(isNotify)
            notifyAdapter();
    }

    /**
     * The name is matched case-insensitively as a substring. An empty searchText matches every
     * name, because contains("") is true, so addToList and updateToList keep every row when no
     * search is active.
     */
    private boolean isContains(CustomerDataModel rowModel) {
        return rowModel.getRowModel().getName().toLowerCase().contains(searchText.toLowerCase());
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // pos indexes the filtered list the adapter holds, not mainList.
        binding.recycler.setAdapter(new ProductSelectionAdapter(context, model.getArrayList(),  new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                detailPos = pos;
                openItemList(model.getArrayList().get(pos));
            }
        }));

    }



    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * A missing, empty or unknown id leaves every row unselected. The lookup runs against the
     * filtered list. The notify at the end always runs, which also updates the no-data view after
     * the first load.
     */
    private void setSelection() {

        if(getIntent() != null && getIntent().hasExtra(EXTRA_ID)) {
            String customerId = getIntent().getStringExtra(EXTRA_ID);
            if(customerId != null && !customerId.isEmpty()) {
                int pos = getListPosition(customerId);
                if(pos != -1)
                    model.getArrayList().get(pos).setSelected(true);
            }
        }

        notifyAdapter();
    }



    /**
     * Returns the index of the first case-insensitive id match, or -1.
     */
    private int getListPosition(String id) {
        for (int i  =0; i < model.getArrayList().size(); i++) {
            if(model.getArrayList().get(i).getRowModel().getId().equalsIgnoreCase(id))
                return i;
        }
        return -1;
    }

    /**
     * Exactly one of the data and no-data containers is visible at a time, chosen by
     * model.isListData().
     */
    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    private void setSearch() {

        binding.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // For example, "  Al " becomes "al", and the visible list is rebuilt and refreshed
                // on every keystroke.
                searchText = newText.trim().toLowerCase();
                fillListData(true);
                return false;
            }
        });

    }


    /**
     * mainList is searched by id, while the filtered list is cut at pos, which comes from the
     * result intent and defaults to 0.
     */
    private void removeFromList(int pos, CustomerDataModel rowModel){
        int posMainList = getMainListPos(rowModel);
        if(posMainList != -1)
            mainList.remove(posMainList);
        model.getArrayList().remove(pos);
    }

    private void updateToList(int pos, CustomerDataModel rowModel) {
        // The lookup uses the old row at pos, before it is overwritten. An edited row that no
        // longer matches the search drops out of the filtered list.
        int posMainList = getMainListPos(model.getArrayList().get(pos));
        if(posMainList != -1)
            mainList.set(posMainList, rowModel);
        if(isContains(rowModel))
            model.getArrayList().set(pos, rowModel);
        else
            model.getArrayList().remove(pos);

        sortByName();
    }

    private void addToList(CustomerDataModel rowModel) {
        mainList.add(rowModel);
        if(isContains(rowModel))
            model.getArrayList().add(rowModel);
        sortByName();
    }

    private int getMainListPos(CustomerDataModel rowModel) {
        for (int i = 0; i < mainList.size(); i++) {
            // A row matches when its id ends with the given id, so an equal id matches. The first
            // match wins.
            if(mainList.get(i).getRowModel().getId().endsWith(rowModel.getRowModel().getId()))
                return i;
        }
        return -1;
    }


    /**
     * Both lists are sorted by lower-cased name so that added or renamed rows take their place
     * instead of sitting at the end. No refresh happens here; updateList calls notifyAdapter
     * afterwards.
     */
    private void sortByName() {
        Collections.sort(mainList, new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                return o1.getRowModel().getName().toLowerCase().compareTo(o2.getRowModel().getName().toLowerCase());
            }
        });

        Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                return o1.getRowModel().getName().toLowerCase().compareTo(o2.getRowModel().getName().toLowerCase());
            }
        });
    }

    private void openItemList(CustomerDataModel rowModel) {

        Intent nextIntent = new Intent();
        // The row goes back as a Parcelable extra, and the activity closes at once.
        nextIntent.putExtra(EXTRA_MODEL, rowModel);
        setResult(Activity.RESULT_OK, nextIntent);
        finish();
    }



    @Override
    protected void onDestroy() {
        // Clearing disposes a load still in flight, so its subscriber never touches the views of a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            // REQUEST_CODE_DETAIL is the request code for results coming back from
            // AddEditCustomerActivity.
            if(requestCode == Constants.REQUEST_CODE_DETAIL)
                updateList(data);
        }

    }

    private void updateList(final Intent data) {
        try {

            // Without EXTRA_MODEL there is nothing to apply. The flags then pick delete, then
            // edit, otherwise add.
            if(data == null || !data.hasExtra(AddEditCustomerActivity.EXTRA_MODEL))
                return;

            CustomerDataModel rowModel = data.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
            int pos = data.getIntExtra(AddEditCustomerActivity.EXTRA_POSITION, 0);


            if(data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, false))
                removeFromList(pos, rowModel);
            else if(data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, false))
                updateToList(pos, rowModel);
            else
                addToList(rowModel);

            // An exception in any branch, such as an out-of-range pos, is only logged, and this
            // refresh is skipped.
            notifyAdapter();

        } catch (Exception e){
            e.printStackTrace();
        }

    }


}
