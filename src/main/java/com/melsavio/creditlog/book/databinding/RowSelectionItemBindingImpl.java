/*
 * Generated binding that shows a SelectionRowModel in row_selection_item. The constructor takes
 * the root, label and radio image from the mapped bindings and schedules a first full bind.
 * setRowModel and the model's property-change callbacks only set dirty bits and request a rebind.
 * executeBindings later takes the bits under the lock, clears them and writes only the views those
 * bits affect. Because the model is registered in observable slot 0, a change to its selected
 * property redraws the radio image without rebinding the label.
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
import com.melsavio.creditlog.book.appBase.models.selection.SelectionRowModel;

/**
 * Binds one single-choice row: the label, and a radio image that follows the selected flag. Dirty
 * bits: 0x1 row model, 0x2 selected, 0x4 full rebind.
 */
public class RowSelectionItemBindingImpl extends RowSelectionItemBinding {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so all three
     * views are found by their binding tags.
     */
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
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 label, 2 radio image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which updateRegistration uses for the row model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the two views below are handled
        // the same way.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated rowModel id; anything else is reported as not consumed.
        if (BR.rowModel == variableId) {
            setRowModel((SelectionRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable SelectionRowModel RowModel) {
        // Moves the listener from any previous model to this one, so that its property changes
        // arrive in onFieldChange with localFieldId 0.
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
                return onChangeRowModel((SelectionRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any other property id sets no bit and returns false, so no rebind is requested for it.
     */
    private boolean onChangeRowModel(SelectionRowModel RowModel, int fieldId) {
        // Field 0 means every property changed; 43 is "selected".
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
        // Takes and clears the flags in one locked step, so a bit set while the views are being
        // written stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelLabel = null;
        boolean rowModelSelected = false;
        Drawable rowModelSelectedRadioOnRadioOff = null;
        SelectionRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // The label is read only when the model was replaced or everything is dirty (0x5); a
            // change of selected alone (0x2) leaves it as it is.
            if ((dirtyFlags & 0x5L) != 0) {
                if (rowModel != null) {
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
            }
            if (rowModel != null) {
                // read rowModel.selected
                rowModelSelected = rowModel.isSelected();
            }
            // read rowModel.selected ? @drawable/radio_on : @drawable/radio_off
            rowModelSelectedRadioOnRadioOff = AppCompatResources.getDrawable(mboundView2.getContext(), rowModelSelected ? R.drawable.radio_on : R.drawable.radio_off);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rowModelSelectedRadioOnRadioOff);
        }
    }
}
