/*
 * Base binding for the customer transaction filter layout. It exposes final references to three
 * action buttons, an add-note image, the from and to date rows and their labels, period option
 * rows (all, today, yesterday, last week, this month, last month, date filter), Excel and PDF
 * option rows, a `WebView`, a progress bar, scroll and container layouts, and the included
 * toolbar. It also holds a bindable `TransactionFilterModel`. Every static `inflate` and `bind`
 * overload ends in `inflateInternal` or `bind` with the
 * `activity_transaction_customer_filter_add_edit` layout id, using
 * `DataBindingUtil.getDefaultComponent()` when no component is given.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;

public abstract class ActivityTransactionCustomerFilterAddEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnWhatsApp;

  @NonNull
  public final ImageView imgAddNote;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDates;

  @NonNull
  public final LinearLayout linExistingCustomer;

  @NonNull
  public final LinearLayout linFromDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linToDate;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The option fields are `LinearLayout`s, not radio buttons, so choosing only one of them has to
   * be handled by the code using this binding.
   */
  @NonNull
  public final LinearLayout radioDateFilter;

  @NonNull
  public final LinearLayout radioExcel;

  @NonNull
  public final LinearLayout radioPdf;

  @NonNull
  public final LinearLayout radioSortAll;

  @NonNull
  public final LinearLayout radioSortLastMonth;

  @NonNull
  public final LinearLayout radioSortLastWeek;

  @NonNull
  public final LinearLayout radioSortThisMonth;

  @NonNull
  public final LinearLayout radioSortToday;

  @NonNull
  public final LinearLayout radioSortYesterday;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * Stays null until a subclass stores a model through `setRowModel`, and `getRowModel` returns it
   * as is.
   */
  @Bindable
  protected TransactionFilterModel mRowModel;

  /**
   * Argument order must match the subclass's constructor call exactly, since every parameter after
   * the count is a view assigned once to the final field of the same name.
   */
  protected ActivityTransactionCustomerFilterAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExport, Button btnPrint, Button btnWhatsApp,
      ImageView imgAddNote, ToolbarBindingBinding includedToolbar, LinearLayout linDates,
      LinearLayout linExistingCustomer, LinearLayout linFromDate, LinearLayout linMain,
      LinearLayout linRoot, LinearLayout linToDate, WebView privacyWebView, ProgressBar progress,
      LinearLayout radioDateFilter, LinearLayout radioExcel, LinearLayout radioPdf,
      LinearLayout radioSortAll, LinearLayout radioSortLastMonth, LinearLayout radioSortLastWeek,
      LinearLayout radioSortThisMonth, LinearLayout radioSortToday, LinearLayout radioSortYesterday,
      NestedScrollView scrollRoot, TextView txtFromDate, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.btnPrint = btnPrint;
    this.btnWhatsApp = btnWhatsApp;
    this.imgAddNote = imgAddNote;
    this.includedToolbar = includedToolbar;
    this.linDates = linDates;
    this.linExistingCustomer = linExistingCustomer;
    this.linFromDate = linFromDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.linToDate = linToDate;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
    this.radioDateFilter = radioDateFilter;
    this.radioExcel = radioExcel;
    this.radioPdf = radioPdf;
    this.radioSortAll = radioSortAll;
    this.radioSortLastMonth = radioSortLastMonth;
    this.radioSortLastWeek = radioSortLastWeek;
    this.radioSortThisMonth = radioSortThisMonth;
    this.radioSortToday = radioSortToday;
    this.radioSortYesterday = radioSortYesterday;
    this.scrollRoot = scrollRoot;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * An implementation has to store the model in `mRowModel` and request a rebind for it to reach
   * the views.
   */
  public abstract void setRowModel(@Nullable TransactionFilterModel rowModel);

  @Nullable
  public TransactionFilterModel getRowModel() {
    return mRowModel;
  }

  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` true the inflated view is added to `root`; with false, `root` only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates `activity_transaction_customer_filter_add_edit` and returns its binding cast to
    // this base type.
    return ViewDataBinding.<ActivityTransactionCustomerFilterAddEditBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_transaction_customer_filter_add_edit, root, attachToRoot, component);
  }

  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityTransactionCustomerFilterAddEditBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_transaction_customer_filter_add_edit, null, false, component);
  }

  public static ActivityTransactionCustomerFilterAddEditBinding bind(@NonNull View view) {
    // `view` must be the root of an already inflated
    // `activity_transaction_customer_filter_add_edit` layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTransactionCustomerFilterAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base `bind` returns a generic `ViewDataBinding`.
    return (ActivityTransactionCustomerFilterAddEditBinding)bind(component, view, com.melsavio.creditlog.book.R.layout.activity_transaction_customer_filter_add_edit);
  }
}
