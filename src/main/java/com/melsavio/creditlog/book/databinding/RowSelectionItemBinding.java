/*
 * Base binding for the row_selection_item layout. A concrete subclass holds the views and
 * implements setRowModel, while this class keeps the bound model and offers the static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * bind, both with R.layout.row_selection_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.melsavio.creditlog.book.appBase.models.selection.SelectionRowModel;

/**
 * Binding for one row of a single-choice list: the label and a radio mark for the selection.
 */
public abstract class RowSelectionItemBinding extends ViewDataBinding {
  /**
   * Set by setRowModel in the subclass and returned by getRowModel; null until a model is set.
   */
  @Bindable
  protected SelectionRowModel mRowModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the shown subclass
   * passes 1 for the row model.
   */
  protected RowSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowModel(@Nullable SelectionRowModel rowModel);

  @Nullable
  public SelectionRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, null, false, component);
  }

  public static RowSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSelectionItemBinding)bind(component, view, R.layout.row_selection_item);
  }
}
