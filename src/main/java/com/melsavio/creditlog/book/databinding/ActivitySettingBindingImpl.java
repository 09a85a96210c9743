/*
 * Binds the settings screen layout to its views. A static table maps each view id to a slot in a
 * 20-slot array, `mapBindings` fills that array from the inflated tree, and the private
 * constructor hands the slots to the superclass fields. The layout declares no variables, so the
 * included toolbar is the only bound content. `invalidateAll`, `hasPendingBindings`,
 * `setLifecycleOwner` and `executeBindings` each forward to the toolbar, and one dirty-flag word
 * records whether a rebind is due.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: slot 0 is the root `linMain`, slot 1 is the `toolbar_binding` include, and
        // slots 2 to 19 are the id'd views put below. `setIncludes(0, ...)` says the include sits
        // inside the view in slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 2);
        sViewsWithIds.put(R.id.linRoot, 3);
        sViewsWithIds.put(R.id.cardInApp, 4);
        sViewsWithIds.put(R.id.cardAdsSetting, 5);
        sViewsWithIds.put(R.id.cardSysLock, 6);
        sViewsWithIds.put(R.id.imgSysLock, 7);
        sViewsWithIds.put(R.id.cardUsers, 8);
        sViewsWithIds.put(R.id.cardViewExportedReports, 9);
        sViewsWithIds.put(R.id.spinnerDateFormat, 10);
        sViewsWithIds.put(R.id.spinnerTimeFormat, 11);
        sViewsWithIds.put(R.id.spinnerCurrency, 12);
        sViewsWithIds.put(R.id.cardViewClearAllData, 13);
        sViewsWithIds.put(R.id.cardViewTakeBackup, 14);
        sViewsWithIds.put(R.id.txtBackUpTitle, 15);
        sViewsWithIds.put(R.id.txtBackupSubtitle, 16);
        sViewsWithIds.put(R.id.cardViewLocalBackups, 17);
        sViewsWithIds.put(R.id.cardViewDriveBackups, 18);
        sViewsWithIds.put(R.id.cardViewBackupTransferGuid, 19);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree once and returns an array indexed by the slots above.
        // The private constructor casts each slot to its field type, so a slot's view type must
        // match the layout or the cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar is the only observed object, watched under local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Registering the toolbar as a contained binding routes its change notifications to
        // `onFieldChange` with local id 0.
        setContainedBinding(this.includedToolbar);
        // Clears the tag on the root view after the mapping step has read it.
        this.linMain.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first bind pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any earlier bits with flag 1, the catch-all bit
                // that has no variable behind it. `hasPendingBindings` stays true until
                // `executeBindings` clears it.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending for this screen too.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so any lifecycle-aware data it binds follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar registered in the constructor. Any other id returns
                // false, so no rebind is scheduled.
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.melsavio.creditlog.book.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a full change (`BR._all`) sets flag 0. Any other `fieldId` returns
                    // false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar binds. A change arriving during
            // `executeBindingsOn` then sets fresh bits and schedules another pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
