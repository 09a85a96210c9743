/*
 * Holds typed references to the views of the sort_dialog layout and offers static ways to inflate
 * that layout or attach to a view already inflated from it. Each inflate and bind variant ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.sort_dialog. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class SortDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAmtLeast;

  @NonNull
  public final ImageView imgAmtMost;

  @NonNull
  public final ImageView imgByName;

  @NonNull
  public final ImageView imgMostRecent;

  @NonNull
  public final LinearLayout llAmountMost;

  @NonNull
  public final LinearLayout llAmtLeast;

  @NonNull
  public final LinearLayout llByName;

  @NonNull
  public final LinearLayout llMostRecent;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots; the views are
   * stored as given and, being final, never reassigned.
   */
  protected SortDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ImageView imgAmtLeast, ImageView imgAmtMost, ImageView imgByName,
      ImageView imgMostRecent, LinearLayout llAmountMost, LinearLayout llAmtLeast,
      LinearLayout llByName, LinearLayout llMostRecent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgAmtLeast = imgAmtLeast;
    this.imgAmtMost = imgAmtMost;
    this.imgByName = imgByName;
    this.imgMostRecent = imgMostRecent;
    this.llAmountMost = llAmountMost;
    this.llAmtLeast = llAmtLeast;
    this.llByName = llByName;
    this.llMostRecent = llMostRecent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sort_dialog into root, attaching only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<SortDialogBinding>inflateInternal(inflater, R.layout.sort_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SortDialogBinding>inflateInternal(inflater, R.layout.sort_dialog, null, false, component);
  }

  public static SortDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from sort_dialog and casts the result to this type.
    return (SortDialogBinding)bind(component, view, R.layout.sort_dialog);
  }
}
