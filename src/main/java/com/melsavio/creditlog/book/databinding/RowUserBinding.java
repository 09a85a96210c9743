/*
 * Base binding for the row_user layout. The subclass supplies the imgIcon and imgSelect image
 * views, kept public for callers, and implements setRowModel for the UserRowModel held in
 * mRowModel. The inflate overloads create the view through inflateInternal with R.layout.row_user,
 * and the bind overloads wrap a view already inflated from that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;

/**
 * Binding for one user (profile) row; imgSelect shows whether the profile is the active one.
 */
public abstract class RowUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Set through setRowModel in the subclass and returned by getRowModel; null before the first
   * set.
   */
  @Bindable
  protected UserRowModel mRowModel;

  /**
   * Both views are found by the subclass before this constructor runs and are only stored here.
   */
  protected RowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
  }

  public abstract void setRowModel(@Nullable UserRowModel rowModel);

  @Nullable
  public UserRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, null, false, component);
  }

  public static RowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUserBinding)bind(component, view, R.layout.row_user);
  }
}
