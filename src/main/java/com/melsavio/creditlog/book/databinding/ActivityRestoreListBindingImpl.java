/*
 * Binds the restore-list layout to a RestoreListModel. It shows the list panel or an empty-state
 * panel with the model's icon, text and detail, and writes a fixed backup-path string into
 * txtPath. Dirty bit 0x1 marks the model, 0x2 a whole-toolbar change and 0x4 a full invalidation.
 * Mask 0x5 refreshes the model-driven views, while the path text needs 0x4 alone. setModel and
 * onFieldChange set bits and request a rebind, and the toolbar binding always follows this one for
 * invalidation, lifecycle and rebinding.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is linMain, 1 is txtPath, 2 and 3 are the two panels, 4 to 6 are the
        // empty-state views, 7 is the toolbar include, and 8 and 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {7},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }
    /**
     * Empty-state views without ids, held privately: the icon in slot 4, the text in slot 5 and
     * the detail in slot 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is the model and index 1 is the toolbar binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the toolbar as a child binding, so its pending work is counted and run with
        // this one.
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtPath.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4. That one bit passes both the 0x5 and 0x4 masks, so a
                // full invalidation rewrites the panels, the empty-state views and txtPath.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the toolbar child has unfinished bindings.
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
        // Only BR.model is accepted. Other ids return false, so the caller learns this layout has
        // no such variable.
        if (BR.model == variableId) {
            setModel((com.melsavio.creditlog.book.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.creditlog.book.backupRestore.RestoreListModel Model) {
        // Moves the change listener for local field 0 to the new model, so its notifications reach
        // onFieldChange. Passing null just drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 makes the next pass read the model again, but it does not rewrite txtPath.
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
        // Dispatches on the registration index: 0 is the model, 1 the toolbar, and anything else
        // means no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.creditlog.book.backupRestore.RestoreListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.creditlog.book.backupRestore.RestoreListModel Model, int fieldId) {
        // Only BR._all counts. A change to one named property returns false and schedules no
        // rebind.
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
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes arriving during the pass set
        // bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        boolean modelIsListData = false;
        int modelIsListDataViewVisibleViewGone = 0;
        com.melsavio.creditlog.book.backupRestore.RestoreListModel Model = mModel;
        boolean modelIsNotListData = false;
        int linNoDataVisibility = 0;
        int modelNoDataIcon = 0;

        // Either the model bit or the full-invalidation bit makes every model-driven value be read
        // again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no model the defaults above stay: listData false, null texts and icon 0.
                // The empty-state panel is then shown and the list panel hidden.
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

            // For example, listData true sets linData VISIBLE and linNoData GONE. False flips
            // both, so only one panel is ever visible after a pass.
            this.linData.setVisibility(modelIsListDataViewVisibleViewGone);
            this.linNoData.setVisibility(linNoDataVisibility);
            com.melsavio.creditlog.book.appBase.utils.CustomBindingAdapter.setImage(this.mboundView4, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNoDataDetail);
        }
        // Only invalidateAll sets 0x4. A pass triggered by setModel alone (0x1) leaves txtPath as
        // it was.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/CreditBackup");
        }
        // The toolbar child is rebound at the end of every pass, whatever bits were set here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
