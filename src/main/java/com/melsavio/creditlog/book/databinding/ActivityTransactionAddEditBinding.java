/*
 * Base binding for the transaction add/edit layout. It holds final references to the amount, date,
 * note and time views, the included toolbar binding and the container layouts, plus a bindable
 * `TransactionDataModel` that a subclass must store and render. Every static `inflate` and `bind`
 * overload ends in `inflateInternal` or `bind` with the `activity_transaction_add_edit` layout id.
 * Overloads called without a component use `DataBindingUtil.getDefaultComponent()`.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;

public abstract class ActivityTransactionAddEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linTime;

  /**
   * Stays null until `setDataModel` runs, and `getDataModel` returns it as is.
   */
  @Bindable
  protected TransactionDataModel mDataModel;

  /**
   * `_localFieldCount` sizes the base class's table of observed objects. The views arrive already
   * cast from the slot array built by the subclass, and each is assigned once here.
   */
  protected ActivityTransactionAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAmount, TextView etDate, EditText etNote, TextView etTime,
      ToolbarBindingBinding includedToolbar, LinearLayout linDate, LinearLayout linMain,
      LinearLayout linRoot, LinearLayout linTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etNote = etNote;
    this.etTime = etTime;
    this.includedToolbar = includedToolbar;
    this.linDate = linDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.linTime = linTime;
  }

  /**
   * An implementation has to store the model in `mDataModel`, observe it, and request a rebind so
   * the views pick it up.
   */
  public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

  @Nullable
  public TransactionDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` true the inflated view is added to `root`. With false, `root` only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the root of `activity_transaction_add_edit`, cast to this base type.
    return ViewDataBinding.<ActivityTransactionAddEditBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_transaction_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given parent layout
    // parameters. The caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityTransactionAddEditBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_transaction_add_edit, null, false, component);
  }

  @NonNull
  public static ActivityTransactionAddEditBinding bind(@NonNull View view) {
    // `view` must be the root of an already inflated `activity_transaction_add_edit` layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base `bind` returns a generic `ViewDataBinding`.
    return (ActivityTransactionAddEditBinding)bind(component, view, com.melsavio.creditlog.book.R.layout.activity_transaction_add_edit);
  }
}
