/*
 * Holds the four disclosure views as final fields and offers two ways to get an instance. The
 * inflate overloads build a new view tree from R.layout.activity_disclosure, and the bind
 * overloads wrap a tree that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and only those
 * deprecated forms call into ViewDataBinding.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

/**
 * Binding for the first-run disclosure screen: the disclosure text, the privacy link and the
 * accept/decline buttons, taken by id from R.layout.activity_disclosure. No variables.
 */
public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * The subclass passes in views it has already found, and the fields are final, so each view is
   * fixed for the life of the binding.
   */
  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnDecline, TextView txtDesc, TextView txtPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.txtDesc = txtDesc;
    this.txtPrivacy = txtPrivacy;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, so the caller must set it as
    // content or add it to a container.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }

  public static ActivityDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for this view, and the cast
    // narrows its general result to this type.
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }
}
