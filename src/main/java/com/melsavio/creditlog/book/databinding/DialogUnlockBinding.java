/*
 * Typed handle for the unlock dialog layout: it exposes a FloatingActionButton and two
 * LinearLayouts as public final fields. Static inflate and bind overloads build an instance from
 * R.layout.dialog_unlock or wrap a view that already exists. The overloads without a component
 * delegate using DataBindingUtil.getDefaultComponent().
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melsavio.creditlog.book.R;

public abstract class DialogUnlockBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabClose;
    @NonNull
    public final LinearLayout llUnlock;
    @NonNull
    public final LinearLayout llWatch;

    /**
     * Each view reference is set once here from the subclass's mapped views; _localFieldCount goes
     * to the base class unchanged.
     */
    protected DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabClose, LinearLayout llUnlock, LinearLayout llWatch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabClose = fabClose;
        this.llUnlock = llUnlock;
        this.llWatch = llWatch;
    }

    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged to inflation of the layout.
        return (DialogUnlockBinding)ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (DialogUnlockBinding)ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, null, false, component);
    }
    @NonNull
    public static DialogUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_unlock, selecting the binding by the layout
        // id.
        return (DialogUnlockBinding)bind(component, view, R.layout.dialog_unlock);
    }
}
