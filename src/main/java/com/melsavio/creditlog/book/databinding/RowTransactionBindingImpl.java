/*
 * Binds one transaction row's views to a TransactionDataModel and keeps them current. setDataModel
 * and the observer callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and rewrites just the views whose bits are set. Three
 * observable slots are used: 1 for the data model, 0 for its customer row model and 2 for its
 * transaction row model, and the last two are re-registered each time they are re-read. Every
 * access to mDirtyFlags is under the instance lock, so setting bits and taking them cannot
 * interleave.
 */
package com.melsavio.creditlog.book.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class RowTransactionBindingImpl extends RowTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linUser has an id but no binding expression, so it gets slot 7 of the eight-entry array
        // that mapBindings fills; slots 0 to 6 are the views with bindings.
        sViewsWithIds.put(R.id.linUser, 7);
    }
    @NonNull
    private final android.widget.TextView txtName;
    @NonNull
    private final android.widget.ImageView imgType;
    @NonNull
    private final android.widget.TextView txtDate;
    @NonNull
    private final android.widget.TextView txtNote;
    @NonNull
    private final android.widget.TextView txtAmount;
    @NonNull
    private final android.widget.TextView txtTypeLabel;

    public RowTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight views by index, which the
        // private constructor then stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three localFieldId cases in
        // onFieldChange; slots 7 and 0 go to the parent's fields, and slot 0 becomes mainCard.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mainCard.setTag(null);
        this.txtName = (android.widget.TextView) bindings[1];
        // Each setTag(null) clears the binding marker that mapBindings used to find that view.
        this.txtName.setTag(null);
        this.imgType = (android.widget.ImageView) bindings[2];
        this.imgType.setTag(null);
        this.txtDate = (android.widget.TextView) bindings[3];
        this.txtDate.setTag(null);
        this.txtNote = (android.widget.TextView) bindings[4];
        this.txtNote.setTag(null);
        this.txtAmount = (android.widget.TextView) bindings[5];
        this.txtAmount.setTag(null);
        this.txtTypeLabel = (android.widget.TextView) bindings[6];
        this.txtTypeLabel.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask executeBindings tests, so this
                // one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by an observer callback, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataModel variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.dataModel == variableId) {
            setDataModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel) {
        // Moves slot 1's observer to the new model, so its property notifications arrive in
        // onFieldChange as localFieldId 1; null just stops observing.
        updateRegistration(1, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings, so a new model refreshes all six views.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that dataModel changed, before the rebind is queued.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot; a true result makes the base class schedule a rebind, and false
        // means the change needs no view update.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelCustomerRowModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel) object, fieldId);
            case 1 :
                return onChangeDataModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel) object, fieldId);
            case 2 :
                return onChangeDataModelRowModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelCustomerRowModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel DataModelCustomerRowModel, int fieldId) {
        // Bit 0x1 (customer replaced as a whole) and 0x8 (its name) both fall only in mask 0x4b,
        // so either one refreshes just txtName.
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
    private boolean onChangeDataModel(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        // Within the data model, customerRowModel maps to bit 0x1 and rowModel to 0x4, the same
        // bits as the nested objects' own _all events, so swapping either part re-reads and
        // re-registers it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelRowModel(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel DataModelRowModel, int fieldId) {
        // transactionType sets 0x10, which lies only in masks 0x56 and 0x76, so it recolours
        // txtAmount and swaps the icon; note sets 0x20, inside 0x66, so it only rewrites txtNote.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change reported during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelTransactionTypeLabel = null;
        java.lang.String dataModelCustomerRowModelName = null;
        int dataModelRowModelTransactionType = 0;
        java.lang.String dataModelRowModelNote = null;
        com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel dataModelCustomerRowModel = null;
        com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
        java.lang.String dataModelDateTimeFormatted = null;
        java.lang.String dataModelAmountFormatted = null;
        com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel dataModelRowModel = null;

        // Masks by bit: 0x4b is the customer name, 0x42 the formatted date, amount and type label,
        // 0x76 anything needing the row model, split into 0x56 for the type and 0x66 for the note.
        // Example: a lone note change leaves dirtyFlags at 0x20. 0x76 matches, so the row model is
        // read; 0x56 does not, so the type stays 0 and is not applied; and only txtNote is set
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x4bL) != 0) {

                    if (dataModel != null) {
                        // read dataModel.customerRowModel
                        dataModelCustomerRowModel = dataModel.getCustomerRowModel();
                    }
                    // Re-registers slot 0 on whichever customer object is now current, so a
                    // replaced customer stops being observed; a null model or customer unregisters
                    // the slot and txtName is set to null.
                    updateRegistration(0, dataModelCustomerRowModel);


                    if (dataModelCustomerRowModel != null) {
                        // read dataModel.customerRowModel.name
                        dataModelCustomerRowModelName = dataModelCustomerRowModel.getName();
                    }
            }
            if ((dirtyFlags & 0x42L) != 0) {

                    // A null data model leaves all three strings null, which clears the three text
                    // views.
                    if (dataModel != null) {
                        // read dataModel.dateTimeFormatted
                        dataModelDateTimeFormatted = dataModel.getDateTimeFormatted();
                        // read dataModel.transactionTypeLabel
                        dataModelTransactionTypeLabel = dataModel.getTransactionTypeLabel();
                        // read dataModel.amountFormatted
                        dataModelAmountFormatted = dataModel.getAmountFormatted();
                    }
            }
            if ((dirtyFlags & 0x76L) != 0) {

                    if (dataModel != null) {
                        // read dataModel.rowModel
                        dataModelRowModel = dataModel.getRowModel();
                    }
                    // Like slot 0 above, slot 2 follows whichever row model is current and is
                    // unregistered when there is none.
                    updateRegistration(2, dataModelRowModel);


                    if ((dirtyFlags & 0x56L) != 0) {

                                if (dataModelRowModel != null) {
                                    // read dataModel.rowModel.transactionType
                                    dataModelRowModelTransactionType = dataModelRowModel.getTransactionType();
                                }
                    }
                    if ((dirtyFlags & 0x66L) != 0) {

                                if (dataModelRowModel != null) {
                                    // read dataModel.rowModel.note
                                    dataModelRowModelNote = dataModelRowModel.getNote();
                                }
                    }
            }
        }

        // Runs for the same bits that read the type; with a null row model the type stays 0 and
        // still goes through the comparison below.
        if ((dirtyFlags & 0x56L) != 0) {
            // credit rows get the credit colour and icon, everything else the debit ones
            boolean dataModelRowModelTransactionTypeIsCredit = dataModelRowModelTransactionType == com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_CREDIT;
            if (dataModelRowModelTransactionTypeIsCredit) {
                    dirtyFlags |= 0x100L | 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L | 0x200L;
            }

            // getColorFromResource resolves the colour through txtAmount's context.
            int dataModelRowModelTransactionTypeColor = getColorFromResource(this.txtAmount, dataModelRowModelTransactionTypeIsCredit ? R.color.credit : R.color.debit);
            Context imgTypeContext = this.imgType.getContext();
            Drawable dataModelRowModelTransactionTypeDrawable = AppCompatResources.getDrawable(imgTypeContext, dataModelRowModelTransactionTypeIsCredit ? R.drawable.transaction_credit : R.drawable.transaction_debit);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgType, dataModelRowModelTransactionTypeDrawable);
            this.txtAmount.setTextColor(dataModelRowModelTransactionTypeColor);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataModelCustomerRowModelName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataModelDateTimeFormatted);
            // txtAmount gets its text here but its colour in the type branch above, so a type
            // change alone recolours it without resetting the amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, dataModelAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeLabel, dataModelTransactionTypeLabel);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNote, dataModelRowModelNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
