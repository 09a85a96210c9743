/*
 * Connects the customer add/edit screen to a CustomerDataModel in both directions. Model values go
 * into the views: name, mobile, e-mail, address, the carry-forward switch and its panel, the
 * currency symbol, and the credit/debit colours. Text typed into the four edit fields goes back
 * into the model's row model through inverse listeners. All methods share the mDirtyFlags bit
 * mask: setters and change callbacks set bits under the object lock, and executeBindings takes a
 * copy, clears it, and updates only the views whose bits are set. Observed objects sit in local
 * slots 0 (row model), 1 (toolbar) and 2 (data model), and onFieldChange routes each slot to its
 * handler.
 */
package com.melsavio.creditlog.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;

public class ActivityCustomerAddEditBindingImpl extends ActivityCustomerAddEditBinding  {

    /**
     * Records that the root view (index 0) includes the toolbar_binding layout, and that its
     * binding goes into slot 10 of the 20-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_binding"},
            new int[] {10},
            new int[] {R.layout.toolbar_binding});
        // Views with an id but no bound expression, mapped to array slots 11 to 19 so the
        // constructor can cast bindings[n] for each of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 11);
        sViewsWithIds.put(R.id.frmShimmer, 12);
        sViewsWithIds.put(R.id.bannerView, 13);
        sViewsWithIds.put(R.id.scrollRoot, 14);
        sViewsWithIds.put(R.id.linRoot, 15);
        sViewsWithIds.put(R.id.cardExistingCustomer, 16);
        sViewsWithIds.put(R.id.linExistingCustomer, 17);
        sViewsWithIds.put(R.id.etCarryForwardBalance, 18);
        sViewsWithIds.put(R.id.linDelete, 19);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Bound views without an id are held only here. Slot 5 shows the switch drawable, slot 6 is
     * the panel hidden when carry-forward is off, and slot 7 shows the currency symbol.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.address
            //         is dataModel.rowModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // dataModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel dataModel = mDataModel;
            // dataModel.rowModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel dataModelRowModel = null;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.rowModel != null
            boolean dataModelRowModelJavaLangObjectNull = false;



            // The edit is dropped when there is no data model or no row model yet, so typing
            // before setDataModel writes nothing.
            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelRowModel = dataModel.getRowModel();

                dataModelRowModelJavaLangObjectNull = (dataModelRowModel) != (null);
                if (dataModelRowModelJavaLangObjectNull) {




                    dataModelRowModel.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, for the e-mail field into setEmailId, with the same
     * null guards on the data model and row model.
     */
    private androidx.databinding.InverseBindingListener etEmailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.emailId
            //         is dataModel.rowModel.setEmailId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailId);
            // dataModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel dataModel = mDataModel;
            // dataModel.rowModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel dataModelRowModel = null;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.rowModel != null
            boolean dataModelRowModelJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelRowModel = dataModel.getRowModel();

                dataModelRowModelJavaLangObjectNull = (dataModelRowModel) != (null);
                if (dataModelRowModelJavaLangObjectNull) {




                    dataModelRowModel.setEmailId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the mobile field into setMobileNo. A missing data model or row model
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener etMobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.mobileNo
            //         is dataModel.rowModel.setMobileNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNo);
            // dataModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel dataModel = mDataModel;
            // dataModel.rowModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel dataModelRowModel = null;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.rowModel != null
            boolean dataModelRowModelJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelRowModel = dataModel.getRowModel();

                dataModelRowModelJavaLangObjectNull = (dataModelRowModel) != (null);
                if (dataModelRowModelJavaLangObjectNull) {




                    dataModelRowModel.setMobileNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the name field into setName. A missing data model or row model drops the
     * edit.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.name
            //         is dataModel.rowModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // dataModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel dataModel = mDataModel;
            // dataModel.rowModel
            com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel dataModelRowModel = null;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.rowModel != null
            boolean dataModelRowModelJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelRowModel = dataModel.getRowModel();

                dataModelRowModelJavaLangObjectNull = (dataModelRowModel) != (null);
                if (dataModelRowModelJavaLangObjectNull) {




                    dataModelRowModel.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Constructors
    public ActivityCustomerAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills a 20-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: row model, toolbar and data model.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the bound views once they have been located in the array.
        this.etAddress.setTag(null);
        this.etEmailId.setTag(null);
        this.etMobileNo.setTag(null);
        this.etName.setTag(null);
        // Ties the included toolbar binding to this one so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCredit.setTag(null);
        this.txtDebit.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would stay empty until the model
        // changed.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with only the full-rebind bit 0x200. Every mask tested in
     * executeBindings includes 0x200, so every view is refreshed. The text watchers are attached
     * only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the included toolbar still has unapplied
     * changes.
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
     * Only BR.dataModel belongs to this layout. Any other id returns false so the caller knows it
     * was not applied. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel DataModel) {
        updateRegistration(2, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    /**
     * Passes the lifecycle owner on to the included toolbar so it can observe lifecycle-aware
     * data.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the updateRegistration calls. Returning true means a dirty bit was set
     * and a rebind should be requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelRowModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
            case 2 :
                return onChangeDataModel((com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets bit 0x1, which every text mask (0x245, 0x20d, 0x225, 0x215) contains, so all
     * four fields refresh. A single property sets only its own bit. For example, a change to name
     * sets 0x8, which among the setText masks only 0x20d holds, so only etName is rewritten.
     * Unknown property ids return false.
     */
    private boolean onChangeDataModelRowModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel DataModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emailId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar is tracked. It marks flag 1.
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
    /**
     * A rowModel change maps to 0x1, so the row model is read again and re-registered in slot 0.
     * carryForward maps to 0x80, which is in mask 0x284. carryForwardType maps to 0x100, which is
     * in mask 0x304. currencySymbol has no case here, so it refreshes only on 0x4 or 0x200.
     */
    private boolean onChangeDataModel(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.carryForward) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.carryForwardType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock. A change that arrives during the pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDataModelCarryForwardType = 0;
        int mboundView6Visibility = 0;
        com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel dataModelRowModel = null;
        boolean dataModelCarryForwardTypeTRANSACTIONTYPECREDIT = false;
        int txtDebitAndroidColorWhiteTxtDebitAndroidColorDebit = 0;
        int txtCreditAndroidColorWhiteTxtCreditAndroidColorCredit = 0;
        int txtDebitAndroidColorTransparentTxtDebitAndroidColorDebit = 0;
        java.lang.String etNameJavaLangObjectNullRowModelName = null;
        android.graphics.drawable.Drawable dataModelCarryForwardBooleanTrueMBoundView5AndroidDrawableSwitchOnMBoundView5AndroidDrawableSwitchOff = null;
        int txtCreditAndroidColorTransparentTxtCreditAndroidColorCredit = 0;
        boolean dataModelCarryForwardTypeTRANSACTIONTYPEDEBIT = false;
        java.lang.String currencySymbol = null;
        com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel dataModel = mDataModel;
        java.lang.String etAddressJavaLangObjectNullRowModelAddress = null;
        boolean dataModelCarryForward = false;
        java.lang.String etMobileNoJavaLangObjectNullRowModelMobileNo = null;
        java.lang.String etEmailIdJavaLangObjectNullRowModelEmailId = null;

        // 0x304 covers a full rebind, a new data model, or a carryForwardType change. With a null
        // model the type stays 0 for both comparisons.
        if ((dirtyFlags & 0x304L) != 0) {


            if (dataModel != null) {
                // read dataModel.carryForwardType
                androidxDatabindingViewDataBindingSafeUnboxDataModelCarryForwardType = dataModel.getCarryForwardType();
            }


            // read dataModel.carryForwardType == com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_DEBIT
            dataModelCarryForwardTypeTRANSACTIONTYPEDEBIT = (androidxDatabindingViewDataBindingSafeUnboxDataModelCarryForwardType) == (com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_DEBIT);
            // read dataModel.carryForwardType == com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_CREDIT
            dataModelCarryForwardTypeTRANSACTIONTYPECREDIT = (androidxDatabindingViewDataBindingSafeUnboxDataModelCarryForwardType) == (com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_CREDIT);
            // The higher bits here record which branch each colour choice took. They change only
            // the local copy and are never stored in mDirtyFlags.
            if((dirtyFlags & 0x304L) != 0) {
                if(dataModelCarryForwardTypeTRANSACTIONTYPEDEBIT) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(dataModelCarryForwardTypeTRANSACTIONTYPECREDIT) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }


            // read dataModel.carryForwardType == com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_DEBIT ? @color/debit : @color/transparent
            txtDebitAndroidColorTransparentTxtDebitAndroidColorDebit = ((dataModelCarryForwardTypeTRANSACTIONTYPEDEBIT) ? (getColorFromResource(txtDebit, R.color.debit)) : (getColorFromResource(txtDebit, R.color.transparent)));
            // read dataModel.carryForwardType == com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_DEBIT ? @color/white : @color/debit
            txtDebitAndroidColorWhiteTxtDebitAndroidColorDebit = ((dataModelCarryForwardTypeTRANSACTIONTYPEDEBIT) ? (getColorFromResource(txtDebit, R.color.white)) : (getColorFromResource(txtDebit, R.color.debit)));
            // read dataModel.carryForwardType == com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/transparent
            txtCreditAndroidColorTransparentTxtCreditAndroidColorCredit = ((dataModelCarryForwardTypeTRANSACTIONTYPECREDIT) ? (getColorFromResource(txtCredit, R.color.credit)) : (getColorFromResource(txtCredit, R.color.transparent)));
            // read dataModel.carryForwardType == com.melsavio.creditlog.book.appBase.utils.Constants.TRANSACTION_TYPE_CREDIT ? @color/white : @color/credit
            txtCreditAndroidColorWhiteTxtCreditAndroidColorCredit = ((dataModelCarryForwardTypeTRANSACTIONTYPECREDIT) ? (getColorFromResource(txtCredit, R.color.white)) : (getColorFromResource(txtCredit, R.color.credit)));
        }
        // 0x27d covers the row model, any of its four fields, the data model, or a full rebind.
        if ((dirtyFlags & 0x27dL) != 0) {


            if (dataModel != null) {
                // read dataModel.rowModel
                dataModelRowModel = dataModel.getRowModel();
            }
            // Re-registers slot 0 on every pass so a replaced row model is observed and the old
            // one released. A null row model clears the slot.
            updateRegistration(0, dataModelRowModel);


            // Each field is read only when its own bit, the row model bit, the data model bit or
            // the full-rebind bit is set. A null row model leaves the value null.
            if ((dirtyFlags & 0x245L) != 0) {

                    if (dataModelRowModel != null) {
                        // read dataModel.rowModel.address
                        etAddressJavaLangObjectNullRowModelAddress = dataModelRowModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x20dL) != 0) {

                    if (dataModelRowModel != null) {
                        // read dataModel.rowModel.name
                        etNameJavaLangObjectNullRowModelName = dataModelRowModel.getName();
                    }
            }
            if ((dirtyFlags & 0x225L) != 0) {

                    if (dataModelRowModel != null) {
                        // read dataModel.rowModel.emailId
                        etEmailIdJavaLangObjectNullRowModelEmailId = dataModelRowModel.getEmailId();
                    }
            }
            if ((dirtyFlags & 0x215L) != 0) {

                    if (dataModelRowModel != null) {
                        // read dataModel.rowModel.mobileNo
                        etMobileNoJavaLangObjectNullRowModelMobileNo = dataModelRowModel.getMobileNo();
                    }
            }
        }
        // 0x284 covers carryForward, the data model, or a full rebind. When carryForward is true
        // the image shows switch_on and panel 6 is VISIBLE. Otherwise it shows switch_off and the
        // panel is GONE.
        if ((dirtyFlags & 0x284L) != 0) {


            if (dataModel != null) {
                // read dataModel.carryForward
                dataModelCarryForward = dataModel.isCarryForward();
            }
            if((dirtyFlags & 0x284L) != 0) {
                if(dataModelCarryForward) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }


            // read dataModel.carryForward ? @drawable/switch_on : @drawable/switch_off
            dataModelCarryForwardBooleanTrueMBoundView5AndroidDrawableSwitchOnMBoundView5AndroidDrawableSwitchOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((dataModelCarryForward) ? (R.drawable.switch_on) : (R.drawable.switch_off)));
            // read dataModel.carryForward ? View.VISIBLE : View.GONE
            mboundView6Visibility = ((dataModelCarryForward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The currency symbol is read only on a new data model or a full rebind.
        if ((dirtyFlags & 0x204L) != 0) {


            if (dataModel != null) {
                // read dataModel.currencySymbol
                currencySymbol = dataModel.getCurrencySymbol();
            }
        }
        // Setting the text through TextViewBindingAdapter leaves the view untouched when the
        // content is unchanged. This keeps the write-back from the inverse listener from resetting
        // the cursor.
        if ((dirtyFlags & 0x245L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, etAddressJavaLangObjectNullRowModelAddress);
        }
        // The watchers are attached only under the full-rebind bit, which is set after
        // construction or invalidateAll. From then on each edit calls the matching inverse
        // listener.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // The e-mail text is refreshed when mask 0x225 matches: bit 0x20, the row model, the data
        // model, or a full rebind.
        if ((dirtyFlags & 0x225L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, etEmailIdJavaLangObjectNullRowModelEmailId);
        }
        // The mobile text is refreshed when mask 0x215 matches: bit 0x10, the row model, the data
        // model, or a full rebind.
        if ((dirtyFlags & 0x215L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, etMobileNoJavaLangObjectNullRowModelMobileNo);
        }
        // The name text is refreshed when mask 0x20d matches: bit 0x8, the row model, the data
        // model, or a full rebind.
        if ((dirtyFlags & 0x20dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, etNameJavaLangObjectNullRowModelName);
        }
        // Applies the switch drawable and panel visibility computed together under the same mask.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, dataModelCarryForwardBooleanTrueMBoundView5AndroidDrawableSwitchOnMBoundView5AndroidDrawableSwitchOff);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // A null model or a null symbol gives empty text.
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, currencySymbol);
        }
        // The background tint is applied only on API 21 and above. On older builds only the text
        // colours change.
        if ((dirtyFlags & 0x304L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.txtCredit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(txtCreditAndroidColorTransparentTxtCreditAndroidColorCredit));
                this.txtDebit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(txtDebitAndroidColorTransparentTxtDebitAndroidColorDebit));
            }
            this.txtCredit.setTextColor(txtCreditAndroidColorWhiteTxtCreditAndroidColorCredit);
            this.txtDebit.setTextColor(txtDebitAndroidColorWhiteTxtDebitAndroidColorDebit);
        }
        // Runs the toolbar's own pending bindings in the same pass so both bindings stay in step.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel.rowModel
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): dataModel
        flag 3 (0x8L): dataModel.rowModel.name
        flag 4 (0x10L): dataModel.rowModel.mobileNo
        flag 5 (0x20L): dataModel.rowModel.emailId
        flag 6 (0x40L): dataModel.rowModel.address
        flag 7 (0x80L): dataModel.carryForward
        flag 8 (0x100L): dataModel.carryForwardType
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
