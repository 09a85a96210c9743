/*
 * Declares the views of the activity_transaction_filter_add_edit layout as public fields and holds
 * the TransactionFilterModel that the screen binds to, leaving setRowModel to a subclass. The
 * static inflate and bind methods create a binding either by inflating that layout or by wrapping
 * a view already inflated from it. They use DataBindingUtil's default component unless one is
 * passed in.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.transaction.TransactionFilterModel;

/**
 * Every view field is final and set once in the constructor, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class ActivityTransactionFilterAddEditBinding extends ViewDataBinding {
  public final LinearLayout cardProduct;

  public final TextView etName;

  public final ImageView imgIcon;

  public final ImageView imgScan;

  public final ToolbarBindingBinding includedToolbar;

  public final LinearLayout linDates;

  public final LinearLayout linFromDate;

  public final LinearLayout linMain;

  public final LinearLayout linRoot;

  public final LinearLayout linToDate;

  public final LinearLayout radioDateFilter;

  public final LinearLayout radioMonthlyReport;

  public final LinearLayout radioSortAll;

  public final LinearLayout radioSortLastMonth;

  public final LinearLayout radioSortLastWeek;

  public final LinearLayout radioSortThisMonth;

  public final LinearLayout radioSortToday;

  public final LinearLayout radioSortYesterday;

  public final LinearLayout radioTypeAll;

  public final LinearLayout radioTypeExpense;

  public final LinearLayout radioTypeIncome;

  public final NestedScrollView scrollRoot;

  public final TextView txtFromDate;

  public final TextView txtToDate;

  @Bindable
  protected TransactionFilterModel mRowModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * watches, and each view argument is stored as it is.
   */
  protected ActivityTransactionFilterAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardProduct, TextView etName, ImageView imgIcon,
      ImageView imgScan, ToolbarBindingBinding includedToolbar, LinearLayout linDates,
      LinearLayout linFromDate, LinearLayout linMain, LinearLayout linRoot,
      LinearLayout linToDate, LinearLayout radioDateFilter, LinearLayout radioMonthlyReport,
      LinearLayout radioSortAll, LinearLayout radioSortLastMonth, LinearLayout radioSortLastWeek,
      LinearLayout radioSortThisMonth, LinearLayout radioSortToday, LinearLayout radioSortYesterday,
      LinearLayout radioTypeAll, LinearLayout radioTypeExpense, LinearLayout radioTypeIncome,
      NestedScrollView scrollRoot, TextView txtFromDate, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProduct = cardProduct;
    this.etName = etName;
    this.imgIcon = imgIcon;
    this.imgScan = imgScan;
    this.includedToolbar = includedToolbar;
    this.linDates = linDates;
    this.linFromDate = linFromDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.linToDate = linToDate;
    this.radioDateFilter = radioDateFilter;
    this.radioMonthlyReport = radioMonthlyReport;
    this.radioSortAll = radioSortAll;
    this.radioSortLastMonth = radioSortLastMonth;
    this.radioSortLastWeek = radioSortLastWeek;
    this.radioSortThisMonth = radioSortThisMonth;
    this.radioSortToday = radioSortToday;
    this.radioSortYesterday = radioSortYesterday;
    this.radioTypeAll = radioTypeAll;
    this.radioTypeExpense = radioTypeExpense;
    this.radioTypeIncome = radioTypeIncome;
    this.scrollRoot = scrollRoot;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * Left to the subclass, which decides how a new model is stored and which views it refreshes.
   */
  public abstract void setRowModel(@Nullable TransactionFilterModel rowModel);

  public TransactionFilterModel getRowModel() {
    return mRowModel;
  }

  /**
   * Inflates the layout with the default binding component; when attachToRoot is true, the new
   * root view is added to root.
   */
  public static ActivityTransactionFilterAddEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionFilterAddEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_transaction_filter_add_edit and returns its binding; the
    // overloads that take a component are marked deprecated.
    return ViewDataBinding.<ActivityTransactionFilterAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_filter_add_edit, root, attachToRoot, component);
  }

  public static ActivityTransactionFilterAddEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionFilterAddEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false means the inflated root is not attached, and its layout params are
    // not generated from a parent.
    return ViewDataBinding.<ActivityTransactionFilterAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_filter_add_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityTransactionFilterAddEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionFilterAddEditBinding bind(View view, Object component) {
    // The cast holds only when the view came from activity_transaction_filter_add_edit, because
    // bind looks up the binding for that layout id.
    return (ActivityTransactionFilterAddEditBinding)bind(component, view, R.layout.activity_transaction_filter_add_edit);
  }
}
