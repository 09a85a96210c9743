/*
 * Binds a TransactionFilterModel to the transaction filter screen: a radio-style image for each
 * sort option, three images for the transaction-type choice, a date-filter toggle with its from/to
 * rows, and the name of the selected customer record. Setters and observable callbacks never touch
 * views; they only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits in one step, reads only the model values whose bits are set, and then writes
 * the matching views. The included toolbar binding is linked in, invalidated with this one, and
 * bound at the end of every pass.
 */
package com.melsavio.creditlog.book.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;
import com.melsavio.creditlog.book.appBase.utils.Constants;

/**
 * Each observed object is listened to in a numbered slot: 0 toolbar, 1 CustomerRowModel, 2
 * CustomerDataModel, 3 TransactionFilterModel. Each slot maps to its own bits in mDirtyFlags.
 */
public class ActivityTransactionFilterAddEditBindingImpl extends ActivityTransactionFilterAddEditBinding  {

    /**
     * Describes the included toolbar layout, and together with sViewsWithIds it is handed to
     * mapBindings so the view tree can be walked into a flat array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 35 slots. Indices 0 to 16 come from views tagged in the layout,
        // and indices 17 to 34 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The toolbar layout is included under the root (index 0), and its own binding lands at
        // index 16.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {16},
            new int[] {com.melsavio.creditlog.book.R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are located only by resource id. Their array positions must match the casts
        // in the private constructor.
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.scrollRoot, 17);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.linRoot, 18);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioSortAll, 19);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioSortToday, 20);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioSortYesterday, 21);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioSortLastWeek, 22);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioSortThisMonth, 23);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioSortLastMonth, 24);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioMonthlyReport, 25);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioDateFilter, 26);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.linFromDate, 27);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.linToDate, 28);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioTypeAll, 29);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioTypeIncome, 30);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.radioTypeExpense, 31);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.cardProduct, 32);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.imgIcon, 33);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.imgScan, 34);
    }
    /**
     * These image views have no id and are reached only through the array. Indices 1 to 7 show the
     * sort choices, 8 the date filter, and 12 to 14 the transaction type.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Inflated views are mapped into a 35-entry array, and the private constructor then wires
     * fields from it.
     */
    public ActivityTransactionFilterAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The index of each cast must match the table and include setup above; a mismatch shows up as
     * a ClassCastException or the wrong view.
     */
    private ActivityTransactionFilterAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable listener slots to keep, which matches the
        // four cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tag that mapBindings used to find the view, so later getTag calls on
        // it return null.
        this.etName.setTag(null);
        // Makes the toolbar binding route its rebind requests through this binding, so both are
        // bound in the same pass.
        setContainedBinding(this.includedToolbar);
        this.linDates.setTag(null);
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtFromDate.setTag(null);
        this.txtToDate.setTag(null);
        // Associates this binding with the root view so the data binding utilities can look it up
        // from the view.
        setRootTag(root);
        // Schedules a first full pass so every view is filled before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, and it drops any earlier bits. 0x100 is part of
                // every mask tested in executeBindings, so it alone forces every view update.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated separately because it keeps its own dirty state.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps the read consistent with writers that set bits from callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only rowModel is accepted. For any other id the method returns false and stores nothing,
        // so the caller can tell the variable was not set.
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel RowModel) {
        // Registering comes first so the listener on any previous model in slot 3 is replaced
        // before the field changes. A null model leaves the slot with no listener.
        updateRegistration(3, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x8 is included in every refresh mask except the toolbar bit, so a new model
            // refreshes all model-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rowModel);
        // Only a rebind is scheduled here; views change later in executeBindings, not during this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. A true result makes the base class schedule a rebind,
        // while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeRowModelProductRowModelRowModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel) object, fieldId);
            case 2 :
                return onChangeRowModelProductRowModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel) object, fieldId);
            case 3 :
                return onChangeRowModel((com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change counts. It sets 0x1, which is not in any mask below because the
     * toolbar binds itself at the end of each pass.
     */
    private boolean onChangeIncludedToolbar(com.melsavio.creditlog.book.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name change sets 0x10 and an all-fields change sets 0x2. Both bits are inside mask 0x11e,
     * so either one refreshes etName.
     */
    private boolean onChangeRowModelProductRowModelRowModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel RowModelProductRowModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * When this object's own rowModel property changes, it sets 0x2, the same bit the nested row
     * uses for a whole-object change, so the name is re-read.
     */
    private boolean onChangeRowModelProductRowModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel RowModelProductRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each tracked property sets its own bit so only its views refresh. For example, a sortType
     * change sets 0x20, which matches 0x128 but not 0x188, so only the sort images are rebuilt. A
     * productRowModel change reuses 0x4, the bit of the nested object.
     */
    private boolean onChangeRowModel(com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sortType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dateFilter) {
            // The model reports the date toggle under the id dateFilter, and this maps to bit
            // 0x40, which the isDateFilter block tests.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.filterType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.productRowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setRowModel cannot switch objects
        // halfway through a pass.
        TransactionFilterModel rowModel = mRowModel;
        int sortTypeToday = 0;
        int sortTypeLastWeek = 0;
        int sortTypeLastMonth = 0;
        int sortTypeYesterday = 0;
        int sortTypeMonthlyReport = 0;
        int sortTypeAll = 0;
        int sortTypeThisMonth = 0;
        int filterTypeOut = 0;
        int filterTypeAll = 0;
        int filterTypeIn = 0;
        int rowModelSortType = 0;
        boolean isSortAll = false;
        boolean isDateFilter = false;
        int linDatesVisibility = 0;
        String productRowModelRowModelName = null;
        String txtFromDateFormatted = null;
        String txtToDateFormatted = null;
        Drawable mboundView1Drawable = null;
        Drawable mboundView2Drawable = null;
        Drawable mboundView3Drawable = null;
        Drawable mboundView4Drawable = null;
        Drawable mboundView5Drawable = null;
        Drawable mboundView6Drawable = null;
        Drawable mboundView7Drawable = null;
        Drawable mboundView8Drawable = null;
        Drawable mboundView12Drawable = null;
        Drawable mboundView13Drawable = null;
        Drawable mboundView14Drawable = null;

        // The sort constants are copied only when a sort-related bit (0x100, 0x20 or 0x8) is set.
        // Otherwise the locals stay 0, and they are then used only inside blocks guarded by the
        // same mask.
        if ((dirtyFlags & 0x128L) != 0) {
            sortTypeToday = Constants.SORT_TYPE_TODAY;
            sortTypeLastWeek = Constants.SORT_TYPE_LAST_WEEK;
            sortTypeLastMonth = Constants.SORT_TYPE_LAST_MONTH;
            sortTypeYesterday = Constants.SORT_TYPE_YESTERDAY;
            sortTypeMonthlyReport = Constants.SORT_TYPE_MONTHLY_REPORT;
            sortTypeAll = Constants.SORT_TYPE_ALL;
            sortTypeThisMonth = Constants.SORT_TYPE_THIS_MONTH;
        }
        // Mask 0x188 covers invalidateAll, filterType and a whole rowModel change.
        if ((dirtyFlags & 0x188L) != 0) {
            filterTypeOut = Constants.TRANSACTION_TYPE_OUT;
            filterTypeAll = Constants.TRANSACTION_TYPE_All;
            filterTypeIn = Constants.TRANSACTION_TYPE_IN;
        }

        // 0x1fe is every tracked bit except the toolbar's 0x1, so a toolbar-only change skips all
        // model reads.
        if ((dirtyFlags & 0x1feL) != 0) {
            if ((dirtyFlags & 0x148L) != 0) {
                if (rowModel != null) {
                    // read rowModel.isDateFilter
                    isDateFilter = rowModel.isDateFilter();
                }
                // Records in the upper bits which branch was taken. Only 0x8000, set in the sort
                // block, is read again later in this method.
                if (isDateFilter) {
                        dirtyFlags |= 0x400000L | 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L | 0x800000L;
                }
                // Each radio image is chosen by looking up radio_on or radio_off against the
                // image's own context.
                mboundView8Drawable = AppCompatResources.getDrawable(mboundView8.getContext(), ((isDateFilter) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                // the date range rows are only shown while the date filter is on
                linDatesVisibility = ((isDateFilter) ? (View.VISIBLE) : (View.GONE));
            }
            // No property-level bit covers the dates. They are re-read only when rowModel is set,
            // the model reports a whole-object change, or everything is invalidated. With a null
            // model both strings stay null.
            if ((dirtyFlags & 0x108L) != 0 && rowModel != null) {
                // read rowModel.fromDateFormatted
                txtFromDateFormatted = rowModel.getFromDateFormatted();
                // read rowModel.toDateFormatted
                txtToDateFormatted = rowModel.getToDateFormatted();
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // With a null model the type stays 0, so an image shows as selected only if its
                // constant equals 0.
                int rowModelFilterType = 0;
                if (rowModel != null) {
                    // read rowModel.filterType
                    rowModelFilterType = rowModel.getFilterType();
                }
                // Each image compares the type against one constant on its own, so the three
                // images stay consistent only when the constants are distinct.
                boolean isFilterIn = rowModelFilterType == filterTypeIn;
                boolean isFilterAll = rowModelFilterType == filterTypeAll;
                boolean isFilterOut = rowModelFilterType == filterTypeOut;
                dirtyFlags |= isFilterIn ? 0x100000000L : 0x80000000L;
                dirtyFlags |= isFilterAll ? 0x400L : 0x200L;
                dirtyFlags |= isFilterOut ? 0x100000L : 0x80000L;
                mboundView13Drawable = AppCompatResources.getDrawable(mboundView13.getContext(), ((isFilterIn) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                mboundView12Drawable = AppCompatResources.getDrawable(mboundView12.getContext(), ((isFilterAll) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                mboundView14Drawable = AppCompatResources.getDrawable(mboundView14.getContext(), ((isFilterOut) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
            }
            // Mask 0x11e includes the name, nested row, nested data, whole rowModel and
            // invalidateAll bits, so any link in the chain rowModel.productRowModel.rowModel.name
            // refreshes the name.
            if ((dirtyFlags & 0x11eL) != 0) {
                CustomerDataModel rowModelProductRowModel = null;
                if (rowModel != null) {
                    // read rowModel.productRowModel
                    rowModelProductRowModel = rowModel.getProductRowModel();
                }
                // Re-registers slot 2 on whichever data object is current, so a replaced object
                // stops notifying and the new one starts. A null value leaves slot 2 with no
                // listener.
                updateRegistration(2, rowModelProductRowModel);
                CustomerRowModel rowModelProductRowModelRowModel = null;
                if (rowModelProductRowModel != null) {
                    // read rowModel.productRowModel.rowModel
                    rowModelProductRowModelRowModel = rowModelProductRowModel.getRowModel();
                }
                // The same re-registration is done one level deeper in slot 1. If any link in the
                // chain is null, the name stays null.
                updateRegistration(1, rowModelProductRowModelRowModel);
                if (rowModelProductRowModelRowModel != null) {
                    // read rowModel.productRowModel.rowModel.name
                    productRowModelRowModelName = rowModelProductRowModelRowModel.getName();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (rowModel != null) {
                    // read rowModel.sortType
                    rowModelSortType = rowModel.getSortType();
                }
                // Every sort image is tested against its own constant. A null model reads the type
                // as 0.
                isSortAll = rowModelSortType == sortTypeAll;
                boolean isSortThisMonth = rowModelSortType == sortTypeThisMonth;
                boolean isSortLastWeek = rowModelSortType == sortTypeLastWeek;
                boolean isSortToday = rowModelSortType == sortTypeToday;
                boolean isSortYesterday = rowModelSortType == sortTypeYesterday;
                boolean isSortLastMonth = rowModelSortType == sortTypeLastMonth;
                boolean isSortMonthlyReport = rowModelSortType == sortTypeMonthlyReport;
                // 0x8000 marks "not sort all" for the check after this block, which also lights
                // the all image for the between-dates sort.
                if (isSortAll) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                dirtyFlags |= isSortThisMonth ? 0x1000L : 0x800L;
                dirtyFlags |= isSortLastWeek ? 0x400000000L : 0x200000000L;
                dirtyFlags |= isSortToday ? 0x10000000L : 0x8000000L;
                dirtyFlags |= isSortYesterday ? 0x4000000L : 0x2000000L;
                dirtyFlags |= isSortLastMonth ? 0x40000000L : 0x20000000L;
                dirtyFlags |= isSortMonthlyReport ? 0x4000L : 0x2000L;
                mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), ((isSortThisMonth) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                mboundView4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), ((isSortLastWeek) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), ((isSortToday) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), ((isSortYesterday) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                mboundView6Drawable = AppCompatResources.getDrawable(mboundView6.getContext(), ((isSortLastMonth) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
                mboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), ((isSortMonthlyReport) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
            }
        }

        // the "all" radio is also checked for the between-dates sort
        boolean isSortAllOrBetweenDates = false;
        // This branch can run only after the sort block in this pass has set 0x8000, so
        // rowModelSortType holds the value just read. For example, a between-dates type fails
        // isSortAll, so it sets 0x8000 and then matches here.
        if ((dirtyFlags & 0x8000L) != 0 && rowModelSortType == Constants.SORT_TYPE_BETWEEN_DATES) {
            isSortAllOrBetweenDates = true;
        }
        // The all image is on when the type equals either the all constant or the between-dates
        // constant, and is recomputed under the same mask as the other sort images.
        if ((dirtyFlags & 0x128L) != 0) {
            if (isSortAll) {
                isSortAllOrBetweenDates = true;
            }
            dirtyFlags |= isSortAllOrBetweenDates ? 0x40000L : 0x20000L;
            mboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), ((isSortAllOrBetweenDates) ? (R.drawable.radio_on) : (R.drawable.radio_off)));
        }

        // Views are written only after every value is computed, and each group is guarded by the
        // same mask used to compute it, so a view never receives a default that was not evaluated.
        if ((dirtyFlags & 0x11eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, productRowModelRowModelName);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The from/to rows are removed from layout (GONE), not just hidden, while the date
            // filter is off.
            this.linDates.setVisibility(linDatesVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, mboundView12Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mboundView14Drawable);
        }
        // Both date texts are written together, using the same 0x108 mask under which they were
        // read.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFromDate, txtFromDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToDate, txtToDateFormatted);
        }
        // The toolbar binding is run on every pass, whatever bits were set, so its pending changes
        // are applied along with this binding's.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar._all
        flag 1 (0x2L): rowModel.productRowModel.rowModel._all
        flag 2 (0x4L): rowModel.productRowModel._all
        flag 3 (0x8L): rowModel._all
        flag 4 (0x10L): rowModel.productRowModel.rowModel.name
        flag 5 (0x20L): rowModel.sortType
        flag 6 (0x40L): rowModel.isDateFilter
        flag 7 (0x80L): rowModel.filterType
        flag 8 (0x100L): invalidateAll
        higher flags: branches taken while evaluating the expressions above
    flag mapping end*/
}
