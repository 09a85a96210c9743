/*
 * Binds the user add/edit screen to a UserRowModel: the model's name feeds etName in both
 * directions, and its type picks colors, image tints and backgrounds for the business and personal
 * choices. Changes are recorded as bits in mDirtyFlags (0x1 whole model, 0x2 toolbar, 0x4 type,
 * 0x8 name, 0x10 full refresh). executeBindings takes and clears those bits under the lock, then
 * updates only the views whose masks match. The constructor maps the layout into slots once and
 * ends with invalidateAll, so the first pass writes every view and installs the text watcher. The
 * included toolbar binding is invalidated, flushed and given the lifecycle owner together with
 * this one.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class ActivityUserAddEditBindingImpl extends ActivityUserAddEditBinding  {

    /**
     * Describes the one included layout: slot 0 contains toolbar_binding, whose binding lands in
     * slot 9 of the 14-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions; mapBindings places them in slots 10 to 13 so they
     * can be handed to the typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {9},
            new int[] {com.melsavio.creditlog.book.R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.scrollRoot, 10);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.linRoot, 11);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.cardCurrency, 12);
        sViewsWithIds.put(com.melsavio.creditlog.book.R.id.spinnerCurrency, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The views in slots 2, 3, 5, 6 and 7 have no public field; they are held here only so
     * executeBindings can recolor them by model type.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * Walks the root hierarchy once with mapBindings to fill the 14 slots, then passes the array
     * to the private constructor.
     */
    public ActivityUserAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the abstract constructor's parameters. The count 2
        // reserves observable slot 0 for the row model and slot 1 for the toolbar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etName.setTag(null);
        // Marks the toolbar binding as contained by this one, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtBusiness.setTag(null);
        this.txtPersonal.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches includedToolbar and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, overriding the all-ones start value. Only the refresh
                // bit 0x10 remains, and every mask tested in executeBindings (0x1d, 0x19, 0x15,
                // 0x10) contains it, so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        // Keeps the toolbar in step with this binding; its pending work is flushed at the end of
        // executeBindings.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any bit is set here or while the toolbar still has pending bindings; the
     * lock guards the read against setters on other threads.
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
     * Only BR.rowModel is accepted; any other id returns false and changes nothing, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel RowModel) {
        // Moves observer slot 0 from the previous model to this one, so property changes on a
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 lies in both the name mask 0x19 and the type mask 0x15, so a new model
            // refreshes the text field and every type-dependent view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the toolbar binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observable slot given to updateRegistration: 0 is the row model and 1
     * the toolbar; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model notification to a narrow bit so only dependent views are rebuilt. For example,
     * BR.name sets 0x8, which matches 0x19 but not 0x15, so only etName is rewritten and the
     * colors are left alone. Other field ids return false.
     */
    private boolean onChangeRowModel(com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar bit 0x2 is in none of the masks in executeBindings, so a toolbar change alone
     * only reaches the executeBindingsOn call at the end.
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
        // Snapshots and clears the bits in one locked step, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        // The model is read into a local once, so every view in this pass is computed from that
        // one instance.
        com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel rowModel = mRowModel;
        // With a null model the name stays null and the type stays 0, and 0 is still compared with
        // both type constants below.
        int rowModelType = 0;
        boolean rowModelTypeUSERTYPEPERSONAL = false;
        boolean rowModelTypeUSERTYPEBUSINESS = false;
        int mboundView5AndroidColorDebitMboundView5AndroidColorTextColorLight = 0;
        int mboundView7AndroidColorDebitMboundView7AndroidColorCredit = 0;
        int mboundView6AndroidColorDebitMboundView6AndroidColorTextColorLight = 0;
        int mboundView2AndroidColorCreditMboundView2AndroidColorTextColorLight = 0;
        int mboundView3AndroidColorCreditMboundView3AndroidColorTextColorLight = 0;
        android.graphics.drawable.Drawable txtPersonalAndroidBackgroundTxtPersonalAndroidBackgroundDrawableRoundedLineUser = null;
        android.graphics.drawable.Drawable txtBusinessAndroidBackgroundTxtBusinessAndroidBackgroundDrawableRoundedLineUser = null;

        // 0x1d is the union of the model, type, name and refresh bits; the toolbar bit alone skips
        // all model reads.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
            }
            // Worked case: USER_TYPE_PERSONAL gives the debit color to mboundView5, mboundView6
            // and mboundView7 and rounded_line_user_debit to txtPersonal. USER_TYPE_BUSINESS gives
            // credit to mboundView2, mboundView3 and mboundView7 and rounded_line_user_credit to
            // txtBusiness. Any other type leaves both backgrounds as rounded_line_user and the
            // colors as textColorLight, with mboundView7 still credit.
            if ((dirtyFlags & 0x15L) != 0) {
                if (rowModel != null) {
                    // read rowModel.type
                    rowModelType = rowModel.getType();
                }

                // read rowModel.type == com.melsavio.creditlog.book.appBase.utils.Constants.USER_TYPE_PERSONAL
                rowModelTypeUSERTYPEPERSONAL = (rowModelType) == (com.melsavio.creditlog.book.appBase.utils.Constants.USER_TYPE_PERSONAL);
                // read rowModel.type == com.melsavio.creditlog.book.appBase.utils.Constants.USER_TYPE_BUSINESS
                rowModelTypeUSERTYPEBUSINESS = (rowModelType) == (com.melsavio.creditlog.book.appBase.utils.Constants.USER_TYPE_BUSINESS);
                if(rowModelTypeUSERTYPEPERSONAL)
                {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else
                {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                if(rowModelTypeUSERTYPEBUSINESS)
                {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else
                {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                // read rowModel.type == USER_TYPE_PERSONAL ? @color/debit : @color/textColorLight
                mboundView5AndroidColorDebitMboundView5AndroidColorTextColorLight = ((rowModelTypeUSERTYPEPERSONAL) ? (getColorFromResource(mboundView5, R.color.debit)) : (getColorFromResource(mboundView5, R.color.textColorLight)));
                // read rowModel.type == USER_TYPE_PERSONAL ? @drawable/rounded_line_user_debit : @drawable/rounded_line_user
                txtPersonalAndroidBackgroundTxtPersonalAndroidBackgroundDrawableRoundedLineUser = ((rowModelTypeUSERTYPEPERSONAL) ? (AppCompatResources.getDrawable(txtPersonal.getContext(), R.drawable.rounded_line_user_debit)) : (AppCompatResources.getDrawable(txtPersonal.getContext(), R.drawable.rounded_line_user)));
                // read rowModel.type == USER_TYPE_PERSONAL ? @color/debit : @color/textColorLight
                mboundView6AndroidColorDebitMboundView6AndroidColorTextColorLight = ((rowModelTypeUSERTYPEPERSONAL) ? (getColorFromResource(mboundView6, R.color.debit)) : (getColorFromResource(mboundView6, R.color.textColorLight)));
                // read rowModel.type == USER_TYPE_PERSONAL ? @color/debit : @color/credit
                mboundView7AndroidColorDebitMboundView7AndroidColorCredit = ((rowModelTypeUSERTYPEPERSONAL) ? (getColorFromResource(mboundView7, R.color.debit)) : (getColorFromResource(mboundView7, R.color.credit)));
                // read rowModel.type == USER_TYPE_BUSINESS ? @color/credit : @color/textColorLight
                mboundView2AndroidColorCreditMboundView2AndroidColorTextColorLight = ((rowModelTypeUSERTYPEBUSINESS) ? (getColorFromResource(mboundView2, R.color.credit)) : (getColorFromResource(mboundView2, R.color.textColorLight)));
                // read rowModel.type == USER_TYPE_BUSINESS ? @color/credit : @color/textColorLight
                mboundView3AndroidColorCreditMboundView3AndroidColorTextColorLight = ((rowModelTypeUSERTYPEBUSINESS) ? (getColorFromResource(mboundView3, R.color.credit)) : (getColorFromResource(mboundView3, R.color.textColorLight)));
                // read rowModel.type == USER_TYPE_BUSINESS ? @drawable/rounded_line_user_credit : @drawable/rounded_line_user
                txtBusinessAndroidBackgroundTxtBusinessAndroidBackgroundDrawableRoundedLineUser = ((rowModelTypeUSERTYPEBUSINESS) ? (AppCompatResources.getDrawable(txtBusiness.getContext(), R.drawable.rounded_line_user_credit)) : (AppCompatResources.getDrawable(txtBusiness.getContext(), R.drawable.rounded_line_user)));
            }
        }
        // Written when the model, its name or the refresh bit changed; a null name is passed on as
        // is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rowModelName);
        }
        // Only the refresh bit installs the watcher, so it is attached on the first pass and after
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the icons keep their
            // layout tint while the text colors and backgrounds below still change.
            if (getBuildSdkInt() >= 21) {

                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2AndroidColorCreditMboundView2AndroidColorTextColorLight));
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView5AndroidColorDebitMboundView5AndroidColorTextColorLight));
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView7AndroidColorDebitMboundView7AndroidColorCredit));
            }
            this.mboundView3.setTextColor(mboundView3AndroidColorCreditMboundView3AndroidColorTextColorLight);
            this.mboundView6.setTextColor(mboundView6AndroidColorDebitMboundView6AndroidColorTextColorLight);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtBusiness, txtBusinessAndroidBackgroundTxtBusinessAndroidBackgroundDrawableRoundedLineUser);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtPersonal, txtPersonalAndroidBackgroundTxtPersonalAndroidBackgroundDrawableRoundedLineUser);
        }
        // Runs on every pass, whatever bits were set here, so the toolbar's pending bindings are
        // flushed with this binding's.
        executeBindingsOn(includedToolbar);
    }
    /**
     * Carries edits from etName back into the model: it reads the current text and calls setName
     * on the model held at that moment; with no model the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rowModel.name
            //         is rowModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // rowModel
            com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel rowModel = mRowModel;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;



            rowModelJavaLangObjectNull = ((rowModel) != (null));
            if (rowModelJavaLangObjectNull) {


                rowModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
