/*
 * Declares the public view fields and factory methods for the in_postreading_scale layout: five
 * scale ImageViews and eleven TextViews, plus a bindable ClickHandler. All the view fields are
 * final and are set once by a subclass through the protected constructor. The static inflate and
 * bind overloads all end in ViewDataBinding helpers given this layout's id. The overloads that
 * take no component pass DataBindingUtil's default component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class InPostreadingScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScaleControlled;

  @NonNull
  public final ImageView ivScaleHigh;

  @NonNull
  public final ImageView ivScaleLow;

  @NonNull
  public final ImageView ivScaleModerateHigh;

  @NonNull
  public final ImageView ivScaleModerateLow;

  @NonNull
  public final TextView tvControlled;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLevel0;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvModerateHigh;

  @NonNull
  public final TextView tvModerateLow;

  /**
   * Written through the abstract setClickHandler in the subclass and read back by getClickHandler;
   * it is null until a handler is set.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views arrive already resolved and are stored without checks.
   */
  protected InPostreadingScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScaleControlled, ImageView ivScaleHigh, ImageView ivScaleLow,
      ImageView ivScaleModerateHigh, ImageView ivScaleModerateLow, TextView tvControlled,
      TextView tvHigh, TextView tvLevel0, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
      TextView tvLevel4, TextView tvLevel5, TextView tvLow, TextView tvModerateHigh,
      TextView tvModerateLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScaleControlled = ivScaleControlled;
    this.ivScaleHigh = ivScaleHigh;
    this.ivScaleLow = ivScaleLow;
    this.ivScaleModerateHigh = ivScaleModerateHigh;
    this.ivScaleModerateLow = ivScaleModerateLow;
    this.tvControlled = tvControlled;
    this.tvHigh = tvHigh;
    this.tvLevel0 = tvLevel0;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvLow = tvLow;
    this.tvModerateHigh = tvModerateHigh;
    this.tvModerateLow = tvModerateLow;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view; with true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static InPostreadingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InPostreadingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InPostreadingScaleBinding>inflateInternal(inflater, R.layout.in_postreading_scale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the layout_ attributes on the
   * layout's top view.
   */
  @NonNull
  public static InPostreadingScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InPostreadingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InPostreadingScaleBinding>inflateInternal(inflater, R.layout.in_postreading_scale, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout instead of inflating a new one.
   */
  public static InPostreadingScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InPostreadingScaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (InPostreadingScaleBinding)bind(component, view, R.layout.in_postreading_scale);
  }
}
