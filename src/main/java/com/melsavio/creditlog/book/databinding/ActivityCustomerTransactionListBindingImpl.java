/*
 * Keeps the views of one customer's ledger screen in step with a TransactionListModel and the
 * TotalContainer it holds. Setting the model, or a change reported by either observable, sets bits
 * in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits, reads only the values the set bits need, and writes the matching view groups. The model is
 * watched as local field 0 and its totalContainer as field 2, and field 2 is registered again on
 * every pass that reads it. The included toolbar binding keeps its own flags and is bound at the
 * end of each pass.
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
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel;
import com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer;
import com.melsavio.creditlog.book.appBase.utils.Constants;
import com.melsavio.creditlog.book.appBase.utils.CustomBindingAdapter;

/**
 * Binds one customer's ledger: the balance card with its summary, the list or the no-data panel,
 * and the included toolbar.
 */
public class ActivityCustomerTransactionListBindingImpl extends ActivityCustomerTransactionListBinding {

    /**
     * Both tables are static, filled once in the static block and shared by every instance; they
     * tell mapBindings where the include and the id-only views go in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each bit marks one input that needs rebinding: 0x1 model, 0x2 toolbar, 0x4 total container,
     * 0x8 summary flag, 0x10 total values, 0x20 everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views that carry expressions but no public field; the suffix is their slot in bindings, so
     * mboundView11 is bindings[11], the no-data icon, and mboundView1 is the current balance text.
     */
    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final ImageView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final TextView mboundView13;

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
        // There are 25 binding slots: 0 to 13 are bound views, 14 is the included toolbar, and 15
        // to 24 are id-only views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 0, the root, holds one include: the toolbar_binding layout, whose binding goes to
        // slot 14.
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {14}, new int[] {R.layout.toolbar_binding});

        // Maps a layout id to its slot so views without expressions can still be handed to the
        // parent's public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 15);
        sViewsWithIds.put(R.id.frmShimmer, 16);
        sViewsWithIds.put(R.id.bannerView, 17);
        sViewsWithIds.put(R.id.cardCustomer, 18);
        sViewsWithIds.put(R.id.imgCall, 19);
        sViewsWithIds.put(R.id.imgShare, 20);
        sViewsWithIds.put(R.id.linAction, 21);
        sViewsWithIds.put(R.id.textAcceptPayment, 22);
        sViewsWithIds.put(R.id.textGiveCredit, 23);
        sViewsWithIds.put(R.id.recycler, 24);
    }

    public ActivityCustomerTransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root view and fills an array of 25 entries by tag, include and id
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0, 3, 9 and 10 are views with expressions that the parent still exposes, so they are
     * passed here and also have their tags cleared below.
     */
    private ActivityCustomerTransactionListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 local fields are the model, the included toolbar and the model's totalContainer.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.melsavio.creditlog.book.databinding.ToolbarBindingBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // The tags only served to find each view while mapping, so they are cleared once the
        // fields hold the views.
        this.imgShow.setTag(null);
        // Links the toolbar binding to this one as its child.
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass must write every view, so all flags are set before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all three view-group masks in executeBindings, so the next pass
                // rebinds every group.
                mDirtyFlags = 0x20L;
        }
        // The child binding has its own flags and would otherwise keep its old values.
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
        // Work waiting in the toolbar counts as pending here too, since it is run from this
        // binding's executeBindings.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 30 is the generated id of the "model" variable.
        if (BR.model == variableId) {
            setModel((TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TransactionListModel Model) {
        // Moves the property listener from the old model to the new one, so its later changes
        // arrive through onFieldChange with local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every view-group mask, so a new model refreshes the whole card, the lists
            // and the summary.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle as this screen.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to updateRegistration: 0 in setModel and
        // 2 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TransactionListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
            case 2 :
                return onChangeModelTotalContainer((TotalContainer) object, fieldId);
        }
        // An unknown field, or a property not listed below, is ignored and leads to no rebind.
        return false;
    }
    private boolean onChangeModel(TransactionListModel Model, int fieldId) {
        // Field 0 means every property changed; 45 is showSummary.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSummary) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other model property does not change these views, so it is not marked.
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalContainer(TotalContainer ModelTotalContainer, int fieldId) {
        // 11 credit, 21 debit and 50 total all feed the amounts shown on the card.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.total || fieldId == BR.credit || fieldId == BR.debit) {
            synchronized(this) {
                    // A change to any one amount redraws the whole balance group, the labels and
                    // the balance colour together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the same lock the setters use, so a change
            // that comes in during this pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelCurrentBalanceLabel = null;
        java.lang.String modelCurrentBalanceTypeLabel = null;
        java.lang.String modelPaymentsCountLabel = null;
        java.lang.String modelPaymentsLabel = null;
        java.lang.String modelCreditsCountLabel = null;
        java.lang.String modelCreditsLabel = null;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;
        int modelNoDataIcon = 0;
        boolean modelListData = false;
        int modelListDataViewVISIBLEViewGONE = 0;
        int modelListDataBooleanFalseViewVISIBLEViewGONE = 0;
        TotalContainer modelTotalContainer = null;
        int modelTotalContainerTotalColor = 0;
        boolean modelShowSummary = false;
        int modelShowSummaryViewVISIBLEViewGONE = 0;
        Drawable modelShowSummaryAndroidDrawableUpAndroidDrawableDown = null;
        // Read once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        TransactionListModel model = mModel;

        // 0x3d covers every bit except the toolbar's 0x2, which is handled only by
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {

            // For example, setModel sets 0x1, which matches this mask as well as 0x35 and 0x29,
            // while a showSummary change sets only 0x8 and skips this group.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null model the defaults stay, so the texts are cleared, listData counts
                // as false and the no-data panel shows.
                if (model != null) {
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.paymentsCountLabel
                    modelPaymentsCountLabel = model.getPaymentsCountLabel();
                    // read model.creditsCountLabel
                    modelCreditsCountLabel = model.getCreditsCountLabel();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataViewVISIBLEViewGONE = ((modelListData) ? (View.VISIBLE) : (View.GONE));
                // read !model.listData ? View.VISIBLE : View.GONE
                modelListDataBooleanFalseViewVISIBLEViewGONE = ((!modelListData) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x35 joins model, totalContainer, amount and full-pass bits; a credit change sets
            // 0x10 and reaches only this group.
            if ((dirtyFlags & 0x35L) != 0) {

                if (model != null) {
                    // read model.totalContainer
                    modelTotalContainer = model.getTotalContainer();
                }
                // Registered again on each pass, so the listener follows model.totalContainer
                // when the model swaps it; a null value removes the registration.
                updateRegistration(2, modelTotalContainer);

                if (model != null) {
                    // read the amounts, which the model derives from its totalContainer
                    modelCurrentBalanceLabel = model.getCurrentBalanceLabel();
                    modelCurrentBalanceTypeLabel = model.getCurrentBalanceTypeLabel();
                    modelPaymentsLabel = model.getPaymentsLabel();
                    modelCreditsLabel = model.getCreditsLabel();
                }
                // read model.totalContainer.total != 0.0 ? (model.currentBalanceTypeLabelType ==
                // Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit) : @color/textColorBold
                if ((modelTotalContainer != null ? modelTotalContainer.getTotal() : 0.0d) != 0.0d) {
                    // Reached only with a non-null container, which came from a non-null model, so
                    // the model is present here; a total of 0.0 takes the neutral colour instead,
                    // for example right after a customer's balance is settled.
                    modelTotalContainerTotalColor = getColorFromResource(mboundView1, (model.getCurrentBalanceTypeLabelType() == Constants.TRANSACTION_TYPE_CREDIT) ? (R.color.credit) : (R.color.debit));
                }
                else {
                    modelTotalContainerTotalColor = getColorFromResource(mboundView1, R.color.textColorBold);
                }
            }
            // 0x29 joins the model, showSummary and full-pass bits.
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.showSummary
                    modelShowSummary = model.isShowSummary();
                }
                // read model.showSummary ? View.VISIBLE : View.GONE
                modelShowSummaryViewVISIBLEViewGONE = ((modelShowSummary) ? (View.VISIBLE) : (View.GONE));
                // read model.showSummary ? R.drawable.up : R.drawable.down
                modelShowSummaryAndroidDrawableUpAndroidDrawableDown = AppCompatResources.getDrawable(imgShow.getContext(), (modelShowSummary) ? (R.drawable.up) : (R.drawable.down));
            }
        }

        // Only the toggle icon and the summary panel depend on showSummary.
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgShow, modelShowSummaryAndroidDrawableUpAndroidDrawableDown);
            this.mboundView4.setVisibility(modelShowSummaryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Exactly one of the data and no-data panels is visible, since the two values come
            // from the same flag.
            this.linData.setVisibility(modelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelListDataBooleanFalseViewVISIBLEViewGONE);
            CustomBindingAdapter.setImage(this.mboundView11, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView12, modelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView13, modelNoDataDetail);
            // The count labels sit in the model group, so they refresh on a new model or a full
            // pass and not on a change to the totals alone.
            TextViewBindingAdapter.setText(this.mboundView5, modelPaymentsCountLabel);
            TextViewBindingAdapter.setText(this.mboundView7, modelCreditsCountLabel);
        }
        // The colour is written with the text, since both come from the same group.
        if ((dirtyFlags & 0x35L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelCurrentBalanceLabel);
            this.mboundView1.setTextColor(modelTotalContainerTotalColor);
            TextViewBindingAdapter.setText(this.mboundView2, modelCurrentBalanceTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView6, modelPaymentsLabel);
            TextViewBindingAdapter.setText(this.mboundView8, modelCreditsLabel);
        }
        // The toolbar is bound last, in the same pass, so it does not wait for a frame of its own.
        executeBindingsOn(includedToolbar);
    }
}
