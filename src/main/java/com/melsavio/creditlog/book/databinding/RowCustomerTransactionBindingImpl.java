/*
 * Fills the four text views of a transaction row from a TransactionDataModel: formatted date,
 * formatted time, payment amount label and credit amount label. setDataModel and a whole-object
 * change notification mark bit 0x1, and invalidateAll marks 0x2. executeBindings later takes those
 * bits and, if either is set, re-reads all four values. Only a BR._all notification from the model
 * triggers a refresh; notifications for a single property return false and leave the row as it is.
 * A null model writes null text into all four views.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavio.creditlog.book.BR;

public class RowCustomerTransactionBindingImpl extends RowCustomerTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 0x1 means the model changed and 0x2 means a full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;


    public RowCustomerTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomerTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the data model. The root CardView at index 0 becomes mainCard.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mainCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks 0x2, so the first executeBindings fills the views, with null text until a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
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
        // Moving the listener first means notifications from a replaced model no longer reach this
        // row.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        // Property-specific ids fall through to false, so only a whole-object notification marks
        // the row stale.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the update sets a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataModelDateFormatted = null;
        java.lang.String DataModelTimeFormatted = null;
        java.lang.String DataModelPaymentAmountLabel = null;
        java.lang.String DataModelCreditAmountLabel = null;
        com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel DataModel = mDataModel;

        // Both bits fall under one mask, so a model change and a full refresh do the same work:
        // four getter calls and four setText calls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (DataModel != null) {
                    // read DataModel.dateFormatted
                    DataModelDateFormatted = DataModel.getDateFormatted();
                    // read DataModel.timeFormatted
                    DataModelTimeFormatted = DataModel.getTimeFormatted();
                    // read DataModel.getPaymentAmountLabel()
                    DataModelPaymentAmountLabel = DataModel.getPaymentAmountLabel();
                    // read DataModel.getCreditAmountLabel()
                    DataModelCreditAmountLabel = DataModel.getCreditAmountLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, DataModelDateFormatted);
            TextViewBindingAdapter.setText(this.mboundView2, DataModelTimeFormatted);
            TextViewBindingAdapter.setText(this.mboundView3, DataModelPaymentAmountLabel);
            TextViewBindingAdapter.setText(this.mboundView4, DataModelCreditAmountLabel);
        }
    }
}
