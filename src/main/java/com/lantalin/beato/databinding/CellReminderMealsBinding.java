/*
 * Holds the three views of the cell_reminder_meals layout that CellReminderMealsBindingImpl finds
 * by id: a ConstraintLayout field clCard, an ImageView ivMeal and a TextView tvMeal. The inflate
 * method builds the views and their binding in one call, and callers reach the views through the
 * public final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_reminder_meals, written from the fields and variables its callers use.
 */
public abstract class CellReminderMealsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivMeal;

  @NonNull
  public final TextView tvMeal;

  /**
   * Receives bindings[1] to bindings[3] of the subclass in this order, so each field gets the view
   * of its own id.
   */
  protected CellReminderMealsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCard, ImageView ivMeal, TextView tvMeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivMeal = ivMeal;
    this.tvMeal = tvMeal;
  }

  @NonNull
  public static CellReminderMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component; root may be null, and attachToRoot true adds
    // the view to root.
    return ViewDataBinding.<CellReminderMealsBinding>inflateInternal(inflater, R.layout.cell_reminder_meals, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
