/*
 * Typed handle for the two-button alert dialog layout: it exposes its cancel and OK buttons, the
 * description and the title as public final TextViews. Static inflate and bind overloads create an
 * instance from the layout or wrap a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView txtDec;
    @NonNull
    public final TextView txtTitle;

    /**
     * The view references are fixed once by the subclass from the mapped layout; _localFieldCount
     * sizes the observable slots in the base class.
     */
    protected AlertDialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel, TextView btnOk, TextView txtDec, TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through to inflation of
        // R.layout.alert_dialog_two_button.
        return (AlertDialogTwoButtonBinding)ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result has to be added to a
        // container by the caller.
        return (AlertDialogTwoButtonBinding)ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, null, false, component);
    }
    @NonNull
    public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertDialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from this layout, using the layout id to
        // choose the binding.
        return (AlertDialogTwoButtonBinding)bind(component, view, R.layout.alert_dialog_two_button);
    }
}
