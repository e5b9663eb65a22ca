/*
 * Wraps the include_banner layout, exposing one ImageView and a bindable ClickHandler. Callers
 * create it with inflate, which builds the tree from R.layout.include_banner, or with bind, which
 * attaches to an already inflated view. Both go through ViewDataBinding, which supplies the
 * concrete subclass, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class IncludeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the last handler passed to the concrete setClickHandler; getClickHandler returns it, and
   * null means none is set.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The subclass passes the image view it found in the mapped tree.
   */
  protected IncludeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * The concrete binding decides whether storing a handler triggers a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, R.layout.include_banner, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, R.layout.include_banner, null, false, component);
  }

  public static IncludeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id; the cast fits only for views from
    // include_banner.
    return (IncludeBannerBinding)bind(component, view, R.layout.include_banner);
  }
}
