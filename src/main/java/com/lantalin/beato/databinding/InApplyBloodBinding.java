/*
 * Gives typed access to the views of the apply-blood layout, including two nested bindings for
 * included insert layouts and a Lottie animation view, and holds a bindable ClickHandler. Static
 * factories inflate R.layout.in_apply_blood or bind a view already inflated from it. The overloads
 * without a component fetch the default one and delegate to the ones calling ViewDataBinding's
 * helpers. A subclass supplies every view and nested binding through the protected constructor and
 * implements the handler setter.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class InApplyBloodBinding extends ViewDataBinding {
  /**
   * This card and cvStripInserted each wrap one of the included layouts below and serve as click
   * targets.
   */
  @NonNull
  public final CardView cvConnect;

  @NonNull
  public final CardView cvStripInserted;

  /**
   * The binding of the included connect layout, rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ItemInsertConnectLayoutBinding itemCurv;

  @NonNull
  public final ItemInsertStripLayoutBinding itemStrip;

  /**
   * Although named like an image, this is a LottieAnimationView, while ivImage2 is a plain
   * ImageView.
   */
  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getter returns it, and subclass code reads it when a card is clicked.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The TextViews come in description-then-title order, and subclasses must follow it.
   */
  protected InApplyBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvConnect, CardView cvStripInserted, ItemInsertConnectLayoutBinding itemCurv,
      ItemInsertStripLayoutBinding itemStrip, LottieAnimationView ivImage, ImageView ivImage2,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConnect = cvConnect;
    this.cvStripInserted = cvStripInserted;
    this.itemCurv = itemCurv;
    this.itemStrip = itemStrip;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static InApplyBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InApplyBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InApplyBloodBinding>inflateInternal(inflater, R.layout.in_apply_blood, root, attachToRoot, component);
  }

  @NonNull
  public static InApplyBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InApplyBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view returns detached.
    return ViewDataBinding.<InApplyBloodBinding>inflateInternal(inflater, R.layout.in_apply_blood, null, false, component);
  }

  public static InApplyBloodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InApplyBloodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from in_apply_blood.
    return (InApplyBloodBinding)bind(component, view, R.layout.in_apply_blood);
  }
}
