/*
 * Pushes values from a TransactionListModel into the all-transactions screen: balance, payment and
 * credit labels, the filter label, the list versus empty-state panels, the summary toggle and the
 * balance text color. Setters and observer callbacks only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits, reads the model, and writes only the
 * views whose bits were set. Four observable slots are watched: the model, its filter model, the
 * included toolbar and the model's total container. The two nested objects are re-registered each
 * time they are read. The toolbar binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.melsavio.creditlog.book.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melsavio.creditlog.book.BR;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel;
import com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.CustomBindingAdapter;

public class ActivityAllTransactionListBindingImpl extends ActivityAllTransactionListBinding {

    /**
     * Places the toolbar_binding include inside the root (slot 0) and stores its binding in slot
     * 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views looked up by resource id go into slots 16 to 21; all other slots are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit meanings: 0x1 model replaced or fully changed, 0x2 filter model, 0x4 toolbar, 0x8 total
     * container, 0x10 showSummary, 0x20 total, 0x40 full refresh. Bits from 0x80 upward are only
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The mboundView fields are views without ids that only this class can reach; each number is
     * its slot, so mboundView1 is bindings[1].
     */
    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final ImageView mboundView12;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final TextView mboundView14;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final LinearLayout mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;

    static {
        // 22 slots in all: 0 to 14 are tagged views, 15 is the toolbar include and 16 to 21 are
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {15}, new int[] {R.layout.toolbar_binding});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 16);
        sViewsWithIds.put(R.id.frmShimmer, 17);
        sViewsWithIds.put(R.id.bannerView, 18);
        sViewsWithIds.put(R.id.cardCustomer, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.fabAdd, 21);
    }

    public ActivityAllTransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 22-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityAllTransactionListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 4 is the number of observable slots that onFieldChange handles, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // The layout's binding tags were only needed by mapBindings, so each mapped view's tag is
        // cleared.
        this.imgShow.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every mask tested in
                // executeBindings (0x41, 0x43, 0x51, 0x69, 0x7b), so any other pending bits would
                // be redundant.
                mDirtyFlags = 0x40L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included toolbar also counts as pending for this binding.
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
        // Only BR.model is accepted; any other id returns false and changes nothing. A value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransactionListModel Model) {
        // Moves the slot 0 observer from the previous model to the new one; a null model just
        // drops it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so replacing the model refreshes all model-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot number; a true result reports that a dirty bit was
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel) object, fieldId);
            case 1 :
                return onChangeModelFilterModel((com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) object, fieldId);
            case 3 :
                return onChangeModelTotalContainer((com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel Model, int fieldId) {
        // A full change (BR._all) marks everything. showSummary marks only 0x10, so only the
        // toggle icon and the summary panel rebind. filterModel marks 0x2, so the filter label is
        // reread. Any other property id returns false, so that notification alone causes no
        // update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSummary) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.filterModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterModel(com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel ModelFilterModel, int fieldId) {
        // The filter model reacts only to a full change; its individual property notifications
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.melsavio.creditlog.book.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Sets 0x4, which is outside every mask in executeBindings; the toolbar's own views are
        // rebound through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalContainer(com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer ModelTotalContainer, int fieldId) {
        // A full change marks 0x8 and a change to total marks 0x20. Both lie only in mask 0x69, so
        // only the balance text color is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the model or a nested
        // object is null.
        java.lang.String creditsCountLabel = null;
        java.lang.String creditsLabel = null;
        java.lang.String modelCurrentBalanceTypeLabel = null;
        java.lang.String modelPaymentsCountLabel = null;
        java.lang.String modelCurrentBalanceLabel = null;
        java.lang.String modelFilterModelFilterLabel = null;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        java.lang.String modelPaymentsLabel = null;
        int modelNoDataIcon = 0;
        boolean modelListData = false;
        boolean modelListDataBooleanFalse = false;
        int modelListDataViewVISIBLEViewGONE = 0;
        int modelListDataBooleanFalseViewVISIBLEViewGONE = 0;
        TransactionFilterModel modelFilterModel = null;
        TotalContainer modelTotalContainer = null;
        boolean modelTotalContainerTotalNotZero = false;
        int modelCurrentBalanceTypeLabelType = 0;
        boolean modelCurrentBalanceTypeLabelTypeCredit = false;
        int modelCurrentBalanceTypeLabelTypeColorCreditColorDebit = 0;
        int modelTotalContainerTotalColor = 0;
        boolean modelShowSummary = false;
        boolean modelShowSummaryBooleanFalse = false;
        int modelShowSummaryViewVISIBLEViewGONE = 0;
        Drawable modelShowSummaryAndroidDrawableDownAndroidDrawableUp = null;
        TransactionListModel model = mModel;

        // 0x7b covers every bit except the toolbar's 0x4, so a toolbar-only change skips all model
        // reads.
        if ((dirtyFlags & 0x7bL) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {

                if (model != null) {
                    // read model.currentBalanceLabel
                    modelCurrentBalanceLabel = model.getCurrentBalanceLabel();
                    // read model.creditsLabel
                    creditsLabel = model.getCreditsLabel();
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.creditsCountLabel
                    creditsCountLabel = model.getCreditsCountLabel();
                    // read model.currentBalanceTypeLabel
                    modelCurrentBalanceTypeLabel = model.getCurrentBalanceTypeLabel();
                    // read model.paymentsCountLabel
                    modelPaymentsCountLabel = model.getPaymentsCountLabel();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.paymentsLabel
                    modelPaymentsLabel = model.getPaymentsLabel();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (modelListData) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read !model.listData
                modelListDataBooleanFalse = !modelListData;
                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataViewVISIBLEViewGONE = ((modelListData) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x41L) != 0) {
                    if (modelListDataBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read !model.listData ? View.VISIBLE : View.GONE
                modelListDataBooleanFalseViewVISIBLEViewGONE = ((modelListDataBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs on a new model, a filterModel change or a full refresh.
            if ((dirtyFlags & 0x43L) != 0) {

                if (model != null) {
                    // read model.filterModel
                    modelFilterModel = model.getFilterModel();
                }
                // Re-points slot 1 at whatever filter model the model holds now, so a replaced
                // filter model is observed. A null one drops the observer and leaves the label
                // null.
                updateRegistration(1, modelFilterModel);

                if (modelFilterModel != null) {
                    // read model.filterModel.filterLabel
                    modelFilterModelFilterLabel = modelFilterModel.getFilterLabel();
                }
            }
            // A missing total container counts as a total of 0.0. Slot 3 is re-registered to the
            // current container.
            if ((dirtyFlags & 0x69L) != 0) {

                if (model != null) {
                    // read model.totalContainer
                    modelTotalContainer = model.getTotalContainer();
                }
                updateRegistration(3, modelTotalContainer);

                // read model.totalContainer.total != 0.0
                modelTotalContainerTotalNotZero = ((modelTotalContainer != null ? modelTotalContainer.getTotal() : 0.0d) != 0.0d);
                // Bit 0x10000 marks a non-zero total and gates the credit/debit color lookup
                // below. For example, a total of 250.0 sets it, while 0.0 or no container sets
                // 0x8000 and the lookup is skipped.
                if ((dirtyFlags & 0x69L) != 0) {
                    if (modelTotalContainerTotalNotZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.showSummary
                    modelShowSummary = model.isShowSummary();
                }
                // showSummary false gives the down icon and hides mboundView4; true gives the up
                // icon and shows it.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (modelShowSummary) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read !model.showSummary
                modelShowSummaryBooleanFalse = !modelShowSummary;
                // read model.showSummary ? View.VISIBLE : View.GONE
                modelShowSummaryViewVISIBLEViewGONE = ((modelShowSummary) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x51L) != 0) {
                    if (modelShowSummaryBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read !model.showSummary ? R.drawable.down : R.drawable.up
                modelShowSummaryAndroidDrawableDownAndroidDrawableUp = AppCompatResources.getDrawable(imgShow.getContext(), (modelShowSummaryBooleanFalse) ? (R.drawable.down) : (R.drawable.up));
            }
        }
        // Runs only when the 0x69 block ran in this pass and found a non-zero total.
        // currentBalanceTypeLabelType is therefore reread only on those passes, not on every model
        // change.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (model != null) {
                    // read model.currentBalanceTypeLabelType
                    modelCurrentBalanceTypeLabelType = model.getCurrentBalanceTypeLabelType();
                }

                // read model.currentBalanceTypeLabelType == Constants.TRANSACTION_TYPE_CREDIT
                modelCurrentBalanceTypeLabelTypeCredit = ((modelCurrentBalanceTypeLabelType) == (Constants.TRANSACTION_TYPE_CREDIT));
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (modelCurrentBalanceTypeLabelTypeCredit) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A type equal to Constants.TRANSACTION_TYPE_CREDIT resolves R.color.credit; any
                // other value resolves R.color.debit. mboundView1's context is used for the
                // lookup.
                modelCurrentBalanceTypeLabelTypeColorCreditColorDebit = getColorFromResource(mboundView1, (modelCurrentBalanceTypeLabelTypeCredit) ? (R.color.credit) : (R.color.debit));
        }
        // When the total is zero, the credit/debit color was never computed and is still 0, but it
        // is not picked in that case.
        if ((dirtyFlags & 0x69L) != 0) {

                // a zero total shows the balance in the bold text color
                modelTotalContainerTotalColor = ((modelTotalContainerTotalNotZero) ? (modelCurrentBalanceTypeLabelTypeColorCreditColorDebit) : (getColorFromResource(mboundView1, R.color.textColorBold)));
        }

        if ((dirtyFlags & 0x51L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgShow, modelShowSummaryAndroidDrawableDownAndroidDrawableUp);
            this.mboundView4.setVisibility(modelShowSummaryViewVISIBLEViewGONE);
        }
        // With a null model, every label here is set to null and the no-data icon receives 0.
        if ((dirtyFlags & 0x41L) != 0) {

            this.linData.setVisibility(modelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelListDataBooleanFalseViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, modelCurrentBalanceLabel);
            CustomBindingAdapter.setImage(this.mboundView12, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView13, modelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView14, modelNoDataDetail);
            TextViewBindingAdapter.setText(this.mboundView2, modelCurrentBalanceTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView5, modelPaymentsCountLabel);
            TextViewBindingAdapter.setText(this.mboundView6, modelPaymentsLabel);
            TextViewBindingAdapter.setText(this.mboundView7, creditsCountLabel);
            TextViewBindingAdapter.setText(this.mboundView8, creditsLabel);
        }
        // Only the text color depends on the total; the balance text itself comes from the 0x41
        // block.
        if ((dirtyFlags & 0x69L) != 0) {

            this.mboundView1.setTextColor(modelTotalContainerTotalColor);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, modelFilterModelFilterLabel);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's views.
        executeBindingsOn(includedToolbar);
    }
}
