/*
 * Keeps the add/edit transaction views in step with a `TransactionDataModel` and its row model.
 * `setDataModel` and observed property changes OR bits into `mDirtyFlags`. `executeBindings` takes
 * and clears those bits, recomputes only the values whose bits are set, and writes date, time and
 * note text, the currency symbol, and a credit or debit colour on the amount and symbol. Text
 * typed into `etNote` flows back into the row model's note through an inverse listener. The row
 * model is re-registered on each relevant pass, so replacing it moves observation to the new
 * object.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.utils.Constants;

public class ActivityTransactionAddEditBindingImpl extends ActivityTransactionAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is `linMain`, 1 the currency `TextView`, 2 to 5 amount, date, time and note,
        // 6 the toolbar include, and 7 to 9 `linRoot`, `linDate`, `linTime`.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linRoot, 7);
        sViewsWithIds.put(R.id.linDate, 8);
        sViewsWithIds.put(R.id.linTime, 9);
    }
    /**
     * Has no id, so it is not exposed on the base class. It shows the currency symbol and takes
     * the same credit or debit colour as the amount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Fires when `etNote`'s text changes and writes the new string into `dataModel.rowModel.note`.
     */
    private androidx.databinding.InverseBindingListener etNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.note
            //         is dataModel.getRowModel().setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.rowModel != null
            boolean dataModelRowModelJavaLangObjectNull = false;
            // dataModel.rowModel
            com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel dataModelRowModel = null;
            // dataModel
            com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;



            // Both null checks matter because the watcher is installed once under flag 0x20 and
            // can fire before `setDataModel` runs or while the row model is null; the edit is then
            // dropped.
            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelRowModel = dataModel.getRowModel();

                dataModelRowModelJavaLangObjectNull = (dataModelRowModel) != (null);
                if (dataModelRowModelJavaLangObjectNull) {




                    dataModelRowModel.setNote(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's `invalidateAll` then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;



    private ActivityTransactionAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: id 0 is `dataModel.rowModel`, id 1 is `dataModel`, id 2 is the
        // toolbar.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.etNote.setTag(null);
        this.etTime.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityTransactionAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask `executeBindings` tests
                // (0x3b, 0x23, 0x33, 0x2b, 0x22, 0x20), so the next pass rewrites every view and
                // installs the note watcher.
                mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the dataModel variable
        if (BR.dataModel == variableId) {
            setDataModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel) {
        // Moves observation from the previous model to the new one, or drops it for null, so the
        // new model's changes arrive as local id 1.
        updateRegistration(1, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // 0x2 falls inside every data mask, so a new model re-reads its row model, the
            // currency symbol and all row-derived text and colours.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners observing this binding that its `dataModel` property changed.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the `updateRegistration` calls: 0 is the row model, 1 the data
        // model, 2 the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelRowModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel) object, fieldId);
            case 1 :
                return onChangeDataModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    // field ids are the generated property ids; 0 means every property changed
    private boolean onChangeDataModelRowModel(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel DataModelRowModel, int fieldId) {
        // Returning true makes the base class schedule a rebind. A property of the row other than
        // `transactionType` or `note` returns false and is not redrawn. For example,
        // `transactionType` sets 0x8: 0x8 & 0x2b redraws the colours, while 0x8 & 0x23 and 0x8 &
        // 0x33 are 0, so date, time and note are untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.transactionType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.melsavio.creditlog.book.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is in none of `executeBindings`' masks. It only keeps
                    // `hasPendingBindings` true until the next pass runs the toolbar's own
                    // bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // binding sets new bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelGetCurrencySymbol = null;
        java.lang.String dataModelRowModelTimeFormatted = null;
        java.lang.String dataModelRowModelNote = null;
        com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
        boolean dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT = false;
        java.lang.String dataModelRowModelDateFormatted = null;
        int dataModelRowModelTransactionType = 0;
        int etAmountTextColor = 0;
        int mboundView1TextColor = 0;
        com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel dataModelRowModel = null;

        // 0x3b covers every bit that can change row-derived output: row, data model, type, note
        // and full refresh.
        if ((dirtyFlags & 0x3bL) != 0) {



                if (dataModel != null) {
                    // read dataModel.rowModel
                    dataModelRowModel = dataModel.getRowModel();
                }
            // Called even when `dataModelRowModel` is null, which drops the observation of any
            // previous row model.
            updateRegistration(0, dataModelRowModel);


            // Date and time have no bits of their own. They refresh only when the row or model is
            // replaced, on a full row change, or on a full refresh.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (dataModelRowModel != null) {
                        // read dataModel.rowModel.timeFormatted
                        dataModelRowModelTimeFormatted = dataModelRowModel.getTimeFormatted();
                        // read dataModel.rowModel.dateFormatted
                        dataModelRowModelDateFormatted = dataModelRowModel.getDateFormatted();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (dataModelRowModel != null) {
                        // read dataModel.rowModel.note
                        dataModelRowModelNote = dataModelRowModel.getNote();
                    }
            }
            // With no row model the type stays 0, and the comparison below uses that 0.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (dataModelRowModel != null) {
                        // read dataModel.rowModel.transactionType
                        dataModelRowModelTransactionType = dataModelRowModel.getTransactionType();
                    }


                    // read dataModel.rowModel.transactionType == TRANSACTION_TYPE_CREDIT
                    dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT = dataModelRowModelTransactionType == Constants.TRANSACTION_TYPE_CREDIT;
                    if((dirtyFlags & 0x2bL) != 0) {
                        if(dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
        }

        // Only a new data model or a full refresh re-reads the currency symbol; row changes leave
        // it as it is.
        if ((dirtyFlags & 0x22L) != 0) {

                if (dataModel != null) {
                    // read dataModel.currencySymbol
                    dataModelGetCurrencySymbol = dataModel.getCurrencySymbol();
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

                    // The amount and currency views share one colour choice: credit colour when
                    // the type equals `TRANSACTION_TYPE_CREDIT`, debit colour otherwise, including
                    // when there is no row model.
                    if (dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT) {
                        etAmountTextColor = getColorFromResource(etAmount, R.color.credit);
                    } else {
                        etAmountTextColor = getColorFromResource(etAmount, R.color.debit);
                    }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

                    if (dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT) {
                        mboundView1TextColor = getColorFromResource(mboundView1, R.color.credit);
                    } else {
                        mboundView1TextColor = getColorFromResource(mboundView1, R.color.debit);
                    }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.etAmount.setTextColor(etAmountTextColor);
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Null strings from a missing row model are passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, dataModelRowModelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, dataModelRowModelTimeFormatted);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, dataModelRowModelNote);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only under the full-refresh bit, so the watcher is attached after each
            // `invalidateAll` and not on ordinary data changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelGetCurrencySymbol);
        }
        // The toolbar's pending bindings run after this layout's own views are written.
        executeBindingsOn(includedToolbar);
    }
}
