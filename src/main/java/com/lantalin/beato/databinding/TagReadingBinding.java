/*
 * Exposes the views of the tag_reading layout as public fields and holds a ClickHandler variable
 * that the layout's clickable views report to. The inflate and bind overloads resolve the concrete
 * binding for the layout id through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. The handler can only be written through the abstract setClickHandler, so the
 * subclass can record the change and schedule a rebind. getClickHandler returns whatever was last
 * set, which may be null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

@SuppressWarnings("unchecked")
public abstract class TagReadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSaveMeal;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivCloseChangemeal;

  @NonNull
  public final ImageView ivDashedLine;

  @NonNull
  public final RecyclerView rvMealsReading;

  @NonNull
  public final TextView tvChangeTxt;

  @NonNull
  public final TextView tvTag;

  /**
   * Kept here so getClickHandler can read it; it is null until setClickHandler is called and can
   * be set back to null.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Takes the eight views in this fixed parameter order; the subclass decides which mapped view
   * fills each one.
   */
  protected TagReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSaveMeal, ConstraintLayout clChild, ConstraintLayout clTag,
      ImageView ivCloseChangemeal, ImageView ivDashedLine, RecyclerView rvMealsReading,
      TextView tvChangeTxt, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveMeal = btnSaveMeal;
    this.clChild = clChild;
    this.clTag = clTag;
    this.ivCloseChangemeal = ivCloseChangemeal;
    this.ivDashedLine = ivDashedLine;
    this.rvMealsReading = rvMealsReading;
    this.tvChangeTxt = tvChangeTxt;
    this.tvTag = tvTag;
  }

  /**
   * Implementations must store the handler in mClickHandler, because getClickHandler reads that
   * field directly.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static TagReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters; true
   * also adds the inflated view to it.
   */
  @NonNull
  @Deprecated
  public static TagReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagReadingBinding>inflateInternal(inflater, R.layout.tag_reading, root, attachToRoot, component);
  }

  @NonNull
  public static TagReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<TagReadingBinding>inflateInternal(inflater, R.layout.tag_reading, null, false, component);
  }

  public static TagReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tag_reading layout for the cast to this type to
    // hold.
    return (TagReadingBinding)bind(component, view, R.layout.tag_reading);
  }
}
