/*
 * Declares the views and factory methods for the customer-transaction screen's layout, and leaves
 * binding a TransactionListModel to a subclass. The inflate overloads build a binding from
 * R.layout.activity_customer_transaction_list, while bind wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that the subclass has already resolved. getModel returns mModel,
 * which only a subclass can assign.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel;

public abstract class ActivityCustomerTransactionListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final CardView cardCustomer;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgCall;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgShow;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linAction;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textAcceptPayment;
    @NonNull
    public final TextView textGiveCredit;

    @Bindable
    protected TransactionListModel mModel;

    /**
     * _localFieldCount is the number of observed slots handed to the base class. The views arrive
     * already resolved, and the final fields keep those references for the life of the binding.
     */
    protected ActivityCustomerTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerView, CardView cardCustomer, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
        ImageView imgCall, ImageView imgShare, ImageView imgShow, ToolbarBindingBinding includedToolbar,
        LinearLayout linAction, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
        RecyclerView recycler, TextView textAcceptPayment, TextView textGiveCredit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.cardCustomer = cardCustomer;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgCall = imgCall;
        this.imgShare = imgShare;
        this.imgShow = imgShow;
        this.includedToolbar = includedToolbar;
        this.linAction = linAction;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.textAcceptPayment = textAcceptPayment;
        this.textGiveCredit = textGiveCredit;
    }

    /**
     * An implementation has to store the model in mModel for getModel to return it.
     */
    public abstract void setModel(@Nullable TransactionListModel model);

    @Nullable
    public TransactionListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomerTransactionListBinding>inflateInternal(inflater, R.layout.activity_customer_transaction_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout params from a container apply to the inflated root.
        return ViewDataBinding.<ActivityCustomerTransactionListBinding>inflateInternal(inflater, R.layout.activity_customer_transaction_list, null, false, component);
    }
    public static ActivityCustomerTransactionListBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_customer_transaction_list, since
        // the layout id passed here is fixed.
        return (ActivityCustomerTransactionListBinding)bind(component, view, R.layout.activity_customer_transaction_list);
    }
}
