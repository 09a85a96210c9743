/*
 * Declares the view handles for the reports-list layout and the static ways to obtain them.
 * inflate builds the layout's views and this binding together, while bind attaches to a view
 * already inflated from the same layout. Every variant ends in ViewDataBinding.inflateInternal or
 * bind with the activity_reports_list layout id. When no binding component is passed,
 * DataBindingUtil's default component is used. The layout has no model variable, so callers work
 * only with the public view fields, which the concrete subclass fills from its mapped view array.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityReportsListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bannerView;
    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;
    @NonNull
    public final android.widget.FrameLayout frmShimmer;
    @NonNull
    public final com.melsavio.creditlog.book.databinding.ToolbarBindingBinding includedToolbar;
    @NonNull
    public final android.widget.LinearLayout linData;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView txtRootPath;

    /**
     * _localFieldCount is the number of observed fields the subclass will register. Each view
     * argument is stored as given in its public final field.
     */
    protected ActivityReportsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerView
        , android.widget.FrameLayout frmMainBannerView
        , android.widget.FrameLayout frmShimmer
        , com.melsavio.creditlog.book.databinding.ToolbarBindingBinding includedToolbar
        , android.widget.LinearLayout linData
        , android.widget.LinearLayout linMain
        , android.widget.LinearLayout linNoData
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView txtRootPath
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.includedToolbar = includedToolbar;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.txtRootPath = txtRootPath;
    }
    /**
     * With attachToRoot true the new layout is added to root. With false, root only supplies
     * layout parameters and the caller must add the view.
     */
    @NonNull
    public static ActivityReportsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes the binding component as Object. The non-deprecated three-argument
     * inflate forwards here with the default component.
     */
    @Deprecated
    public static ActivityReportsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_reports_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is neither attached nor given layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityReportsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReportsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_reports_list, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from activity_reports_list, using the
     * default binding component.
     */
    @NonNull
    public static ActivityReportsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReportsListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base-class bind is looked up by layout id and returns a general binding, which is
        // cast to this type.
        return (ActivityReportsListBinding)bind(component, view, com.melsavio.creditlog.book.R.layout.activity_reports_list);
    }
}
