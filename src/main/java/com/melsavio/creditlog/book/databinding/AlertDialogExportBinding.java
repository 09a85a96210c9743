/*
 * Gives typed access to the seven views of the export-format dialog: a title, a description, a
 * radio group holding an Excel and a PDF option, and cancel and OK buttons. An instance comes from
 * an inflate overload, which builds the layout, or from bind, which wraps an already inflated
 * tree. Both end in the ViewDataBinding helpers keyed by the alert_dialog_export layout. The
 * subclass constructor fills the final view fields once, and callers read them directly.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

public abstract class AlertDialogExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioButton radioExcel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPdf;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  protected AlertDialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioExcel, RadioGroup radioGroup,
      RadioButton radioPdf, TextView txtDec, TextView txtTitle) {
    // The local field count passed up tells the base class how many observable fields to watch for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioExcel = radioExcel;
    this.radioGroup = radioGroup;
    this.radioPdf = radioPdf;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so ordinary callers need only the inflater, parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<AlertDialogExportBinding>inflateInternal(inflater, R.layout.alert_dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a standalone tree, ready to be set as a dialog's
    // content view.
    return ViewDataBinding.<AlertDialogExportBinding>inflateInternal(inflater, R.layout.alert_dialog_export, null, false, component);
  }

  public static AlertDialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping alert_dialog_export to this binding type, so the view
    // must be the root of that layout.
    return (AlertDialogExportBinding)bind(component, view, R.layout.alert_dialog_export);
  }
}
