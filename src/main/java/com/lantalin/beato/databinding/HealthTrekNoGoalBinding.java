/*
 * Exposes five views of a no-goal layout as final fields: a button, a card and three text views. A
 * subclass fills them once through the protected constructor. No variables are declared, so only
 * view references are held.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.health_trek_no_goal, written from the fields and variables its callers use.
 */
public abstract class HealthTrekNoGoalBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGoal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView goalBtnTxt;

  @NonNull
  public final TextView txtTodoNoGoalDescription;

  @NonNull
  public final TextView txtTodoNoGoalTitle;

  /**
   * The subclass must supply every view already resolved, in this parameter order, because the
   * final fields cannot be set later.
   */
  protected HealthTrekNoGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonGoal, CardView cardView, TextView goalBtnTxt, TextView txtTodoNoGoalDescription, TextView txtTodoNoGoalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoal = buttonGoal;
    this.cardView = cardView;
    this.goalBtnTxt = goalBtnTxt;
    this.txtTodoNoGoalDescription = txtTodoNoGoalDescription;
    this.txtTodoNoGoalTitle = txtTodoNoGoalTitle;
  }
}
