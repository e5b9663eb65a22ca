/*
 * Holds the views of the bs_biomarker layout (two containers, a close icon, a TabLayout and a
 * ViewPager2) plus one bindable ClickHandler variable. The static inflate and bind methods pass
 * the layout id to the Android data binding library, which builds the implementation subclass and
 * hands each view to the constructor. Callers set the variable through setClickHandler and wire
 * the tabs and pager through the public fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BsBiomarkerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clReadingFor;

  @NonNull
  public final ImageView ivCloseBiomaker;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written through the subclass's setClickHandler; getClickHandler returns whatever was last set,
   * null before any call.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * View arguments arrive in field-name order, so the subclass must pass each mapped view to the
   * matching parameter.
   */
  protected BsBiomarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChild, ConstraintLayout clReadingFor, ImageView ivCloseBiomaker,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChild = clChild;
    this.clReadingFor = clReadingFor;
    this.ivCloseBiomaker = ivCloseBiomaker;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Declared abstract so the subclass can record the change for its binding pass, not merely store
   * the value.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BsBiomarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsBiomarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<BsBiomarkerBinding>inflateInternal(inflater, R.layout.bs_biomarker, root, attachToRoot, component);
  }

  @NonNull
  public static BsBiomarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsBiomarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, with the root's layout_
    // attributes not resolved against any container.
    return ViewDataBinding.<BsBiomarkerBinding>inflateInternal(inflater, R.layout.bs_biomarker, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout.
   */
  public static BsBiomarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsBiomarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this type's implementation.
    return (BsBiomarkerBinding)bind(component, view, R.layout.bs_biomarker);
  }
}
