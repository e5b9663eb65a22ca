/*
 * Gives typed, final access to the views of the include_cgm_chart layout, including a CardView, a
 * LinearLayout and several plain View elements. A concrete subclass locates the views and passes
 * them to the protected constructor in declaration order. The static inflate overloads build a new
 * tree from R.layout.include_cgm_chart, while the bind overloads wrap a tree that is already
 * inflated. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class IncludeCgmChartBinding extends ViewDataBinding {
  /**
   * All fields are public final view references set once in the constructor; callers read them
   * directly instead of calling findViewById.
   */
  @NonNull
  public final ImageView bloodIv;

  @NonNull
  public final CardView cgmChartCardView;

  @NonNull
  public final TextView currentGlucoTv;

  @NonNull
  public final View dashedLineOneView;

  @NonNull
  public final View dashedLineTwoView;

  @NonNull
  public final TextView inRangeTv;

  @NonNull
  public final LinearLayout lastSyncLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView rangeTv;

  @NonNull
  public final View redView;

  @NonNull
  public final TextView tapHereTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  /**
   * The parameter order defines which view lands in which field, so a subclass must pass the views
   * in exactly this sequence.
   */
  protected IncludeCgmChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bloodIv, CardView cgmChartCardView, TextView currentGlucoTv, View dashedLineOneView,
      View dashedLineTwoView, TextView inRangeTv, LinearLayout lastSyncLayout, TextView nameTv,
      TextView percentTv, TextView rangeTv, View redView, TextView tapHereTv, TextView timeTv,
      TextView unitTv) {
    // The base class is set up first with the binding component, the root view and the number of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodIv = bloodIv;
    this.cgmChartCardView = cgmChartCardView;
    this.currentGlucoTv = currentGlucoTv;
    this.dashedLineOneView = dashedLineOneView;
    this.dashedLineTwoView = dashedLineTwoView;
    this.inRangeTv = inRangeTv;
    this.lastSyncLayout = lastSyncLayout;
    this.nameTv = nameTv;
    this.percentTv = percentTv;
    this.rangeTv = rangeTv;
    this.redView = redView;
    this.tapHereTv = tapHereTv;
    this.timeTv = timeTv;
    this.unitTv = unitTv;
  }

  /**
   * Whether the new tree is added to root depends on attachToRoot; when it is false, root only
   * contributes layout parameters.
   */
  @NonNull
  public static IncludeCgmChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.include_cgm_chart and returns the binding typed as
   * IncludeCgmChartBinding.
   */
  @Deprecated
  @NonNull
  public static IncludeCgmChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCgmChartBinding>inflateInternal(inflater, R.layout.include_cgm_chart, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree: the root is null and attachToRoot is false.
   */
  @NonNull
  public static IncludeCgmChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller must place the returned root view into a parent, because no parent is supplied
   * here.
   */
  @Deprecated
  @NonNull
  public static IncludeCgmChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCgmChartBinding>inflateInternal(inflater, R.layout.include_cgm_chart, null, false, component);
  }

  /**
   * Expects a view that was inflated from include_cgm_chart.
   */
  public static IncludeCgmChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for the given layout id and returns a general
   * ViewDataBinding, which is cast here.
   */
  @Deprecated
  public static IncludeCgmChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCgmChartBinding)bind(component, view, R.layout.include_cgm_chart);
  }
}
