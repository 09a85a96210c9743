/*
 * Binds the product-selection screen's layout to a CustomerListModel. It shows either the list
 * panel or an empty-state panel, and fills the empty-state icon, text and detail from the model.
 * setModel and onFieldChange set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads and clears those bits. Bit 0x1 marks the model, 0x2 a whole-toolbar change and 0x4 a
 * full invalidation. The included toolbar binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class ActivityProductSelectionBindingImpl extends ActivityProductSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout tracks eight views, so the bindings array has eight slots. The toolbar
        // include sits under slot 0 and fills slot 6, and slot 7 is the RecyclerView, found by its
        // id rather than by a tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 7);
    }
    /**
     * Empty-state views that have no id are kept private: the icon in slot 3, the text in slot 4
     * and the detail in slot 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityProductSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array, and the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the model and field 1 is the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Registers the toolbar as a child binding, so its pending work is counted in
        // hasPendingBindings and run from executeBindings.
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return it later for that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the empty-state views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any earlier bits with the full-invalidation bit.
                // That bit is part of the 0x5 mask in executeBindings, so all model-driven views
                // are rewritten.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is still pending if any local bit is set or the toolbar child has its own
            // pending bindings.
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
        // Only BR.model is accepted. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.model == variableId) {
            setModel((com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel Model) {
        // Moves the change listener for local field 0 from the previous model to this one, so
        // later notifications from the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for the
        // toolbar. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. A change to one named property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Bits set by a change that arrives
        // mid-pass survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        boolean modelIsListData = false;
        int modelIsListDataViewVisibleViewGone = 0;
        com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel Model = mModel;
        boolean modelIsNotListData = false;
        int linNoDataVisibility = 0;
        int modelNoDataIcon = 0;

        // 0x5 joins the model bit (0x1) and the full-invalidation bit (0x4), so either one makes
        // the model values be read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the defaults above are kept: listData false, null texts and
                // icon 0, so only the empty-state panel is shown.
                if (Model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = Model.getNoDataIcon();
                    // read model.listData
                    modelIsListData = Model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = Model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = Model.getNoDataText();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.listData ? View.VISIBLE : View.GONE
                modelIsListDataViewVisibleViewGone = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !model.listData
            modelIsNotListData = !modelIsListData;
        if((dirtyFlags & 0x5L) != 0) {
            if(modelIsNotListData) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read !model.listData ? View.VISIBLE : View.GONE
            linNoDataVisibility = ((modelIsNotListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // For example, listData true gives linData VISIBLE and linNoData GONE, and false gives
            // the reverse, so exactly one panel is visible.
            this.linData.setVisibility(modelIsListDataViewVisibleViewGone);
            this.linNoData.setVisibility(linNoDataVisibility);
            com.melsavio.creditlog.book.appBase.utils.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // The toolbar child is rebound on every pass, whatever bits were set for this binding.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
