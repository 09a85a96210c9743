/*
 * Binds a SpinnerRowModel to the open-state spinner row: the label becomes the hint of the first
 * text view, the value becomes the text of the second, and the selected flag picks the main
 * layout's background color. Bit 0x1 marks a new or wholly changed model, 0x2 a change to its
 * selected property, and 0x4 full invalidation. executeBindings re-reads and writes the text only
 * under 0x5 but recomputes the background under any bit in 0x7, so a change to selection alone
 * repaints only the background.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class RowCustomSpinnerItemOpenBindingImpl extends RowCustomSpinnerItemOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        // Slot 4 holds viewBottom here, where the closed row keeps a second image.
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order (image, LinearLayout, View);
        // swapping slots would throw ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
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
                // The full-invalidation bit is 0x4 here because 0x2 is taken by the selected
                // property.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // A whole-object change sets 0x1, which refreshes text and background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelValue = null;
        com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelLabel = null;
        // false and 0 are the values used when no model is set.
        boolean rowModelSelected = false;
        int rowModelSelectedColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Value and label are read only under 0x1 or 0x4; on a selected-only pass they stay
            // null, but they are not written either, because the text step below uses the same 0x5
            // mask.
            if ((dirtyFlags & 0x5L) != 0) {
                if (rowModel != null) {
                    // read rowModel.value
                    rowModelValue = rowModel.getValue();
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
            }
                // isSelected is read on every pass that reaches this block, so both a selection
                // change and a full rebind recompute the color.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
            // The 0x10 or 0x8 bit records in the local copy which color branch was taken; nothing
            // later in this method tests it.
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rowModel.selected ? @color/divider : @color/white
                rowModelSelectedColor = getColorFromResource(linMain, rowModelSelected ? R.color.divider : R.color.white);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a selected model and flags 0x2, 0x2 & 0x7 is nonzero, so the
            // background becomes the divider color; 0x2 & 0x5 is 0, so the text views are left
            // alone.
            ViewBindingAdapter.setBackground(this.linMain, Converters.convertColorToDrawable(rowModelSelectedColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // In this layout the label goes to the first view as a hint and the value to the
            // second as text, the reverse of the closed row.
            this.mboundView1.setHint(rowModelLabel);
            TextViewBindingAdapter.setText(this.mboundView2, rowModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.selected ? @color/divider : @color/white (false)
        flag 4 (0x10L): rowModel.selected ? @color/divider : @color/white (true)
    flag mapping end*/
}
