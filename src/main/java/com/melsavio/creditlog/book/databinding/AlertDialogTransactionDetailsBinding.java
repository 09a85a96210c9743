/*
 * Gives typed access to a transaction-details dialog and holds the transaction model its layout
 * displays. The views are text fields for amount, date, note and time, their date and time
 * containers, a title and a close image. Callers obtain an instance by inflating the
 * alert_dialog_transaction_details layout or by wrapping an existing tree with bind. They then
 * hand the model to setDataModel, which the concrete subclass implements. The model field is read
 * back through getDataModel. Until a model is set, the field is null, so any code reading it first
 * must handle null.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;

public abstract class AlertDialogTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAmount;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final TextView etNote;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TransactionDataModel mDataModel;

  protected AlertDialogTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etAmount, TextView etDate, TextView etNote, TextView etTime,
      ImageView imgClose, LinearLayout linDate, LinearLayout linTime, TextView txtTitle) {
    // The local field count passed up sets how many observable fields the base class tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etNote = etNote;
    this.etTime = etTime;
    this.imgClose = imgClose;
    this.linDate = linDate;
    this.linTime = linTime;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete binding provides the body. The annotation allows null, which clears the model.
   */
  public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

  @Nullable
  public TransactionDataModel getDataModel() {
    // Returns whatever was last stored, which is null before any model is set or after null was
    // passed in.
    return mDataModel;
  }

  @NonNull
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root supplies only layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<AlertDialogTransactionDetailsBinding>inflateInternal(inflater, R.layout.alert_dialog_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, suited to use as a dialog's content view.
    return ViewDataBinding.<AlertDialogTransactionDetailsBinding>inflateInternal(inflater, R.layout.alert_dialog_transaction_details, null, false, component);
  }

  public static AlertDialogTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated alert_dialog_transaction_details layout, since the
    // cast relies on the library linking that layout to this type.
    return (AlertDialogTransactionDetailsBinding)bind(component, view, R.layout.alert_dialog_transaction_details);
  }
}
