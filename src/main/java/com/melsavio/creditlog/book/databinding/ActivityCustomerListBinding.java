/*
 * Holds a typed reference to every view of the customer list layout, such as the drawer entries,
 * list, add button, empty-state panels and included toolbar binding, along with a bindable
 * CustomerListModel. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_customer_list and return the concrete binding that the data-binding runtime
 * creates. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Storing
 * and applying the model is left to the subclass through setModel.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melsavio.creditlog.book.R;
import com.melsavio.creditlog.book.appBase.models.customer.CustomerListModel;

public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardAction;

  @NonNull
  public final CardView cardUtils;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout drawerAllTransaction;

  @NonNull
  public final LinearLayout drawerCustomerTransaction;

  @NonNull
  public final LinearLayout drawerExportedReports;

  @NonNull
  public final LinearLayout drawerManagerProfile;

  @NonNull
  public final LinearLayout drawerPrivacyPolicy;

  @NonNull
  public final CardView drawerProversion;

  @NonNull
  public final LinearLayout drawerRatting;

  @NonNull
  public final LinearLayout drawerSetting;

  @NonNull
  public final LinearLayout drawerShare;

  @NonNull
  public final LinearLayout drawerTermsOfService;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Binding of the included toolbar layout, exposed so its own views and variables can be reached.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The model backing the screen. It is written by the subclass's setModel and read by getModel,
   * and stays null until a model is set.
   */
  @Bindable
  protected CustomerListModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each view arrives
   * already located and cast, and is stored unchanged.
   */
  protected ActivityCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout bannerView, CardView cardAction,
      CardView cardUtils, DrawerLayout drawer, LinearLayout drawerAllTransaction,
      LinearLayout drawerCustomerTransaction, LinearLayout drawerExportedReports,
      LinearLayout drawerManagerProfile, LinearLayout drawerPrivacyPolicy,
      CardView drawerProversion, LinearLayout drawerRatting, LinearLayout drawerSetting,
      LinearLayout drawerShare, LinearLayout drawerTermsOfService, FloatingActionButton fabAdd,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ToolbarBindingBinding includedToolbar,
      LinearLayout linData, LinearLayout linMain, LinearLayout linNoData, WebView privacyWebView,
      TextView profileName, ProgressBar progress, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bannerView = bannerView;
    this.cardAction = cardAction;
    this.cardUtils = cardUtils;
    this.drawer = drawer;
    this.drawerAllTransaction = drawerAllTransaction;
    this.drawerCustomerTransaction = drawerCustomerTransaction;
    this.drawerExportedReports = drawerExportedReports;
    this.drawerManagerProfile = drawerManagerProfile;
    this.drawerPrivacyPolicy = drawerPrivacyPolicy;
    this.drawerProversion = drawerProversion;
    this.drawerRatting = drawerRatting;
    this.drawerSetting = drawerSetting;
    this.drawerShare = drawerShare;
    this.drawerTermsOfService = drawerTermsOfService;
    this.fabAdd = fabAdd;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.privacyWebView = privacyWebView;
    this.profileName = profileName;
    this.progress = progress;
    this.recycler = recycler;
  }

  /**
   * The concrete binding stores the model, updates its observation and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable CustomerListModel Model);

  @Nullable
  public CustomerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to the screen itself.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, null, false, component);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the inflated layout is added to that parent
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, root, attachToRoot, component);
  }

  /**
   * Binds views that already exist instead of inflating new ones, using the default component.
   */
  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_customer_list, since the layout id passed
    // selects the binding type.
    return (ActivityCustomerListBinding)bind(component, view, R.layout.activity_customer_list);
  }
}
