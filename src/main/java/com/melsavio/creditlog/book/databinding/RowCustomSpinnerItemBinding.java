/*
 * Typed handle for the custom spinner row layout: it exposes two ImageViews and a LinearLayout and
 * holds a SpinnerRowModel variable. setRowModel is left to subclasses, and getRowModel only
 * returns whatever is in mRowModel. Static inflate and bind overloads create or wrap the row view,
 * and those without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel;

public abstract class RowCustomSpinnerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgDown;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Protected so that a subclass's setRowModel can store the model; it stays null until one is
     * set.
     */
    @Bindable
    protected SpinnerRowModel mRowModel;

    protected RowCustomSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgArrow, ImageView imgDown, LinearLayout linMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgDown = imgDown;
        this.linMain = linMain;
    }
    /**
     * Subclasses decide how the model is stored and when the views refresh.
     */
    public abstract void setRowModel(@Nullable com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel RowModel);
    @Nullable
    public com.melsavio.creditlog.book.appBase.models.spinner.SpinnerRowModel getRowModel() {
        // Returns the stored field directly, or null before any model is set.
        return mRowModel;
    }

    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload for adapters that inflate into a parent; attachToRoot is passed through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowCustomSpinnerItemBinding)ViewDataBinding.<RowCustomSpinnerItemBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (RowCustomSpinnerItemBinding)ViewDataBinding.<RowCustomSpinnerItemBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item, null, false, component);
    }
    @NonNull
    public static RowCustomSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row view inflated from row_custom_spinner_item.
        return (RowCustomSpinnerItemBinding)bind(component, view, R.layout.row_custom_spinner_item);
    }
}
