/*
 * Binding holder for the row_customer layout that keeps a CustomerDataModel as its only bindable
 * variable and exposes no view fields. Its concrete subclass implements setDataModel, and
 * getDataModel returns the last model stored. All inflate and bind overloads lead to
 * ViewDataBinding for the row_customer layout, using the default binding component unless one is
 * given.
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

public abstract class RowCustomerBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setDataModel; null until a model is set.
   */
  @Bindable
  protected CustomerDataModel mDataModel;

  protected RowCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataModel(@Nullable CustomerDataModel dataModel);

  @Nullable
  public CustomerDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCustomerBinding>inflateInternal(inflater, R.layout.row_customer, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated row is returned unattached.
    return ViewDataBinding.<RowCustomerBinding>inflateInternal(inflater, R.layout.row_customer, null, false, component);
  }

  public static RowCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the row_customer layout id before the cast, so the view should be
    // that layout's root.
    return (RowCustomerBinding)bind(component, view, R.layout.row_customer);
  }
}
