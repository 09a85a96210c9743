/*
 * Declares the view handles and the model slot for the restore-list layout, plus the static ways
 * to obtain a binding. inflate creates the views and the binding together, and bind wraps a view
 * already inflated from activity_restore_list. All variants end in ViewDataBinding.inflateInternal
 * or bind, using DataBindingUtil's default component when none is given. The model is held in
 * mModel. The subclass's setModel must store it there and schedule a rebind, and getModel reads it
 * back.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityRestoreListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    @NonNull
    public final com.melsavio.creditlog.book.databinding.ToolbarBindingBinding includedToolbar;
    @NonNull
    public final android.widget.LinearLayout linData;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView txtPath;
    @Bindable
    protected com.melsavio.creditlog.book.backupRestore.RestoreListModel mModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     * Each view is stored as given.
     */
    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
        , com.melsavio.creditlog.book.databinding.ToolbarBindingBinding includedToolbar
        , android.widget.LinearLayout linData
        , android.widget.LinearLayout linMain
        , android.widget.LinearLayout linNoData
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView txtPath
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.includedToolbar = includedToolbar;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.txtPath = txtPath;
    }
    /**
     * The subclass stores the model, watches it for changes and marks its views for rebinding.
     */
    public abstract void setModel(@Nullable com.melsavio.creditlog.book.backupRestore.RestoreListModel Model);
    @Nullable
    public com.melsavio.creditlog.book.backupRestore.RestoreListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_restore_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, com.melsavio.creditlog.book.R.layout.activity_restore_list, null, false, component);
    }
    @NonNull
    public static ActivityRestoreListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRestoreListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityRestoreListBinding)bind(component, view, com.melsavio.creditlog.book.R.layout.activity_restore_list);
    }
}
