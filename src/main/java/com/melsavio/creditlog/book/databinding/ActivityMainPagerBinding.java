/*
 * Gives typed handles to the views of the activity_main_pager layout: a toolbar, a title text, an
 * add image, a tab bar, a ViewPager and a RelativeLayout container. It has no variables and no
 * included bindings. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melsavio.creditlog.book.R;

public abstract class ActivityMainPagerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A RelativeLayout container, so content is added to it as child views.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes views it has already found under _root, in this parameter order.
   */
  protected ActivityMainPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, ImageView imgAdd, TabLayout tabLayout,
      TextView textTitle, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgAdd = imgAdd;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityMainPagerBinding>inflateInternal(inflater, R.layout.activity_main_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller must attach the result itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPagerBinding>inflateInternal(inflater, R.layout.activity_main_pager, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of activity_main_pager.
   */
  public static ActivityMainPagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout id, so the result needs a cast.
    return (ActivityMainPagerBinding)bind(component, view, R.layout.activity_main_pager);
  }
}
