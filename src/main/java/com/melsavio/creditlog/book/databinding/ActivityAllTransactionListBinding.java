/*
 * Declares the typed holder for the all-transactions screen layout: each public field is a view
 * found in activity_all_transaction_list, including the nested toolbar binding, and mModel holds
 * the TransactionListModel whose values a concrete subclass pushes into those views. The static
 * inflate and bind methods hand the layout resource to the data-binding library and return the
 * resulting binding, using the default component when none is given.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionListModel;

public abstract class ActivityAllTransactionListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final CardView cardCustomer;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final FrameLayout frmShimmer;

    @NonNull
    public final ImageView imgShow;

    @NonNull
    public final ToolbarBindingBinding includedToolbar;

    @NonNull
    public final LinearLayout linData;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linNoData;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Null until setModel is called; it is written only by the subclass's setModel, and getModel
     * just returns it.
     */
    @Bindable
    protected TransactionListModel mModel;

    /**
     * The views arrive already located by the subclass, so this constructor only stores them.
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityAllTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerView, CardView cardCustomer, FloatingActionButton fabAdd,
            FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgShow,
            ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
            LinearLayout linNoData, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.cardCustomer = cardCustomer;
        this.fabAdd = fabAdd;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgShow = imgShow;
        this.includedToolbar = includedToolbar;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }

    /**
     * The implementation must store the model, register it for change callbacks and schedule a
     * rebind; callers should use this rather than writing mModel.
     */
    public abstract void setModel(@Nullable TransactionListModel model);

    @Nullable
    public TransactionListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the standard LayoutInflater rule applies: root only supplies
        // layout parameters and the new view is not added to it.
        return ViewDataBinding.<ActivityAllTransactionListBinding>inflateInternal(inflater, R.layout.activity_all_transaction_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityAllTransactionListBinding>inflateInternal(inflater, R.layout.activity_all_transaction_list, null, false, component);
    }

    @NonNull
    public static ActivityAllTransactionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllTransactionListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of activity_all_transaction_list, since that layout
        // id is what the library binds against.
        return (ActivityAllTransactionListBinding)bind(component, view, R.layout.activity_all_transaction_list);
    }
}
