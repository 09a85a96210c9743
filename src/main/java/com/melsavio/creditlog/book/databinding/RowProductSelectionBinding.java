/*
 * Public face of the row_product_selection binding: it holds the one bindable variable, a
 * CustomerDataModel, plus the static inflate and bind entry points. The subclass decides how the
 * model reaches the views. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.row_product_selection, and the short forms add DataBindingUtil.getDefaultComponent().
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;

/**
 * Binding for one row of the customer picker: the name and a tick that shows the selection.
 */
public abstract class RowProductSelectionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setDataModel and may be null, in which case the row shows no name
   * and the unticked image.
   */
  @Bindable
  protected CustomerDataModel mDataModel;

  protected RowProductSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, starts observing it and schedules a rebind. Setting
   * mDataModel directly would skip both the observation and the refresh.
   */
  public abstract void setDataModel(@Nullable CustomerDataModel dataModel);

  @Nullable
  public CustomerDataModel getDataModel() {
    // Returns the last model passed to setDataModel, or null before the first call.
    return mDataModel;
  }

  @NonNull
  public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductSelectionBinding>inflateInternal(inflater, R.layout.row_product_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProductSelectionBinding>inflateInternal(inflater, R.layout.row_product_selection, null, false, component);
  }

  public static RowProductSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductSelectionBinding)bind(component, view, R.layout.row_product_selection);
  }
}
