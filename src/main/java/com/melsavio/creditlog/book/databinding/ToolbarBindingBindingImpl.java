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
import com.melsavio.creditlog.book.appBase.models.toolbar.ToolbarModel;

/**
 * Binds the shared toolbar to a ToolbarModel: the title, the optional edit field, and which of the
 * navigation and menu views are shown. The model is observed, so a title set after binding shows
 * on the next frame.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its layout tag, since an include's id replaces the root's
        // id), 1 to 12 are the bound views, and these three are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.linBack, 14);
        sViewsWithIds.put(R.id.linMenu, 15);
    }

    /**
     * Each bit marks one input that needs rebinding: 0x1 model, then one bit per model property
     * from 0x2 title to 0x2000 otherEtText (see onChangeModel), and 0x4000 everything.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.etOther.setTag(null);
        this.imageHome.setTag(null);
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.imgShare.setTag(null);
        this.linMainTool.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
        // 30 is the generated id of the "model" variable.
        if (BR.model == variableId) {
            setModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ToolbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ToolbarModel Model, int fieldId) {
        // Field 0 means every property changed; the others are the BR ids of the model's
        // properties, each with its own bit.
        long flag;
        switch (fieldId) {
            case BR._all : flag = 0x1L; break;
            case BR.title : flag = 0x2L; break;
            case BR.back : flag = 0x4L; break;
            case BR.home : flag = 0x8L; break;
            case BR.add : flag = 0x10L; break;
            case BR.delete : flag = 0x20L; break;
            case BR.share : flag = 0x40L; break;
            case BR.searchMenu : flag = 0x80L; break;
            case BR.spinnerMenu : flag = 0x100L; break;
            case BR.progressMenu : flag = 0x200L; break;
            case BR.otherMenu : flag = 0x400L; break;
            case BR.otherEt : flag = 0x800L; break;
            case BR.otherEtHint : flag = 0x1000L; break;
            case BR.otherEtText : flag = 0x2000L; break;
            default : return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * True when the model, or the property marked by the bit, or everything, is dirty.
     */
    private static boolean dirty(long dirtyFlags, long bit) {
        return (dirtyFlags & (0x4001L | bit)) != 0;
    }

    private static int visibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarModel model = mModel;
        // With a null model the defaults below apply: no title and every optional view hidden.
        java.lang.String modelTitle = null;
        java.lang.String modelOtherEtHint = null;
        java.lang.String modelOtherEtText = null;
        boolean modelBack = false;
        boolean modelHome = false;
        boolean modelAdd = false;
        boolean modelDelete = false;
        boolean modelShare = false;
        boolean modelSearchMenu = false;
        boolean modelSpinnerMenu = false;
        boolean modelProgressMenu = false;
        boolean modelOtherMenu = false;
        boolean modelOtherEt = false;
        if (model != null) {
            modelTitle = model.getTitle();
            modelOtherEtHint = model.getOtherEtHint();
            modelOtherEtText = model.getOtherEtText();
            modelBack = model.isBack();
            modelHome = model.isHome();
            modelAdd = model.isAdd();
            modelDelete = model.isDelete();
            modelShare = model.isShare();
            modelSearchMenu = model.isSearchMenu();
            modelSpinnerMenu = model.isSpinnerMenu();
            modelProgressMenu = model.isProgressMenu();
            modelOtherMenu = model.isOtherMenu();
            modelOtherEt = model.isOtherEt();
        }

        if (dirty(dirtyFlags, 0x2L)) {
            TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
        if (dirty(dirtyFlags, 0x4L)) {
            this.imgBack.setVisibility(visibility(modelBack));
        }
        // The drawer button shows when the screen has neither a back nor a home button.
        if (dirty(dirtyFlags, 0xcL)) {
            this.imgDrawer.setVisibility(visibility(!modelBack && !modelHome));
        }
        if (dirty(dirtyFlags, 0x8L)) {
            this.imageHome.setVisibility(visibility(modelHome));
        }
        if (dirty(dirtyFlags, 0x10L)) {
            this.imgAdd.setVisibility(visibility(modelAdd));
        }
        if (dirty(dirtyFlags, 0x20L)) {
            this.imgDelete.setVisibility(visibility(modelDelete));
        }
        if (dirty(dirtyFlags, 0x40L)) {
            this.imgShare.setVisibility(visibility(modelShare));
        }
        if (dirty(dirtyFlags, 0x80L)) {
            this.search.setVisibility(visibility(modelSearchMenu));
        }
        if (dirty(dirtyFlags, 0x100L)) {
            this.spinner.setVisibility(visibility(modelSpinnerMenu));
        }
        if (dirty(dirtyFlags, 0x200L)) {
            this.progressbar.setVisibility(visibility(modelProgressMenu));
        }
        if (dirty(dirtyFlags, 0x400L)) {
            this.imgOther.setVisibility(visibility(modelOtherMenu));
        }
        if (dirty(dirtyFlags, 0x800L)) {
            this.etOther.setVisibility(visibility(modelOtherEt));
        }
        if (dirty(dirtyFlags, 0x1000L)) {
            this.etOther.setHint(modelOtherEtHint);
        }
        if (dirty(dirtyFlags, 0x2000L)) {
            TextViewBindingAdapter.setText(this.etOther, modelOtherEtText);
        }
    }
}
