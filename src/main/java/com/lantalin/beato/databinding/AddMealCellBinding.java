/*
 * Declares the two views of the add_meal_cell layout, a plain View and a TextView, and a static
 * inflate that builds the binding from a LayoutInflater. A subclass finds the views and passes
 * them to the constructor, which only stores them.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.add_meal_cell, written from the fields and variables its callers use.
 */
public abstract class AddMealCellBinding extends ViewDataBinding {
  /**
   * Typed as a bare View, so the layout may use any widget here.
   */
  @NonNull
  public final View mealCancel;

  @NonNull
  public final TextView mealNameTv;

  protected AddMealCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View mealCancel, TextView mealNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealCancel = mealCancel;
    this.mealNameTv = mealNameTv;
  }

  @NonNull
  public static AddMealCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<AddMealCellBinding>inflateInternal(inflater, R.layout.add_meal_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
