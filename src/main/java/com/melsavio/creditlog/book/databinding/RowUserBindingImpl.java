/*
 * Binds one user row's views to a UserRowModel held in the single observable slot 0. setRowModel
 * and the model's property notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views they
 * cover: the icon tint from the type, the name, the check image from the active flag, and the type
 * label. Bit 0x1 (new model or _all) and bit 0x10 (invalidateAll) are in every mask, so either
 * refreshes all four.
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
import androidx.databinding.adapters.Converters;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class RowUserBindingImpl extends RowUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without a binding, so all five array slots come from bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout linRow;
    @NonNull
    private final android.widget.TextView txtName;
    @NonNull
    private final android.widget.TextView txtTypeLabel;

    public RowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the row model; array slots 1 and 4 become imgIcon and
        // imgSelect in the parent.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.imgIcon.setTag(null);
        this.imgSelect.setTag(null);
        this.linRow = (android.widget.LinearLayout) bindings[0];
        this.linRow.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        this.txtTypeLabel = (android.widget.TextView) bindings[3];
        this.txtTypeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests, so it forces a full refresh.
                mDirtyFlags = 0x10L;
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
        // Only rowModel is accepted; any other id returns false.
        if (BR.rowModel == variableId) {
            setRowModel((com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel RowModel) {
        // Observes the new model in slot 0 so its notifications reach onChangeRowModel; null stops
        // observing.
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
                return onChangeRowModel((com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel RowModel, int fieldId) {
        // Property bits are 0x2 for type, 0x4 for name and 0x8 for active; each lands in one mask
        // below (0x13, 0x15, 0x19), so a single property change touches one view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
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
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a notification arriving mid-bind sets
        // new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelTypeLabel = null;
        boolean rowModelActive = false;
        java.lang.String rowModelName = null;
        int rowModelType = 0;
        boolean rowModelTypeIsPersonal = false;
        int rowModelTypeColor = 0;
        Drawable rowModelActiveDrawable = null;
        com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel rowModel = mRowModel;

        // Mask 0x11 has no property bit of its own, so txtTypeLabel is refreshed only for a new or
        // wholly changed model, or after invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                        // With a null row model the type stays 0 and is still compared with
                        // USER_TYPE_PERSONAL.
                        if (rowModel != null) {
                            // read rowModel.type
                            rowModelType = rowModel.getType();
                        }


                        // read Constants.USER_TYPE_PERSONAL == rowModel.type
                        rowModelTypeIsPersonal = (rowModelType) == (com.melsavio.creditlog.book.appBase.utils.Constants.USER_TYPE_PERSONAL);
                if((dirtyFlags & 0x13L) != 0) {
                    if(rowModelTypeIsPersonal) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Personal users get the debit colour and all others the credit colour; the colour
                // is resolved through imgIcon's context.
                rowModelTypeColor = getColorFromResource(this.imgIcon, rowModelTypeIsPersonal ? R.color.debit : R.color.credit);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                        if (rowModel != null) {
                            // read rowModel.name
                            rowModelName = rowModel.getName();
                        }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        // A null row model leaves active false, so imgSelect shows un_check.
                        if (rowModel != null) {
                            // read rowModel.active
                            rowModelActive = rowModel.isActive();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(rowModelActive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                Context imgSelectContext = this.imgSelect.getContext();
                rowModelActiveDrawable = AppCompatResources.getDrawable(imgSelectContext, rowModelActive ? R.drawable.check : R.drawable.un_check);
            }
            if ((dirtyFlags & 0x11L) != 0) {

                        if (rowModel != null) {
                            // read rowModel.typeLabel
                            rowModelTypeLabel = rowModel.getTypeLabel();
                        }
            }
        }

        // On builds below 21 this step is skipped and the icon keeps whatever tint it already had.
        if ((dirtyFlags & 0x13L) != 0 && getBuildSdkInt() >= 21) {
            // image tint needs API 21

            this.imgIcon.setImageTintList(Converters.convertColorToColorStateList(rowModelTypeColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, rowModelActiveDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, rowModelName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeLabel, rowModelTypeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
