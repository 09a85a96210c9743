/*
 * Keeps the transaction filter screen in step with a TransactionFilterModel. It shows radio_on or
 * radio_off images for each sort period, for the date-filter option and for the PDF/Excel choice,
 * and a switch image for adding notes. It also shows or hides the date row and fills the from and
 * to date texts. setRowModel and the model's property notifications only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. mDirtyFlags is shared between these paths under synchronized(this),
 * and the included toolbar binding is invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

/**
 * Fills the views declared by its superclass and keeps nine radio ImageViews of its own. Local
 * field 0 watches the toolbar binding and field 1 watches the row model, which matches the count
 * of 2 passed to super.
 */
public class ActivityTransactionCustomerFilterAddEditBindingImpl extends ActivityTransactionCustomerFilterAddEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one included layout: slot 0, the root, includes toolbar_binding, and that
        // binding goes into slot 14 of the 34-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_binding"},
            new int[] {14},
            new int[] {R.layout.toolbar_binding});
        // These views carry an id but no binding expression, and each id maps to its slot from 15
        // to 33 in the bindings array. Slots 1 to 13 hold the views with expressions, and slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 15);
        sViewsWithIds.put(R.id.linRoot, 16);
        sViewsWithIds.put(R.id.radioSortAll, 17);
        sViewsWithIds.put(R.id.radioSortToday, 18);
        sViewsWithIds.put(R.id.radioSortYesterday, 19);
        sViewsWithIds.put(R.id.radioSortLastWeek, 20);
        sViewsWithIds.put(R.id.radioSortThisMonth, 21);
        sViewsWithIds.put(R.id.radioSortLastMonth, 22);
        sViewsWithIds.put(R.id.radioDateFilter, 23);
        sViewsWithIds.put(R.id.linFromDate, 24);
        sViewsWithIds.put(R.id.linToDate, 25);
        sViewsWithIds.put(R.id.linExistingCustomer, 26);
        sViewsWithIds.put(R.id.radioPdf, 27);
        sViewsWithIds.put(R.id.radioExcel, 28);
        sViewsWithIds.put(R.id.btnWhatsApp, 29);
        sViewsWithIds.put(R.id.btnExport, 30);
        sViewsWithIds.put(R.id.privacyWebView, 31);
        sViewsWithIds.put(R.id.progress, 32);
        sViewsWithIds.put(R.id.btnPrint, 33);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgRadioAll;
    @NonNull
    private final android.widget.ImageView imgRadioPdf;
    @NonNull
    private final android.widget.ImageView imgRadioExcel;
    @NonNull
    private final android.widget.ImageView imgRadioToday;
    @NonNull
    private final android.widget.ImageView imgRadioYesterday;
    @NonNull
    private final android.widget.ImageView imgRadioLastWeek;
    @NonNull
    private final android.widget.ImageView imgRadioThisMonth;
    @NonNull
    private final android.widget.ImageView imgRadioLastMonth;
    @NonNull
    private final android.widget.ImageView imgRadioDateFilter;

    /**
     * mapBindings walks the root view tree once and fills a 34-element array using sIncludes and
     * sViewsWithIds; the private constructor then reads each view out of that array by slot
     * number.
     */
    public ActivityTransactionCustomerFilterAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionCustomerFilterAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, then the views in the superclass's parameter order.
        // Each index must point at the slot the layout gave that view, or the cast fails at
        // runtime.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.webkit.WebView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags on the expression views marked them for mapBindings; once the views are found,
        // the tags are reset to null.
        this.imgAddNote.setTag(null);
        // Registers the toolbar binding as contained in this binding, so it is handled as a child
        // of this one.
        setContainedBinding(this.includedToolbar);
        this.linDates.setTag(null);
        this.linMain.setTag(null);
        // These nine ImageViews are kept only in this class, and executeBindings sets their
        // radio_on or radio_off drawables.
        this.imgRadioAll = (android.widget.ImageView) bindings[1];
        this.imgRadioAll.setTag(null);
        this.imgRadioPdf = (android.widget.ImageView) bindings[12];
        this.imgRadioPdf.setTag(null);
        this.imgRadioExcel = (android.widget.ImageView) bindings[13];
        this.imgRadioExcel.setTag(null);
        this.imgRadioToday = (android.widget.ImageView) bindings[2];
        this.imgRadioToday.setTag(null);
        this.imgRadioYesterday = (android.widget.ImageView) bindings[3];
        this.imgRadioYesterday.setTag(null);
        this.imgRadioLastWeek = (android.widget.ImageView) bindings[4];
        this.imgRadioLastWeek.setTag(null);
        this.imgRadioThisMonth = (android.widget.ImageView) bindings[5];
        this.imgRadioThisMonth.setTag(null);
        this.imgRadioLastMonth = (android.widget.ImageView) bindings[6];
        this.imgRadioLastMonth.setTag(null);
        this.imgRadioDateFilter = (android.widget.ImageView) bindings[7];
        this.imgRadioDateFilter.setTag(null);
        this.txtFromDate.setTag(null);
        this.txtToDate.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 6 (0x40), which every view mask in executeBindings includes (0x42, 0x46,
     * 0x4a, 0x52, 0x62), so the next pass refreshes every model-driven view. The flags are
     * replaced rather than OR-ed, which drops pending bits, but the full pass covers them. The
     * toolbar is invalidated on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the toolbar binding has pending
     * work of its own. The flags are read under the same lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the rowModel variable id and returns true for it. Any other id returns false
     * and leaves the binding unchanged, and a value that is not a TransactionFilterModel fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: rowModel
        if (BR.rowModel == variableId) {
            setRowModel((com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, …) moves the observer in local field 1 to the new model, so that
     * model's property changes reach onChangeRowModel. Flag 0x2 is part of every view mask, so
     * replacing the model refreshes every view it drives.
     */
    @Override
    public void setRowModel(@Nullable com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel RowModel) {
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object by its local field id: 0 is the toolbar binding and
     * 1 is the row model. Returning true makes the base class schedule a rebind; false, including
     * for unknown ids, schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeRowModel((com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) from the toolbar sets flag 0x1; any specific property
     * id returns false.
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
     * Maps each notified model property to its own bit so executeBindings redoes only the views
     * that depend on it. For example, a sortType change sets 0x4, which matches mask 0x46 and
     * refreshes only the six sort images. BR._all sets 0x2 and refreshes everything. Any other
     * property id returns false and schedules nothing. The date texts depend on mask 0x42, so they
     * refresh only when the model is set, sends BR._all, or the binding is invalidated.
     */
    private boolean onChangeRowModel(com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 46: sortType
        else if (fieldId == BR.sortType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 19: dateFilter
        else if (fieldId == BR.dateFilter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 3: addNotes
        else if (fieldId == BR.addNotes) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 38: pdf
        else if (fieldId == BR.pdf) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while the
        // views are being updated sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at false, 0 or null. With a null model, the pdf image shows off, the
        // excel image on, the date row is GONE, the notes switch is off and both date texts get
        // null.
        com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel rowModel = mRowModel;
        int sortToday = 0;
        int sortLastWeek = 0;
        int sortLastMonth = 0;
        int sortYesterday = 0;
        int sortAll = 0;
        int sortThisMonth = 0;
        int rowModelSortType = 0;
        boolean rowModelIsPdf = false;
        boolean rowModelIsPdfNot = false;
        boolean rowModelIsDateFilter = false;
        boolean rowModelIsAddNotes = false;
        boolean rowModelSortTypeSortAll = false;
        boolean rowModelSortTypeSortToday = false;
        boolean rowModelSortTypeSortYesterday = false;
        boolean rowModelSortTypeSortLastWeek = false;
        boolean rowModelSortTypeSortThisMonth = false;
        boolean rowModelSortTypeSortLastMonth = false;
        boolean rowModelSortTypeSortBetweenDates = false;
        boolean rowModelSortTypeSortAllOrBetweenDates = false;
        int rowModelIsDateFilterVisibleGone = 0;
        java.lang.String rowModelGetToDateFormatted = null;
        java.lang.String rowModelGetFromDateFormatted = null;
        android.graphics.drawable.Drawable rowModelIsPdfImgRadioPdf = null;
        android.graphics.drawable.Drawable rowModelIsPdfNotImgRadioExcel = null;
        android.graphics.drawable.Drawable rowModelIsDateFilterImgRadioDateFilter = null;
        android.graphics.drawable.Drawable rowModelIsAddNotesImgAddNote = null;
        android.graphics.drawable.Drawable rowModelSortTypeImgRadioAll = null;
        android.graphics.drawable.Drawable rowModelSortTypeImgRadioToday = null;
        android.graphics.drawable.Drawable rowModelSortTypeImgRadioYesterday = null;
        android.graphics.drawable.Drawable rowModelSortTypeImgRadioLastWeek = null;
        android.graphics.drawable.Drawable rowModelSortTypeImgRadioThisMonth = null;
        android.graphics.drawable.Drawable rowModelSortTypeImgRadioLastMonth = null;
        // The sort constants are needed only for the sort-type comparisons, so they are loaded
        // under the same mask 0x46: model, sortType or full refresh.
        if ((dirtyFlags & 0x46L) != 0) {
                sortToday = com.melsavio.creditlog.book.appBase.utils.Constants.SORT_TYPE_TODAY;
                sortLastWeek = com.melsavio.creditlog.book.appBase.utils.Constants.SORT_TYPE_LAST_WEEK;
                sortLastMonth = com.melsavio.creditlog.book.appBase.utils.Constants.SORT_TYPE_LAST_MONTH;
                sortYesterday = com.melsavio.creditlog.book.appBase.utils.Constants.SORT_TYPE_YESTERDAY;
                sortAll = com.melsavio.creditlog.book.appBase.utils.Constants.SORT_TYPE_ALL;
                sortThisMonth = com.melsavio.creditlog.book.appBase.utils.Constants.SORT_TYPE_THIS_MONTH;
        }
        // 0x7e covers flags 1 to 6, that is, any model-related change; the inner blocks narrow it
        // to each property's own mask.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 is model, pdf or full refresh. PDF and Excel work as a pair: Excel uses the
            // negation of isPdf(), so exactly one of the two images gets radio_on.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.isPdf()
                        rowModelIsPdf = rowModel.isPdf();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(rowModelIsPdf) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read rowModel.isPdf() ? @drawable/radio_on : @drawable/radio_off
                rowModelIsPdfImgRadioPdf = ((rowModelIsPdf) ? (AppCompatResources.getDrawable(imgRadioPdf.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioPdf.getContext(), R.drawable.radio_off)));
                // read (!rowModel.isPdf())
                rowModelIsPdfNot = (!rowModelIsPdf);
            if((dirtyFlags & 0x62L) != 0) {
                if(rowModelIsPdfNot) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read (!rowModel.isPdf()) ? @drawable/radio_on : @drawable/radio_off
                rowModelIsPdfNotImgRadioExcel = ((rowModelIsPdfNot) ? (AppCompatResources.getDrawable(imgRadioExcel.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioExcel.getContext(), R.drawable.radio_off)));
            }
            // 0x4a is model, dateFilter or full refresh. The same boolean drives both the
            // date-filter radio image and whether linDates is VISIBLE or GONE.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (rowModel != null) {
                    // read rowModel.isDateFilter()
                    rowModelIsDateFilter = rowModel.isDateFilter();
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(rowModelIsDateFilter) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read rowModel.isDateFilter() ? @drawable/radio_on : @drawable/radio_off
                rowModelIsDateFilterImgRadioDateFilter = ((rowModelIsDateFilter) ? (AppCompatResources.getDrawable(imgRadioDateFilter.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioDateFilter.getContext(), R.drawable.radio_off)));
                // read rowModel.isDateFilter() ? View.VISIBLE : View.GONE
                rowModelIsDateFilterVisibleGone = ((rowModelIsDateFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both date texts depend only on mask 0x42, model or full refresh, because they have
            // no property bit of their own.
            if ((dirtyFlags & 0x42L) != 0) {

                if (rowModel != null) {
                    // read rowModel.getFromDateFormatted()
                    rowModelGetFromDateFormatted = rowModel.getFromDateFormatted();
                    // read rowModel.getToDateFormatted()
                    rowModelGetToDateFormatted = rowModel.getToDateFormatted();
                }
            }
            // 0x52 is model, addNotes or full refresh; the notes option uses switch_on and
            // switch_off rather than the radio images.
            if ((dirtyFlags & 0x52L) != 0) {

                if (rowModel != null) {
                    // read rowModel.isAddNotes()
                    rowModelIsAddNotes = rowModel.isAddNotes();
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(rowModelIsAddNotes) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read rowModel.isAddNotes() ? @drawable/switch_on : @drawable/switch_off
                rowModelIsAddNotesImgAddNote = ((rowModelIsAddNotes) ? (AppCompatResources.getDrawable(imgAddNote.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(imgAddNote.getContext(), R.drawable.switch_off)));
            }
            // Each period image is on only when getSortType() equals its constant. With sortType
            // equal to SORT_TYPE_TODAY, rowModelSortTypeSortToday is true and imgRadioToday gets
            // radio_on, while every image whose constant differs gets radio_off.
            if ((dirtyFlags & 0x46L) != 0) {

                if (rowModel != null) {
                    // read rowModel.getSortType()
                    rowModelSortType = rowModel.getSortType();
                }

                // read rowModel.getSortType() == sortAll
                rowModelSortTypeSortAll = (rowModelSortType) == (sortAll);
                rowModelSortTypeSortThisMonth = (rowModelSortType) == (sortThisMonth);
                rowModelSortTypeSortLastWeek = (rowModelSortType) == (sortLastWeek);
                rowModelSortTypeSortToday = (rowModelSortType) == (sortToday);
                rowModelSortTypeSortYesterday = (rowModelSortType) == (sortYesterday);
                rowModelSortTypeSortLastMonth = (rowModelSortType) == (sortLastMonth);
            // Besides recording each branch in the local copy, this sets 0x800 whenever the type
            // is not SORT_TYPE_ALL; the between-dates block below reads that bit.
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeSortAll) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeSortThisMonth) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeSortLastWeek) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeSortToday) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeSortYesterday) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeSortLastMonth) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read rowModel.getSortType() == sortThisMonth ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeImgRadioThisMonth = ((rowModelSortTypeSortThisMonth) ? (AppCompatResources.getDrawable(imgRadioThisMonth.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioThisMonth.getContext(), R.drawable.radio_off)));
                // read rowModel.getSortType() == sortLastWeek ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeImgRadioLastWeek = ((rowModelSortTypeSortLastWeek) ? (AppCompatResources.getDrawable(imgRadioLastWeek.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioLastWeek.getContext(), R.drawable.radio_off)));
                // read rowModel.getSortType() == sortToday ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeImgRadioToday = ((rowModelSortTypeSortToday) ? (AppCompatResources.getDrawable(imgRadioToday.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioToday.getContext(), R.drawable.radio_off)));
                // read rowModel.getSortType() == sortYesterday ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeImgRadioYesterday = ((rowModelSortTypeSortYesterday) ? (AppCompatResources.getDrawable(imgRadioYesterday.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioYesterday.getContext(), R.drawable.radio_off)));
                // read rowModel.getSortType() == sortLastMonth ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeImgRadioLastMonth = ((rowModelSortTypeSortLastMonth) ? (AppCompatResources.getDrawable(imgRadioLastMonth.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioLastMonth.getContext(), R.drawable.radio_off)));
            }
        }

        // Runs only when the type is not SORT_TYPE_ALL, so the between-dates comparison is skipped
        // when the first test already decides the result.
        if ((dirtyFlags & 0x800L) != 0) {
                // read rowModel.getSortType() == Constants.SORT_TYPE_BETWEEN_DATES
                rowModelSortTypeSortBetweenDates = (rowModelSortType) == (com.melsavio.creditlog.book.appBase.utils.Constants.SORT_TYPE_BETWEEN_DATES);
        }

        // imgRadioAll stands for both the all and the between-dates choice. With sortType equal to
        // SORT_TYPE_BETWEEN_DATES, the all test is false and 0x800 was set, so the second
        // comparison is true and imgRadioAll gets radio_on.
        if ((dirtyFlags & 0x46L) != 0) {

                // read rowModel.getSortType() == sortAll ? true : rowModel.getSortType() == Constants.SORT_TYPE_BETWEEN_DATES
                rowModelSortTypeSortAllOrBetweenDates = ((rowModelSortTypeSortAll) ? (true) : (rowModelSortTypeSortBetweenDates));
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeSortAllOrBetweenDates) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                rowModelSortTypeImgRadioAll = ((rowModelSortTypeSortAllOrBetweenDates) ? (AppCompatResources.getDrawable(imgRadioAll.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(imgRadioAll.getContext(), R.drawable.radio_off)));
        }
        // Each view update is guarded by the mask of the values it uses, so one property change
        // touches only its own views.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgAddNote, rowModelIsAddNotesImgAddNote);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // GONE removes linDates from the layout entirely, so the space it took is given back
            // to the rest of the screen.
            this.linDates.setVisibility(rowModelIsDateFilterVisibleGone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioDateFilter, rowModelIsDateFilterImgRadioDateFilter);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioAll, rowModelSortTypeImgRadioAll);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioToday, rowModelSortTypeImgRadioToday);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioYesterday, rowModelSortTypeImgRadioYesterday);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioLastWeek, rowModelSortTypeImgRadioLastWeek);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioThisMonth, rowModelSortTypeImgRadioThisMonth);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioLastMonth, rowModelSortTypeImgRadioLastMonth);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioPdf, rowModelIsPdfImgRadioPdf);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRadioExcel, rowModelIsPdfNotImgRadioExcel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFromDate, rowModelGetFromDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToDate, rowModelGetToDateFormatted);
        }
        // The toolbar binding runs on every pass, whatever bits were dirty, so its own pending
        // changes are applied here as well.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): rowModel
        flag 2 (0x4L): rowModel.sortType
        flag 3 (0x8L): rowModel.dateFilter
        flag 4 (0x10L): rowModel.addNotes
        flag 5 (0x20L): rowModel.pdf
        flag 6 (0x40L): null
    flag mapping end*/
}
