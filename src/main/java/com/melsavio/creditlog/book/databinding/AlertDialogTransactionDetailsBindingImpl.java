/*
 * Shows one transaction in a details dialog. It takes a TransactionDataModel and fills the views
 * with the amount, the currency symbol, the date, the time, the note and the customer name, and
 * colours the amount red or green depending on whether the transaction is a credit. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, reads only the model values they cover, and writes those values to the
 * views. Three observables are watched: the customer row model in slot 0, the row model in slot 1
 * and the data model in slot 2. The nested models are registered again on every read, so a
 * replaced child object is the one that gets tracked.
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

public class AlertDialogTransactionDetailsBindingImpl extends AlertDialogTransactionDetailsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expression to their index in the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image and the date and time rows take indexes 8 to 10, after the
        // expression-bound views at indexes 0 to 7.
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.linDate, 9);
        sViewsWithIds.put(R.id.linTime, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the currency symbol, and its text colour follows the transaction type just like
     * etAmount.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Holds the note and is hidden when the note is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root view and fills an 11-slot array, indexes 0 to 10, which the
     * private constructor then casts into the typed fields.
     */
    public AlertDialogTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlertDialogTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange; the cast arguments
        // follow the superclass parameter order, so, for example, index 3 becomes etAmount and
        // index 1 becomes txtTitle.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.etNote.setTag(null);
        this.etTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings
                // (0x7f, 0x4d, 0x76, 0x66, 0x56, 0x46, 0x44), so one pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataModel variable is accepted; any other id returns false and nothing is
        // stored.
        if (BR.dataModel == variableId) {
            setDataModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel) {
        // Moves the slot-2 listener from the old model to the new one; with null, no model is
        // observed.
        updateRegistration(2, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // 0x4 appears in every view-writing mask, so a new model refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelCustomerRowModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel) object, fieldId);
            case 1 :
                return onChangeDataModelRowModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel) object, fieldId);
            case 2 :
                return onChangeDataModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelCustomerRowModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel DataModelCustomerRowModel, int fieldId) {
        // 0x1 and 0x8 fall only within the 0x4d mask, so a customer change rewrites just the
        // title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelRowModel(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel DataModelRowModel, int fieldId) {
        // 0x2 reaches the date, time, note and colour masks but not 0x44, so replacing the row
        // model leaves the amount and currency text unchanged. transactionType (0x10) reaches only
        // 0x56, the colours, and note (0x20) reaches only 0x66, the note text and visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.transactionType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        // The field ids that are handled here set the same bits as the nested models would:
        // customerRowModel → 0x1 (title only) and rowModel → 0x2. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.customerRowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT = false;
        java.lang.String dataModelCustomerRowModelName = null;
        com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
        java.lang.String dataModelAmountFormatted = null;
        com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel dataModelRowModel = null;
        java.lang.String dataModelCurrencySymbol = null;
        boolean dataModelRowModelNoteLengthInt0 = false;
        java.lang.String dataModelRowModelTimeFormatted = null;
        int dataModelRowModelTransactionType = 0;
        java.lang.String dataModelRowModelDateFormatted = null;
        int etAmountTextColor = 0;
        int mboundView2TextColor = 0;
        java.lang.String dataModelRowModelNote = null;
        int dataModelRowModelNoteViewVISIBLEViewGONE = 0;
        com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel dataModelCustomerRowModel = null;

        // 0x7f covers all seven flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x4d = 0x40 | 0x8 | 0x4 | 0x1: invalidate, customer name, data model or customer
            // model.
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (dataModel != null) {
                        // read dataModel.customerRowModel
                        dataModelCustomerRowModel = dataModel.getCustomerRowModel();
                    }
                    // Registered again on each read, so slot 0 always follows the current customer
                    // model; with no data model it becomes null and that listener is dropped.
                    updateRegistration(0, dataModelCustomerRowModel);


                    // With no customer model the name stays null and the title is set to null
                    // text.
                    if (dataModelCustomerRowModel != null) {
                        // read dataModel.customerRowModel.name
                        dataModelCustomerRowModelName = dataModelCustomerRowModel.getName();
                    }


            }
            // 0x76 covers everything that depends on the row model: invalidate, note, type, data
            // model and row model.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (dataModel != null) {
                        // read dataModel.rowModel
                        dataModelRowModel = dataModel.getRowModel();
                    }
                    // Re-points slot 1 to the row model that is current at this moment.
                    updateRegistration(1, dataModelRowModel);


                    if ((dirtyFlags & 0x66L) != 0) {

                            if (dataModelRowModel != null) {
                                // read dataModel.rowModel.note
                                dataModelRowModelNote = dataModelRowModel.getNote();
                            }


                            // read dataModel.rowModel.note.length() > 0
                            dataModelRowModelNoteLengthInt0 = (dataModelRowModelNote != null ? dataModelRowModelNote.length() : 0) > 0;
                        if((dirtyFlags & 0x66L) != 0) {
                            if(dataModelRowModelNoteLengthInt0) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                            // read dataModel.rowModel.note.length() > 0 ? View.VISIBLE : View.GONE
                            dataModelRowModelNoteViewVISIBLEViewGONE = ((dataModelRowModelNoteLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    }
                    if ((dirtyFlags & 0x46L) != 0) {

                            // Date and time come from the same row model and are updated together.
                            if (dataModelRowModel != null) {
                                // read dataModel.rowModel.timeFormatted
                                dataModelRowModelTimeFormatted = dataModelRowModel.getTimeFormatted();
                                // read dataModel.rowModel.dateFormatted
                                dataModelRowModelDateFormatted = dataModelRowModel.getDateFormatted();
                            }


                    }
                    if ((dirtyFlags & 0x56L) != 0) {

                            // With no row model the type stays 0 and is compared as it is.
                            if (dataModelRowModel != null) {
                                // read dataModel.rowModel.transactionType
                                dataModelRowModelTransactionType = dataModelRowModel.getTransactionType();
                            }


                            // read dataModel.rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT
                            dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT = (dataModelRowModelTransactionType) == (Constants.TRANSACTION_TYPE_CREDIT);
                        if((dirtyFlags & 0x56L) != 0) {
                            if(dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                        }


                            // read dataModel.rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
                        if(dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT) {
                            // Colours are resolved through each view's own context, so each view
                            // gets its own resolved value.
                            mboundView2TextColor = getColorFromResource(mboundView2, R.color.credit);
                        }
                        else {
                            mboundView2TextColor = getColorFromResource(mboundView2, R.color.debit);
                        }
                        if(dataModelRowModelTransactionTypeTRANSACTIONTYPECREDIT) {
                            etAmountTextColor = getColorFromResource(etAmount, R.color.credit);
                        }
                        else {
                            etAmountTextColor = getColorFromResource(etAmount, R.color.debit);
                        }
                    }
            }

            // Amount and currency are read only on 0x4 or 0x40, that is, on a new data model or a
            // full invalidate.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (dataModel != null) {
                        // read dataModel.currencySymbol
                        dataModelCurrencySymbol = dataModel.getCurrencySymbol();
                        // read dataModel.amountFormatted
                        dataModelAmountFormatted = dataModel.getAmountFormatted();
                    }


            }
        }
        // Each write below uses the same mask as the read that fed it, so default values (null or
        // 0) reach a view only when that read actually ran.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, dataModelAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelCurrencySymbol);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            this.etAmount.setTextColor(etAmountTextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, dataModelRowModelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, dataModelRowModelTimeFormatted);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, dataModelRowModelNote);
            this.mboundView6.setVisibility(dataModelRowModelNoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataModelCustomerRowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
