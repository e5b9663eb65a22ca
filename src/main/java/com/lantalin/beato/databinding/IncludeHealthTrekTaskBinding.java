/*
 * Exposes thirteen views of the include_health_trek_task layout as public final fields: four
 * constraint layouts, three images, one LinearLayout and five text views. Note that llTag is typed
 * as an ImageView and llStatus as a LinearLayout. The static factories inflate
 * R.layout.include_health_trek_task or wrap an already inflated root through the data binding
 * library, which returns the concrete subclass with these fields set. Overloads without a
 * component use DataBindingUtil's default one. The layout declares no variables, so all updates go
 * through the fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

/**
 * Instances are created only through the factories below or the subclass, since the constructor is
 * protected.
 */
public abstract class IncludeHealthTrekTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTrek1;

  @NonNull
  public final ConstraintLayout clTrek2;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgRewards;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Despite its prefix, this field holds an ImageView, so LinearLayout methods cannot be called on
   * it.
   */
  @NonNull
  public final ImageView llTag;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTag;

  /**
   * The alphabetical parameter order is a contract with the subclass: a cast against the wrong
   * slot would fail with a ClassCastException at construction.
   */
  protected IncludeHealthTrekTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDescription, ConstraintLayout clMain,
      ConstraintLayout clTrek1, ConstraintLayout clTrek2, ImageView imgArrow, ImageView imgRewards,
      LinearLayout llStatus, ImageView llTag, TextView tvDescription, TextView tvExpiry,
      TextView tvPoints, TextView tvProgress, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDescription = clDescription;
    this.clMain = clMain;
    this.clTrek1 = clTrek1;
    this.clTrek2 = clTrek2;
    this.imgArrow = imgArrow;
    this.imgRewards = imgRewards;
    this.llStatus = llStatus;
    this.llTag = llTag;
    this.tvDescription = tvDescription;
    this.tvExpiry = tvExpiry;
    this.tvPoints = tvPoints;
    this.tvProgress = tvProgress;
    this.tvTag = tvTag;
  }

  @NonNull
  public static IncludeHealthTrekTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view or only supplies layout parameters, as
    // LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHealthTrekTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHealthTrekTaskBinding>inflateInternal(inflater, R.layout.include_health_trek_task, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHealthTrekTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHealthTrekTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is detached, so the caller must add it to a container.
    return ViewDataBinding.<IncludeHealthTrekTaskBinding>inflateInternal(inflater, R.layout.include_health_trek_task, null, false, component);
  }

  public static IncludeHealthTrekTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHealthTrekTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on the root of a tree inflated from include_health_trek_task; the result is cast to
    // this abstract type.
    return (IncludeHealthTrekTaskBinding)bind(component, view, R.layout.include_health_trek_task);
  }
}
