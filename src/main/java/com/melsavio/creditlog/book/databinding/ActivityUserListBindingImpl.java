/*
 * Binds the user list screen to a UserListModel: the model's listData flag shows either the data
 * container or the empty-state container, and the empty state's icon, title and detail come from
 * the same model. Bits in mDirtyFlags record what changed (0x1 model, 0x2 toolbar, 0x4 full
 * refresh). executeBindings rewrites all five model-driven views whenever 0x1 or 0x4 is set. The
 * included toolbar binding is invalidated, checked for pending work, given the lifecycle owner and
 * flushed together with this one.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;

public class ActivityUserListBindingImpl extends ActivityUserListBinding  {

    /**
     * Slot 0 contains the toolbar_binding include, whose binding is stored in slot 6 of the 12
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {com.melsavio.creditlog.book.R.layout.toolbar_binding});
        // Id-only views without expressions, placed in slots 7 to 11 for the typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.frmMainBannerView, 7);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.frmShimmer, 8);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.bannerView, 9);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.recycler, 10);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.fabAdd, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slots 3, 4 and 5 hold the empty-state icon, title and detail; they have no public field and
     * are written only in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the abstract constructor; 2 reserves observable slot 0 for the
        // model and slot 1 for the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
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
        setRootTag(root);
        // Called last, after all fields are set, so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the refresh bit 0x4, which lies in mask
                // 0x5 and so forces every view to be written.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit of this binding is set or the toolbar has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.model; other ids return false without side effects, and a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.melsavio.creditlog.book.appBase.models.user.UserListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.creditlog.book.appBase.models.user.UserListModel Model) {
        // Moves observer slot 0 to the new model, so notifications from a replaced model no longer
        // mark this binding dirty.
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
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.creditlog.book.appBase.models.user.UserListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets the model bit; any other field id returns false and sets no
     * bit, so only whole-model notifications or a new setModel call refresh the list views.
     */
    private boolean onChangeModel(com.melsavio.creditlog.book.appBase.models.user.UserListModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar bit 0x2 is not in mask 0x5, so a toolbar change alone is handled only by
     * executeBindingsOn at the end.
     */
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
        // Snapshot and clear under the lock; changes arriving during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsListDataViewVisibleViewGone = 0;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        com.melsavio.creditlog.book.appBase.models.user.UserListModel model = mModel;
        boolean modelIsListData = false;
        boolean modelIsNotListData = false;
        int linNoDataVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the defaults: icon 0, both texts null and listData false,
                // which shows the empty state.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.listData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListData)
                {
                        dirtyFlags |= 0x10L;
                }
                else
                {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.listData ? View.VISIBLE : View.GONE
                modelIsListDataViewVisibleViewGone = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(!modelIsListData)
                {
                        dirtyFlags |= 0x40L;
                }
                else
                {
                        dirtyFlags |= 0x20L;
                }
            }



                // read !model.listData
                modelIsNotListData = !modelIsListData;
                // read !model.listData ? View.VISIBLE : View.GONE
                linNoDataVisibility = ((modelIsNotListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: listData true gives linData VISIBLE and linNoData GONE, and false gives the
        // reverse, so exactly one of the two containers is visible after each pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.linData.setVisibility(modelIsListDataViewVisibleViewGone);
            this.linNoData.setVisibility(linNoDataVisibility);
            // The icon value goes through CustomBindingAdapter.setImage even when the model is
            // null and the value is 0.
            com.melsavio.creditlog.book.appBase.utils.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // Runs on every pass so the toolbar's bindings are flushed with this binding's.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
