/*
 * Base binding for the row_transaction layout. The subclass passes in the linUser and mainCard
 * views, which stay public for callers, and implements setDataModel for the TransactionDataModel
 * kept in mDataModel. Each inflate overload ends in inflateInternal and each bind overload ends in
 * bind, both with R.layout.row_transaction. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;

/**
 * Binding for one row of the all-transactions list. The card is the root; linUser holds the
 * customer name.
 */
public abstract class RowTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final CardView mainCard;

  /**
   * Set through setDataModel in the subclass; getDataModel returns null until then.
   */
  @Bindable
  protected TransactionDataModel mDataModel;

  /**
   * Both views arrive already found by the subclass and are only stored here.
   */
  protected RowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linUser, CardView mainCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linUser = linUser;
    this.mainCard = mainCard;
  }

  public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

  @Nullable
  public TransactionDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root; a non-null root still
    // supplies layout parameters either way.
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root itself.
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, null, false, component);
  }

  public static RowTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from row_transaction instead of inflating a new one.
    return (RowTransactionBinding)bind(component, view, R.layout.row_transaction);
  }
}
