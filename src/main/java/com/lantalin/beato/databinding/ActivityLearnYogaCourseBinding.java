/*
 * Declares the abstract binding for R.layout.activity_learn_yoga_course. It holds three
 * ConstraintLayouts, three ImageViews, two RecyclerViews, seven TextViews and the nested binding
 * of an included toolbar layout. The protected constructor only copies these sixteen references
 * into final fields, so the @NonNull markers rely on the subclass passing real views.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_learn_yoga_course, written from the fields and variables its callers use.
 */
public abstract class ActivityLearnYogaCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clCourseDetails;

  @NonNull
  public final ImageView ivInstructor;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivYogaImage;

  @NonNull
  public final RecyclerView pbCourseProgress;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * A child binding, not a view; the included toolbar's views are reached through its fields.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvVideos;

  /**
   * Sixteen positional parameters: a subclass must pass its views in exactly this order. Adding a
   * view means adding a parameter here, a field above and an argument in that subclass's super
   * call.
   */
  protected ActivityLearnYogaCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbout, ConstraintLayout clCourse, ConstraintLayout clCourseDetails, ImageView ivInstructor, ImageView ivPeople, ImageView ivYogaImage, RecyclerView pbCourseProgress, RecyclerView rvVideos, NewCommonToolbarBinding toolbar, TextView tvAbout, TextView tvCourseDesc, TextView tvCourseTitle, TextView tvPeople, TextView tvProgress, TextView tvProgressDesc, TextView tvVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clCourse = clCourse;
    this.clCourseDetails = clCourseDetails;
    this.ivInstructor = ivInstructor;
    this.ivPeople = ivPeople;
    this.ivYogaImage = ivYogaImage;
    this.pbCourseProgress = pbCourseProgress;
    this.rvVideos = rvVideos;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPeople = tvPeople;
    this.tvProgress = tvProgress;
    this.tvProgressDesc = tvProgressDesc;
    this.tvVideos = tvVideos;
  }
}
