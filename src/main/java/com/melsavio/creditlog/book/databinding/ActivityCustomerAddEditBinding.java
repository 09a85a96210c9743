/*
 * Abstract binding for the activity_customer_add_edit layout. It exposes the included toolbar
 * binding and the id-bearing views of that layout: five EditTexts, three FrameLayouts, a CardView,
 * four LinearLayouts, a NestedScrollView and two TextViews. It also holds one bindable
 * CustomerDataModel variable. A subclass supplies the views through the protected constructor and
 * must implement setDataModel. The static inflate and bind overloads mirror each other: those
 * without a component pass DataBindingUtil's default component to deprecated versions that call
 * ViewDataBinding's internal methods with this layout's id.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;

public abstract class ActivityCustomerAddEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardExistingCustomer;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCarryForwardBalance;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * The toolbar include is exposed as its own binding rather than a plain view.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linExistingCustomer;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtDebit;

  @Bindable
  protected CustomerDataModel mDataModel;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order; each is
   * assigned to the matching final field.
   */
  protected ActivityCustomerAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, CardView cardExistingCustomer, EditText etAddress,
      EditText etCarryForwardBalance, EditText etEmailId, EditText etMobileNo, EditText etName,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ToolbarBindingBinding includedToolbar,
      LinearLayout linDelete, LinearLayout linExistingCustomer, LinearLayout linMain,
      LinearLayout linRoot, NestedScrollView scrollRoot, TextView txtCredit, TextView txtDebit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardExistingCustomer = cardExistingCustomer;
    this.etAddress = etAddress;
    this.etCarryForwardBalance = etCarryForwardBalance;
    this.etEmailId = etEmailId;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.linDelete = linDelete;
    this.linExistingCustomer = linExistingCustomer;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
    this.txtCredit = txtCredit;
    this.txtDebit = txtDebit;
  }

  /**
   * Storing the model and scheduling a rebind are left to the subclass.
   */
  public abstract void setDataModel(@Nullable CustomerDataModel dataModel);

  @Nullable
  public CustomerDataModel getDataModel() {
    // Returns the last stored model, or null if none has been set.
    return mDataModel;
  }

  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against it
    // for layout parameters.
    return ViewDataBinding.<ActivityCustomerAddEditBinding>inflateInternal(inflater, R.layout.activity_customer_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and ignores its root layout parameters.
    return ViewDataBinding.<ActivityCustomerAddEditBinding>inflateInternal(inflater, R.layout.activity_customer_add_edit, null, false, component);
  }

  public static ActivityCustomerAddEditBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_customer_add_edit, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this layout's type.
    return (ActivityCustomerAddEditBinding)bind(component, view, R.layout.activity_customer_add_edit);
  }
}
