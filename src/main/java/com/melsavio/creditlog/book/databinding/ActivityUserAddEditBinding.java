/*
 * Describes the views of the user add/edit layout as typed fields and holds one bindable
 * UserRowModel. Every inflate and bind entry point resolves to R.layout.activity_user_add_edit
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The forms without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated siblings, so both kinds of caller
 * end in the same path. Storing a model goes through the abstract setRowModel, which the subclass
 * implements to register observers and schedule a rebind; getRowModel only returns the stored
 * field.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;

/**
 * Abstract, so the subclass decides how views are looked up and how model changes become view
 * updates; the view fields are final and set once in the constructor.
 */
public abstract class ActivityUserAddEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCurrency;

  @NonNull
  public final EditText etName;

  /**
   * Held as the included toolbar's own binding rather than a plain View, so its expressions can be
   * driven together with this screen's.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final LinearLayout txtBusiness;

  @NonNull
  public final LinearLayout txtPersonal;

  /**
   * Written by the subclass's setRowModel and may be null, in which case getRowModel returns null.
   */
  @Bindable
  protected UserRowModel mRowModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners.
   */
  protected ActivityUserAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCurrency, EditText etName, ToolbarBindingBinding includedToolbar,
      LinearLayout linMain, LinearLayout linRoot, NestedScrollView scrollRoot,
      Spinner spinnerCurrency, LinearLayout txtBusiness, LinearLayout txtPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrency = cardCurrency;
    this.etName = etName;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
    this.spinnerCurrency = spinnerCurrency;
    this.txtBusiness = txtBusiness;
    this.txtPersonal = txtPersonal;
  }

  public abstract void setRowModel(@Nullable UserRowModel rowModel);

  @Nullable
  public UserRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, null, false, component);
  }

  public static ActivityUserAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id.
    return (ActivityUserAddEditBinding)bind(component, view, R.layout.activity_user_add_edit);
  }
}
