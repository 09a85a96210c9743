/*
 * Binds a SpinnerRowModel to a row layout: the model's value goes into the first text view as
 * text, and its label into the second as a hint. Setting the model, or a whole-object change
 * reported by it, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the object's lock and writes both views whenever bit 0x1 or 0x2 is
 * set. The constructor ends with invalidateAll, so the first pass always writes the views.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class RowCustomSpinnerItemBindingImpl extends RowCustomSpinnerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the array slot for each view that has an id: imgArrow goes to slot 3 and imgDown to
     * slot 4; the constructor reads slots 0 to 2 by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.imgDown, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must cover the highest index read in the private constructor (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setRowModel registers and onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once each view has been captured into its field.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so the next pass writes
                // both views even when no model is set, leaving null text and a null hint.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than rowModel, so a caller can tell the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setRowModel(@Nullable com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel RowModel) {
        // Moves observation at slot 0 from the previous model to the new one before the field is
        // replaced; a null model means nothing is observed.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // Only a whole-object change marks the row dirty; a notification for a single property
        // returns false and leaves the views as they are.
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass go to a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelValue = null;
        com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both locals stay null and the views below are cleared.
                if (rowModel != null) {
                    // read rowModel.value
                    rowModelValue = rowModel.getValue();
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
        }
        // Example: after setRowModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, rowModelValue);
            this.mboundView2.setHint(rowModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
