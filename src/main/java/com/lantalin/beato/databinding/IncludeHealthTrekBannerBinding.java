/*
 * Exposes eleven views of the include_health_trek_banner layout as public final fields: three
 * constraint layouts, a ViewPager2, two images, a LinearLayout named tabLayout and four text
 * views. The static inflate and bind factories hand R.layout.include_health_trek_banner to the
 * data binding library, which creates the concrete subclass and fills these fields. The overloads
 * without a component supply DataBindingUtil's default component, and the deprecated overloads
 * accept any object as that component. No variables are declared here, so callers read and change
 * the views directly through these fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lantalin.beato.R;

/**
 * Fields are assigned once in the constructor and never reassigned, so a binding stays tied to one
 * view tree.
 */
public abstract class IncludeHealthTrekBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ViewPager2 cvCarouselTrek;

  @NonNull
  public final ImageView imgSwitchGoals;

  @NonNull
  public final ImageView imgViewAll;

  /**
   * Typed as a LinearLayout, so any tab behaviour has to be set up by the caller.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskTitle2;

  @NonNull
  public final TextView tvTaskToday;

  @NonNull
  public final TextView txtViewAll;

  /**
   * Parameters come in alphabetical field order, which the subclass must match when it casts
   * entries of its bindings array.
   */
  protected IncludeHealthTrekBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBanner, ConstraintLayout clMain,
      ConstraintLayout clTask, ViewPager2 cvCarouselTrek, ImageView imgSwitchGoals,
      ImageView imgViewAll, LinearLayout tabLayout, TextView tvTaskTitle, TextView tvTaskTitle2,
      TextView tvTaskToday, TextView txtViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clMain = clMain;
    this.clTask = clTask;
    this.cvCarouselTrek = cvCarouselTrek;
    this.imgSwitchGoals = imgSwitchGoals;
    this.imgViewAll = imgViewAll;
    this.tabLayout = tabLayout;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskTitle2 = tvTaskTitle2;
    this.tvTaskToday = tvTaskToday;
    this.txtViewAll = txtViewAll;
  }

  @NonNull
  public static IncludeHealthTrekBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only shapes the layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHealthTrekBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHealthTrekBannerBinding>inflateInternal(inflater, R.layout.include_health_trek_banner, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHealthTrekBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHealthTrekBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<IncludeHealthTrekBannerBinding>inflateInternal(inflater, R.layout.include_health_trek_banner, null, false, component);
  }

  public static IncludeHealthTrekBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHealthTrekBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an include_health_trek_banner tree; the cast depends on the library
    // mapping this layout id to this type.
    return (IncludeHealthTrekBannerBinding)bind(component, view, R.layout.include_health_trek_banner);
  }
}
