/*
 * Holds direct references to the included toolbar binding, a WebView and a ProgressBar from the
 * activity_backup_transfer_guid layout. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart, and that counterpart
 * hands the layout id to ViewDataBinding's internal inflate or bind.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

public abstract class ActivityBackupTransferGuidBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The subclass resolves the three views and passes them in; _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected ActivityBackupTransferGuidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBindingBinding includedToolbar, WebView privacyWebView,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
  }

  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBackupTransferGuidBinding>inflateInternal(inflater, R.layout.activity_backup_transfer_guid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityBackupTransferGuidBinding>inflateInternal(inflater, R.layout.activity_backup_transfer_guid, null, false, component);
  }

  public static ActivityBackupTransferGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupTransferGuidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityBackupTransferGuidBinding)bind(component, view, R.layout.activity_backup_transfer_guid);
  }
}
