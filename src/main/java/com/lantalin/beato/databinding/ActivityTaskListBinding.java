/*
 * Exposes typed, final references to the views of the activity_task_list layout, plus two child
 * bindings for layouts it includes: a toolbar and a no-internet cell. The inflate overloads build
 * a new tree from that layout and bind wraps one that already exists. All of them pass the same
 * layout resource to ViewDataBinding, with DataBindingUtil's default component when none is given.
 * The protected constructor is the only place these fields are set, so a subclass must have found
 * every view and child binding before calling it.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout emptyRewardsHistoryConstrainLayout;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imgTaskHeader;

  /**
   * A binding, not a view: the included cell's own views are reached through this object's fields.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  /**
   * Child binding for the included toolbar layout; like inNoInternet it keeps its own invalidation
   * and pending state, which the subclass checks and forwards to.
   */
  @NonNull
  public final NewCommonToolbarBinding include2;

  @NonNull
  public final NestedScrollView leaderboardNestedScrollView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView taskListRecyclerView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txtTaskCompleted;

  @NonNull
  public final TextView txtTaskTotalCount;

  /**
   * _localFieldCount goes to the superclass unchanged; the subclass passes 2, one per child
   * binding it observes.
   */
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, ConstraintLayout emptyRewardsHistoryConstrainLayout,
      ImageView imageView22, ImageView imageView25, ImageView imageView26, ImageView imgTaskHeader,
      CellNoInternetConnectionBinding inNoInternet, NewCommonToolbarBinding include2,
      NestedScrollView leaderboardNestedScrollView, ProgressBar pbLoader,
      RecyclerView taskListRecyclerView, TextView textView15, TextView textView16,
      TextView txtTaskCompleted, TextView txtTaskTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.emptyRewardsHistoryConstrainLayout = emptyRewardsHistoryConstrainLayout;
    this.imageView22 = imageView22;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imgTaskHeader = imgTaskHeader;
    this.inNoInternet = inNoInternet;
    this.include2 = include2;
    this.leaderboardNestedScrollView = leaderboardNestedScrollView;
    this.pbLoader = pbLoader;
    this.taskListRecyclerView = taskListRecyclerView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.txtTaskCompleted = txtTaskCompleted;
    this.txtTaskTotalCount = txtTaskTotalCount;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root when root
    // is non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_task_list, including its two nested layouts, and returns the
    // binding for the root.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_task_list tree.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
