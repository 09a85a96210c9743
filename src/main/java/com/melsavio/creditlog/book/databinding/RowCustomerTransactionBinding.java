/*
 * Declares the binding for a transaction row. It exposes the row's CardView as mainCard and holds
 * the TransactionDataModel that a subclass pushes into the layout. The static inflate overloads
 * create a new row_customer_transaction view tree together with its binding, while bind wraps a
 * tree that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component. The model is set only through setDataModel, which the subclass implements.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;

public abstract class RowCustomerTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CardView mainCard;

  @Bindable
  protected TransactionDataModel mDataModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch.
   */
  protected RowCustomerTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mainCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCard = mainCard;
  }

  public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

  @Nullable
  public TransactionDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_customer_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_customer_transaction, null, false, component);
  }

  public static RowCustomerTransactionBinding bind(@NonNull View view) {
    // The view must be the root of a row_customer_transaction tree, since that layout id is what
    // bind looks up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomerTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCustomerTransactionBinding)bind(component, view, R.layout.row_customer_transaction);
  }
}
