/*
 * Gives typed, final access to ten views of the in_stress_scale layout (three ImageViews and seven
 * TextViews) and carries one ClickHandler variable. The static inflate overloads create a new view
 * tree from that layout, and bind wraps a tree that already exists. Each passes
 * R.layout.in_stress_scale to ViewDataBinding, which builds the concrete subclass that fills the
 * fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class InStressScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScaleControlled;

  @NonNull
  public final ImageView ivScaleLow;

  @NonNull
  public final ImageView ivScaleModerateLow;

  @NonNull
  public final TextView tvControlled;

  @NonNull
  public final TextView tvLevel0;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvModerateLow;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Parameter order, not name, decides which view lands in which field; _localFieldCount tells the
   * base class how many observable fields it will track.
   */
  protected InStressScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScaleControlled, ImageView ivScaleLow, ImageView ivScaleModerateLow,
      TextView tvControlled, TextView tvLevel0, TextView tvLevel1, TextView tvLevel2,
      TextView tvLevel3, TextView tvLow, TextView tvModerateLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScaleControlled = ivScaleControlled;
    this.ivScaleLow = ivScaleLow;
    this.ivScaleModerateLow = ivScaleModerateLow;
    this.tvControlled = tvControlled;
    this.tvLevel0 = tvLevel0;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLow = tvLow;
    this.tvModerateLow = tvModerateLow;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static InStressScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the new root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStressScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InStressScaleBinding>inflateInternal(inflater, R.layout.in_stress_scale, root, attachToRoot, component);
  }

  @NonNull
  public static InStressScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStressScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root ignores its layout_ attributes and belongs to no
    // hierarchy until the caller adds it.
    return ViewDataBinding.<InStressScaleBinding>inflateInternal(inflater, R.layout.in_stress_scale, null, false, component);
  }

  public static InStressScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InStressScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class by the layout id; the view must come from
    // in_stress_scale for this cast to fit.
    return (InStressScaleBinding)bind(component, view, R.layout.in_stress_scale);
  }
}
