/*
 * Holds the fourteen views of new_home_care_program as public final fields, all assigned in one
 * protected constructor. They are two ConstraintLayouts, a CardView, an ImageView, two
 * RecyclerViews and eight TextViews. A subclass finds the views in the inflated tree and passes
 * them here, after which callers reach each view directly.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.new_home_care_program, written from the fields and variables its callers use.
 */
public abstract class NewHomeCareProgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clTasks;

  @NonNull
  public final CardView cvCareCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvCardBtn;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardHeading;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvTaskCta;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken by position, so a subclass must supply them in exactly this order.
   * Swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected NewHomeCareProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNotification, ConstraintLayout clTasks, CardView cvCareCard, ImageView ivCard, RecyclerView rvNotifications, RecyclerView rvTasks, TextView tvCardBtn, TextView tvCardDesc, TextView tvCardHeading, TextView tvCardTitle, TextView tvMyTeam, TextView tvTaskCta, TextView tvTaskTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotification = clNotification;
    this.clTasks = clTasks;
    this.cvCareCard = cvCareCard;
    this.ivCard = ivCard;
    this.rvNotifications = rvNotifications;
    this.rvTasks = rvTasks;
    this.tvCardBtn = tvCardBtn;
    this.tvCardDesc = tvCardDesc;
    this.tvCardHeading = tvCardHeading;
    this.tvCardTitle = tvCardTitle;
    this.tvMyTeam = tvMyTeam;
    this.tvTaskCta = tvTaskCta;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
  }
}
