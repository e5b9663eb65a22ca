/*
 * Holds typed references to the seven views of the bs_tir_formula layout and a bindable
 * ClickHandler, with static factories that inflate or bind that layout. The inflate overloads lead
 * to ViewDataBinding.inflateInternal and the bind overloads lead to ViewDataBinding.bind, each
 * with R.layout.bs_tir_formula. A subclass supplies the views through the protected constructor
 * and implements setClickHandler to store and publish the handler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BsTirFormulaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView icCloseType;

  /**
   * Typed as a plain View here, so callers must cast before using any ImageView methods.
   */
  @NonNull
  public final View ivDashedLine;

  @NonNull
  public final ImageView ivFormula;

  @NonNull
  public final ImageView ivFormulaValue;

  @NonNull
  public final TextView tvTrend;

  /**
   * May be null. Subclasses decide what a null handler means, and getClickHandler returns it
   * unchanged.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Fields take the arguments in parameter order. clChild and clTag, and the three ImageView
   * parameters, share types, so swapping any of them compiles but wires the wrong fields.
   */
  protected BsTirFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChild, ConstraintLayout clTag, ImageView icCloseType, View ivDashedLine,
      ImageView ivFormula, ImageView ivFormulaValue, TextView tvTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChild = clChild;
    this.clTag = clTag;
    this.icCloseType = icCloseType;
    this.ivDashedLine = ivDashedLine;
    this.ivFormula = ivFormula;
    this.ivFormulaValue = ivFormulaValue;
    this.tvTrend = tvTrend;
  }

  /**
   * Implementations are expected to assign mClickHandler and request a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BsTirFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsTirFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root, and root only contributes layout
    // params.
    return ViewDataBinding.<BsTirFormulaBinding>inflateInternal(inflater, R.layout.bs_tir_formula, root, attachToRoot, component);
  }

  @NonNull
  public static BsTirFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsTirFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<BsTirFormulaBinding>inflateInternal(inflater, R.layout.bs_tir_formula, null, false, component);
  }

  public static BsTirFormulaBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from bs_tir_formula.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsTirFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree matches bs_tir_formula, since bind maps views by that layout id.
    return (BsTirFormulaBinding)bind(component, view, R.layout.bs_tir_formula);
  }
}
