/*
 * Declares the binding for a dashboard item. It exposes the icon ImageView and the LinearLayout
 * linMain, and holds a DrawerRowModel that a subclass pushes into the layout through setRowModel.
 * The static inflate overloads build a new row_dashboard_item tree with its binding, while bind
 * wraps an already inflated tree. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.melsavio.creditlog.book.appBase.models.drawer.DrawerRowModel;

public abstract class RowDashboardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * Filled by the subclass from an id-mapped slot, because the layout binds no model value to it.
   */
  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected DrawerRowModel mRowModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the two views
   * arrive already found in the inflated tree.
   */
  protected RowDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.linMain = linMain;
  }

  public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

  @Nullable
  public DrawerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_dashboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_dashboard_item, null, false, component);
  }

  public static RowDashboardItemBinding bind(@NonNull View view) {
    // The view must be the root of a row_dashboard_item tree, since that layout id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDashboardItemBinding)bind(component, view, R.layout.row_dashboard_item);
  }
}
