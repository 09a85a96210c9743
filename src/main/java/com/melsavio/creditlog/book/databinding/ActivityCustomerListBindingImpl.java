/*
 * Binds the customer-list screen's layout to a CustomerListModel and keeps an included toolbar
 * binding in step with it. Views are located once by mapBindings into a 30-slot array, and the
 * slots come from sIncludes and sViewsWithIds. The constructor hands most of those views to the
 * superclass and keeps four unnamed ones. Setting the model, or a whole-object change notice from
 * it, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, then shows either the data section or the empty-state section and fills the empty-state
 * icon and texts. After construction, mDirtyFlags is read or written only inside
 * synchronized(this).
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel;

public class ActivityCustomerListBindingImpl extends ActivityCustomerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 30 here must equal the slot count given to mapBindings. Slot 1 (mboundView1, a
        // LinearLayout) hosts the toolbar_binding include, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"toolbar_binding"}, new int[]{7}, new int[]{R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 8 to 29. Slots 0 to 6 are not listed here: they hold the root,
        // the include host, the include, and the views driven by model expressions.
        sViewsWithIds.put(R.id.drawer, 8);
        sViewsWithIds.put(R.id.frmMainBannerView, 9);
        sViewsWithIds.put(R.id.frmShimmer, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
        sViewsWithIds.put(R.id.profileName, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.fabAdd, 14);
        sViewsWithIds.put(R.id.privacyWebView, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.drawerProversion, 17);
        sViewsWithIds.put(R.id.animationView, 18);
        sViewsWithIds.put(R.id.cardAction, 19);
        sViewsWithIds.put(R.id.drawer_manager_profile, 20);
        sViewsWithIds.put(R.id.drawer_all_transaction, 21);
        sViewsWithIds.put(R.id.drawer_customer_transaction, 22);
        sViewsWithIds.put(R.id.drawer_exported_reports, 23);
        sViewsWithIds.put(R.id.drawer_setting, 24);
        sViewsWithIds.put(R.id.cardUtils, 25);
        sViewsWithIds.put(R.id.drawer_ratting, 26);
        sViewsWithIds.put(R.id.drawer_share, 27);
        sViewsWithIds.put(R.id.drawer_privacy_policy, 28);
        sViewsWithIds.put(R.id.drawer_terms_of_service, 29);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bit meanings used below: 0x1 means the model changed, 0x2 means the toolbar changed, and 0x4
     * means a full refresh. The starting value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the model and slot 1 is the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.airbnb.lottie.LottieAnimationView) bindings[18]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[29]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.webkit.WebView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ProgressBar) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
        // Makes the toolbar binding a child of this one, so it takes part in this binding's rebind
        // passes.
        setContainedBinding(this.includedToolbar);
        // mapBindings has already found these views, so their layout tags are cleared.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show defaults even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so earlier bits are replaced. 0x4 alone
            // passes the 0x5 test in executeBindings and reapplies every model value.
            mDirtyFlags = 0x4L;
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
        // Work still pending in the toolbar also counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.model, so the caller knows this binding did not
        // take the variable.
        boolean variableSet = true;
        // 30 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((CustomerListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CustomerListModel Model) {
        // Observes the new model in slot 0, so its notifications reach onChangeModel.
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
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CustomerListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CustomerListModel Model, int fieldId) {
        // Only whole-object notices (BR._all) mark the model dirty. A notice naming a single
        // property returns false and schedules nothing.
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
                    // executeBindings tests only 0x5, so this bit by itself changes none of this
                    // binding's own views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelNoDataIcon = 0;
        int modelIsListDataViewVisibleViewGone = 0;
        int modelIsListDataViewGoneViewVisible = 0;
        java.lang.String modelNoDataText = null;
        boolean modelIsListData = false;
        java.lang.String modelNoDataDetail = null;

        // Taking the bits and zeroing them under one lock means a change that arrives mid-bind
        // sets fresh bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerListModel model = mModel;

        // 0x5 is the model bit 0x1 plus the refresh bit 0x4. For example, right after
        // invalidateAll dirtyFlags is 0x4, and 0x4 & 0x5 = 4, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the defaults stay in place: icon 0, both texts null and
                // isListData false. The screen then shows the empty-state section.
                if (model != null) {
                    modelNoDataIcon = model.getNoDataIcon();
                    modelNoDataDetail = model.getNoDataDetail();
                    modelIsListData = model.isListData();
                    modelNoDataText = model.getNoDataText();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelIsListData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read model.isListData() ? View.VISIBLE : View.GONE
                modelIsListDataViewVisibleViewGone = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x5L) != 0) {
                    if (!modelIsListData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read model.isListData() ? View.GONE : View.VISIBLE
                modelIsListDataViewGoneViewVisible = ((modelIsListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.linData.setVisibility(modelIsListDataViewVisibleViewGone);
            this.linNoData.setVisibility(modelIsListDataViewGoneViewVisible);
            // The icon value goes through CustomBindingAdapter.setImage. With a null model it is
            // 0.
            com.melsavio.creditlog.book.appBase.utils.CustomBindingAdapter.setImage(this.mboundView4, modelNoDataIcon);
            // read model.getNoDataText()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataText);
            // read model.getNoDataDetail()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNoDataDetail);
        }
        // Runs the toolbar's bindings after this binding's own views are set, on every pass and
        // regardless of the bits above.
        executeBindingsOn(includedToolbar);
    }
}
