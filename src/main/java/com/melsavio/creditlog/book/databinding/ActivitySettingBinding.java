/*
 * Gives typed access to the settings screen's views: ten cards, one image, two linear layouts and
 * a scroll view, three spinners, two text views, and the toolbar's own nested binding. The
 * constructor fills every field once and none of them change, so callers read them straight after
 * inflate or bind. As in the other bindings, each overload that lacks a component argument fetches
 * DataBindingUtil's default component and calls its deprecated counterpart, which is the only path
 * into ViewDataBinding.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

/**
 * Binding for the settings screen: the setting cards, the system-lock switch image, the three
 * format spinners and the included toolbar. No variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdsSetting;

  @NonNull
  public final CardView cardInApp;

  @NonNull
  public final CardView cardSysLock;

  @NonNull
  public final CardView cardUsers;

  @NonNull
  public final CardView cardViewBackupTransferGuid;

  @NonNull
  public final CardView cardViewClearAllData;

  @NonNull
  public final CardView cardViewDriveBackups;

  @NonNull
  public final CardView cardViewExportedReports;

  @NonNull
  public final CardView cardViewLocalBackups;

  @NonNull
  public final CardView cardViewTakeBackup;

  @NonNull
  public final ImageView imgSysLock;

  /**
   * This field is a nested binding, not a view, so the toolbar's views are reached through its
   * fields.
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
  public final Spinner spinnerDateFormat;

  @NonNull
  public final Spinner spinnerTimeFormat;

  @NonNull
  public final TextView txtBackUpTitle;

  @NonNull
  public final TextView txtBackupSubtitle;

  /**
   * There are twenty views in alphabetical field order. A subclass must pass them in exactly this
   * order, because the types repeat: ten CardViews sit in a row, so swapping two would still
   * compile but attach the wrong card.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdsSetting, CardView cardInApp, CardView cardSysLock, CardView cardUsers,
      CardView cardViewBackupTransferGuid, CardView cardViewClearAllData,
      CardView cardViewDriveBackups, CardView cardViewExportedReports,
      CardView cardViewLocalBackups, CardView cardViewTakeBackup, ImageView imgSysLock,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot,
      NestedScrollView scrollRoot, Spinner spinnerCurrency, Spinner spinnerDateFormat,
      Spinner spinnerTimeFormat, TextView txtBackUpTitle, TextView txtBackupSubtitle) {
    // _localFieldCount tells the base class how many observed objects to make room for. The
    // variable-free bindings in this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdsSetting = cardAdsSetting;
    this.cardInApp = cardInApp;
    this.cardSysLock = cardSysLock;
    this.cardUsers = cardUsers;
    this.cardViewBackupTransferGuid = cardViewBackupTransferGuid;
    this.cardViewClearAllData = cardViewClearAllData;
    this.cardViewDriveBackups = cardViewDriveBackups;
    this.cardViewExportedReports = cardViewExportedReports;
    this.cardViewLocalBackups = cardViewLocalBackups;
    this.cardViewTakeBackup = cardViewTakeBackup;
    this.imgSysLock = imgSysLock;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerDateFormat = spinnerDateFormat;
    this.spinnerTimeFormat = spinnerTimeFormat;
    this.txtBackUpTitle = txtBackUpTitle;
    this.txtBackupSubtitle = txtBackupSubtitle;
  }

  /**
   * With no component given, DataBindingUtil's default is used.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only lends layout
    // params. A null root inflates the tree detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean the returned root has no parent, so the caller must set it as content or
    // add it to a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_setting. The layout id selects which binding to
    // build, and the result is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
