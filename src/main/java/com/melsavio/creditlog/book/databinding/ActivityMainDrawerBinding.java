/*
 * Gives typed handles to the views of the activity_main_drawer layout: a DrawerLayout, an
 * ImageView, a LinearLayout, a RecyclerView and a nested binding for an included layout. The
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with this
 * layout id. The overloads without a component pass DataBindingUtil's default component. A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.creditlog.book.R;

public abstract class ActivityMainDrawerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final AppBarMainBinding includedMainView;

  @NonNull
  public final LinearLayout linDrawerTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerDrawer;

  /**
   * The base class uses _localFieldCount to size its table of observed fields, and each view
   * argument must already belong to _root's hierarchy.
   */
  protected ActivityMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout, ImageView imgDrawer,
      AppBarMainBinding includedMainView, LinearLayout linDrawerTop,
      androidx.recyclerview.widget.RecyclerView recyclerDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.imgDrawer = imgDrawer;
    this.includedMainView = includedMainView;
    this.linDrawerTop = linDrawerTop;
    this.recyclerDrawer = recyclerDrawer;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; with
    // false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the new tree is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view should be the root of activity_main_drawer, or
   * the cast in the overload below fails.
   */
  public static ActivityMainDrawerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout id, which is why the result needs a
    // cast.
    return (ActivityMainDrawerBinding)bind(component, view, R.layout.activity_main_drawer);
  }
}
