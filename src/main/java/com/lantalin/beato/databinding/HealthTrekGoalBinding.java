/*
 * Exposes eight views of a goal layout as public final fields: two buttons, two recycler views, a
 * frame container and three text views. Callers can then reach them without looking them up by id.
 * A concrete subclass resolves the views and passes them up through the protected constructor. The
 * class declares no variables, so it carries only view references.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.health_trek_goal, written from the fields and variables its callers use.
 */
public abstract class HealthTrekGoalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoalTask;

  @NonNull
  public final Button buttonGoal;

  @NonNull
  public final RecyclerView goalTaskList;

  @NonNull
  public final FrameLayout goHealthTrekContainer;

  @NonNull
  public final RecyclerView rcPreviewBadge;

  @NonNull
  public final TextView textGoalTitle;

  @NonNull
  public final TextView txtGoHealthTrek;

  @NonNull
  public final TextView txtRecentBadge;

  /**
   * Each field is final and set only here, so the subclass must pass every view already resolved,
   * in this parameter order.
   */
  protected HealthTrekGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGoalTask, Button buttonGoal, RecyclerView goalTaskList, FrameLayout goHealthTrekContainer, RecyclerView rcPreviewBadge, TextView textGoalTitle, TextView txtGoHealthTrek, TextView txtRecentBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoalTask = btnGoalTask;
    this.buttonGoal = buttonGoal;
    this.goalTaskList = goalTaskList;
    this.goHealthTrekContainer = goHealthTrekContainer;
    this.rcPreviewBadge = rcPreviewBadge;
    this.textGoalTitle = textGoalTitle;
    this.txtGoHealthTrek = txtGoHealthTrek;
    this.txtRecentBadge = txtRecentBadge;
  }
}
