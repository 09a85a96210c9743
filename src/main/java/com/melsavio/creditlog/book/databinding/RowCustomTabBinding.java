/*
 * Typed view holder for the row_custom_tab layout, exposing its icon image, main LinearLayout and
 * title text view as final fields. It declares no bindable variable, so callers set the icon and
 * title directly on these fields. The static inflate and bind overloads all resolve to
 * ViewDataBinding for this one layout resource, with the default binding component or a given one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

public abstract class RowCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView textTitle;

  protected RowCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout linMain, TextView textTitle) {
    // The local field count is passed through from the subclass; the fields below are assigned
    // once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.linMain = linMain;
    this.textTitle = textTitle;
  }

  @NonNull
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container later.
    return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, null, false, component);
  }

  public static RowCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the row_custom_tab layout id, so the view should be that
    // layout's root.
    return (RowCustomTabBinding)bind(component, view, R.layout.row_custom_tab);
  }
}
