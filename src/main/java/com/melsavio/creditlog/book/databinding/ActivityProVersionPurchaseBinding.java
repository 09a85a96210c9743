/*
 * Gives typed handles to the views of the activity_pro_version_purchase layout: a toolbar with a
 * back image, price and description texts, a row, a card with a button text and an animation view.
 * The layout has no variables and no includes. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.melsavio.creditlog.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melsavio.creditlog.book.R;

public abstract class ActivityProVersionPurchaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A LottieAnimationView from the Lottie library, so animations are loaded and played through its
   * own API.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardBuyPlan;

  /**
   * Holds a LinearLayout, so its content is child views, not card properties.
   */
  @NonNull
  public final LinearLayout cardPrice;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds a TableRow, a container of child views, not a TextView, so text is set on its children.
   */
  @NonNull
  public final TableRow textAddFree;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nine views arrive already found under _root and are stored in the final fields in this
   * order.
   */
  protected ActivityProVersionPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, CardView cardBuyPlan,
      LinearLayout cardPrice, ImageView imgBack, TableRow textAddFree, TextView textButton,
      TextView textDesc, TextView textPrice, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.imgBack = imgBack;
    this.textAddFree = textAddFree;
    this.textButton = textButton;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller attaches the result itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of activity_pro_version_purchase.
   */
  public static ActivityProVersionPurchaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProVersionPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class for the layout id, which is why the result needs a
    // cast.
    return (ActivityProVersionPurchaseBinding)bind(component, view, R.layout.activity_pro_version_purchase);
  }
}
