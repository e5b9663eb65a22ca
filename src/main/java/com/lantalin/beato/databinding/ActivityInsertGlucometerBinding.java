/*
 * Describes the glucometer insertion screen: a card, a toolbar include, an animation view, a
 * scroll container, title and description text, and a submit text view. Besides these views it
 * carries one bindable variable, a ClickHandler. The concrete subclass sets it through
 * setClickHandler and forwards clicks on the card and the submit text to it. Instances come from
 * the inflate and bind overloads, each resolving against the activity_insert_glucometer layout id.
 * Overloads without a component use the DataBindingUtil default.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityInsertGlucometerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final NewCommonToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStep2Submit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by setClickHandler and null until one is set. It is read at click time, not when
   * bindings run.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected ActivityInsertGlucometerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView3, NewCommonToolbarBinding includeToolbar,
      LottieAnimationView ivImage, NestedScrollView nestedScrollView5, TextView tvDesc,
      TextView tvStep2Submit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.includeToolbar = includeToolbar;
    this.ivImage = ivImage;
    this.nestedScrollView5 = nestedScrollView5;
    this.tvDesc = tvDesc;
    this.tvStep2Submit = tvStep2Submit;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass stores the handler, marks it dirty, notifies property observers and
   * schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Returns whatever handler was last set, which may be null.
    return mClickHandler;
  }

  @NonNull
  public static ActivityInsertGlucometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsertGlucometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsertGlucometerBinding>inflateInternal(inflater, R.layout.activity_insert_glucometer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsertGlucometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsertGlucometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityInsertGlucometerBinding>inflateInternal(inflater, R.layout.activity_insert_glucometer, null, false, component);
  }

  public static ActivityInsertGlucometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsertGlucometerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_insert_glucometer layout for the cast to
    // match.
    return (ActivityInsertGlucometerBinding)bind(component, view, R.layout.activity_insert_glucometer);
  }
}
