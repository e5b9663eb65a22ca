/*
 * Holds typed references to the seven views of the fragment_diet layout, including a meal input
 * field, a spinner and a RecyclerView of meals. The inflate and bind overloads create or attach an
 * instance through ViewDataBinding helpers, using this layout's id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class FragmentDietBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMealBtn;

  @NonNull
  public final EditText addMealEt;

  @NonNull
  public final TextView addMealTv;

  @NonNull
  public final Spinner lastMealSpinner;

  @NonNull
  public final TextView lastMealTv;

  @NonNull
  public final RecyclerView mealsRv;

  @NonNull
  public final LinearLayout saveTvBtn;

  /**
   * Views are matched to fields by position only, so a subclass must pass them in exactly this
   * order. A swap of the two TextViews would still compile.
   */
  protected FragmentDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMealBtn, EditText addMealEt, TextView addMealTv, Spinner lastMealSpinner,
      TextView lastMealTv, RecyclerView mealsRv, LinearLayout saveTvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMealBtn = addMealBtn;
    this.addMealEt = addMealEt;
    this.addMealTv = addMealTv;
    this.lastMealSpinner = lastMealSpinner;
    this.lastMealTv = lastMealTv;
    this.mealsRv = mealsRv;
    this.saveTvBtn = saveTvBtn;
  }

  @NonNull
  public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed fragment_diet layout id to inflateInternal. When attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<FragmentDietBinding>inflateInternal(inflater, R.layout.fragment_diet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add
    // itself.
    return ViewDataBinding.<FragmentDietBinding>inflateInternal(inflater, R.layout.fragment_diet, null, false, component);
  }

  public static FragmentDietBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDietBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which the cast narrows
    // to this type.
    return (FragmentDietBinding)bind(component, view, R.layout.fragment_diet);
  }
}
