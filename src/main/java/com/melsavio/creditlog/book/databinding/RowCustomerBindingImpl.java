/*
 * Binds a customer row layout to a CustomerDataModel. The customer's name, balance label,
 * last-transaction label and balance-type label go into four TextViews, and the balance text is
 * coloured by whether the balance is non-zero and whether it is credit or debit. setDataModel and
 * the property-change callbacks only record which inputs changed, as bits in mDirtyFlags, and ask
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. Two observed slots are kept: slot 0 on the data model, and slot 1 on its
 * nested row model, which executeBindings re-registers each time it reads the row model.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;
import com.melsavio.creditlog.book.appBase.utils.Constants;

public class RowCustomerBindingImpl extends RowCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20. The bits
     * are: 0x1 data model replaced or fully changed, 0x2 row model, 0x4 current balance, 0x8
     * balance type, 0x10 row model name, 0x20 full refresh. Bits 0x40 and higher are only set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RowCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views (root plus four text views) into an array by their binding tags.
        // No included layouts or id-only views exist here, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the data model and 1 for its row model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // 0x20 falls inside every mask in executeBindings, so the first pass fills all four views
        // even before a model is set, with null text and the regular balance colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, since the layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataModel id is known; any other id returns false so generic callers can tell
        // the layout lacks that variable. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel DataModel) {
        // Moving the slot-0 listener before storing the field means the old model stops triggering
        // rebinds of this row.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its dataModel property changed; requestRebind
        // then schedules executeBindings rather than updating views now.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind. The slot numbers match the
        // updateRegistration calls in setDataModel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel) object, fieldId);
            case 1 :
                return onChangeDataModelRowModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR property ids
    private boolean onChangeDataModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel DataModel, int fieldId) {
        // BR._all marks the whole model stale, while the three named properties set narrower bits.
        // For example, a currentBalanceType change sets only 0x8, which re-runs the colour logic
        // but neither the labels nor the name. Any other property id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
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
        else if (fieldId == BR.currentBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.currentBalanceType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelRowModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel DataModelRowModel, int fieldId) {
        // A full change of the row model maps to 0x2, like a row model replacement, since both
        // need the name re-read.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String DataModelCurrentBalanceLabel = null;
        String DataModelLastTransactionLabel = null;
        String DataModelCurrentBalanceTypeLabel = null;
        String DataModelRowModelName = null;
        boolean DataModelCurrentBalanceNonZero = false;
        int creditDebitColor = 0;
        int balanceTextColor = 0;
        CustomerDataModel DataModel = mDataModel;

        // 0x3f is any input bit. The inner masks pick subsets: 0x21 for the three labels, 0x2d
        // (0x1, 0x4, 0x8, 0x20) for the balance colour and 0x33 (0x1, 0x2, 0x10, 0x20) for the
        // name.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (DataModel != null) {
                    // read DataModel.currentBalanceTypeLabel
                    DataModelCurrentBalanceTypeLabel = DataModel.getCurrentBalanceTypeLabel();
                    // read DataModel.currentBalanceLabel
                    DataModelCurrentBalanceLabel = DataModel.getCurrentBalanceLabel();
                    // read DataModel.lastTransactionLabel
                    DataModelLastTransactionLabel = DataModel.getLastTransactionLabel();
                }
            }
            // A null model counts as a balance of 0.0 and so ends with the regular colour.
            // Example: a balance of 250.0 sets 0x80 and takes the credit or debit colour, while
            // 0.0 sets 0x40 and takes the regular colour.
            if ((dirtyFlags & 0x2dL) != 0) {
                // read (DataModel != null ? DataModel.currentBalance : 0) != 0
                DataModelCurrentBalanceNonZero = (DataModel != null ? DataModel.getCurrentBalance() : 0.0) != 0.0;
                // 0x80 selects the credit/debit colour, 0x40 the regular text colour
                if (DataModelCurrentBalanceNonZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                CustomerRowModel DataModelRowModel = null;
                if (DataModel != null) {
                    // read DataModel.rowModel
                    DataModelRowModel = DataModel.getRowModel();
                }
                // Registering slot 1 on whichever row model is current lets its name changes
                // arrive through onChangeDataModelRowModel. A null row model leaves the name null,
                // which clears the text.
                updateRegistration(1, DataModelRowModel);
                if (DataModelRowModel != null) {
                    // read DataModel.rowModel.name
                    DataModelRowModelName = DataModelRowModel.getName();
                }
            }
        }
        // Reached only for a non-zero balance. With a null model, a balance type of 0 is compared
        // against the credit constant. The colour is resolved through mboundView2's context.
        if ((dirtyFlags & 0x80L) != 0) {
            // read (DataModel != null ? DataModel.currentBalanceType : 0) == Constants.TRANSACTION_TYPE_CREDIT
            boolean DataModelBalanceIsCredit = (DataModel != null ? DataModel.getCurrentBalanceType() : 0) == Constants.TRANSACTION_TYPE_CREDIT;
            if (DataModelBalanceIsCredit) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            creditDebitColor = getColorFromResource(mboundView2, DataModelBalanceIsCredit ? R.color.credit : R.color.debit);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Must come after the credit/debit block because it reuses creditDebitColor, which is
            // only filled when 0x80 is set.
            balanceTextColor = DataModelCurrentBalanceNonZero ? creditDebitColor : getColorFromResource(mboundView2, R.color.textColorRegular);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, DataModelRowModelName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, DataModelCurrentBalanceLabel);
            TextViewBindingAdapter.setText(this.mboundView3, DataModelLastTransactionLabel);
            TextViewBindingAdapter.setText(this.mboundView4, DataModelCurrentBalanceTypeLabel);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Only the balance view is recoloured; the other three text views keep their layout
            // colours.
            this.mboundView2.setTextColor(balanceTextColor);
        }
    }
}
