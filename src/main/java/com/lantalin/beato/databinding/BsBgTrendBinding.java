/*
 * Holds the views of the bs_bg_trend layout (a close icon, a done button, a trend title, a
 * view-all-logs text, a type spinner and a TargetZoneCombinedChart) together with one bindable
 * ClickHandler variable. The static inflate and bind methods pass the layout id to the Android
 * data binding library, which builds the implementation subclass. Once a ClickHandler is set on
 * that subclass, the close icon and done button forward their clicks to it, while callers fill the
 * chart and spinner through the public fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;
import com.lantalin.beato.util.TargetZoneCombinedChart;

public abstract class BsBgTrendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView icCloseType;

  @NonNull
  public final ImageView ivDashedLine;

  @NonNull
  public final TargetZoneCombinedChart trendChart;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvViewAllLog;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * The implementation reads this at click time rather than copying it into listeners, so a
   * replacement takes effect on the next click, and null makes those clicks do nothing.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * View arguments come in field-name order; the subclass picks each from its mapped view array,
   * so both orders must be kept in step.
   */
  protected BsBgTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDone, ConstraintLayout clChild, ConstraintLayout clTag, ImageView icCloseType,
      ImageView ivDashedLine, TargetZoneCombinedChart trendChart, TextView tvTrend,
      TextView tvViewAllLog, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.clChild = clChild;
    this.clTag = clTag;
    this.icCloseType = icCloseType;
    this.ivDashedLine = ivDashedLine;
    this.trendChart = trendChart;
    this.tvTrend = tvTrend;
    this.tvViewAllLog = tvViewAllLog;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Implemented by the subclass, which also marks the variable dirty, notifies property observers
   * and requests a rebind; writing mClickHandler directly would skip all three.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BsBgTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsBgTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<BsBgTrendBinding>inflateInternal(inflater, R.layout.bs_bg_trend, root, attachToRoot, component);
  }

  @NonNull
  public static BsBgTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsBgTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BsBgTrendBinding>inflateInternal(inflater, R.layout.bs_bg_trend, null, false, component);
  }

  public static BsBgTrendBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsBgTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this type's implementation.
    return (BsBgTrendBinding)bind(component, view, R.layout.bs_bg_trend);
  }
}
