/*
 * Turns a CustomerDataModel into a picker row: the name text comes from the model's row model, and
 * the image shows the check or un_check drawable according to the model's selected flag.
 * setDataModel and the change callbacks only raise bits in mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes and clears those bits in one step and updates only
 * the views that depend on them. Two objects are observed: the data model in slot 0 and its
 * current row model in slot 1, and slot 1 is re-pointed on every pass.
 */
package com.melsavio.creditlog.book.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;

/**
 * Binds one row of the customer picker: the customer name, and a tick that shows whether the row is
 * selected. Dirty bits: 0x1 data model, 0x2 row model, 0x4 name, 0x8 full rebind.
 */
public class RowProductSelectionBindingImpl extends RowProductSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass.
     */
    private long mDirtyFlags = -1L;

    public RowProductSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 name, 2 tick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowProductSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 the data model, 1 its row model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xf and the 0x9 tests in executeBindings, so a full
                // invalidation redraws both the name and the tick.
                mDirtyFlags = 0x8L;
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
        // 18 is the generated id of the dataModel variable.
        if (BR.dataModel == variableId) {
            setDataModel((CustomerDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable CustomerDataModel DataModel) {
        // Slot 0 tracks the model, so property changes it reports reach onFieldChange with
        // localFieldId 0.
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
        // Slot numbers match the updateRegistration calls: 0 for the data model, 1 for its row
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((CustomerDataModel) object, fieldId);
            case 1 :
                return onChangeDataModelRowModel((CustomerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(CustomerDataModel DataModel, int fieldId) {
        // Field 0 means every property changed; 41 is rowModel.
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
        return false;
    }
    private boolean onChangeDataModelRowModel(CustomerRowModel DataModelRowModel, int fieldId) {
        // 31 is name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelRowModelName = null;
        boolean dataModelSelected = false;
        Drawable dataModelSelectedCheckUnCheck = null;
        CustomerDataModel dataModel = mDataModel;

        if ((dirtyFlags & 0xfL) != 0) {

            CustomerRowModel dataModelRowModel = null;
            if (dataModel != null) {
                // read dataModel.rowModel
                dataModelRowModel = dataModel.getRowModel();
            }
            // Re-registering keeps the listener on the current row model.
            updateRegistration(1, dataModelRowModel);
            // Without a row model the name stays null, and the text view is set to null.
            if (dataModelRowModel != null) {
                // read dataModel.rowModel.name
                dataModelRowModelName = dataModelRowModel.getName();
            }
            // The tick is recomputed only for 0x1 or 0x8; a row model or name change leaves the
            // image as it was.
            if ((dirtyFlags & 0x9L) != 0) {
                // A null model leaves selected false, so the row shows un_check.
                if (dataModel != null) {
                    // read dataModel.selected
                    dataModelSelected = dataModel.isSelected();
                }
                // read dataModel.selected ? @drawable/check : @drawable/un_check
                dataModelSelectedCheckUnCheck = AppCompatResources.getDrawable(mboundView2.getContext(), dataModelSelected ? R.drawable.check : R.drawable.un_check);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataModelRowModelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This is reached only when the drawable was computed in the same pass, since both sit
            // behind the 0x9 test.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, dataModelSelectedCheckUnCheck);
        }
    }
}
