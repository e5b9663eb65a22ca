/*
 * Abstract binding type for the reward-history layout. It exposes the layout's id-bearing views
 * and its two included bindings as final fields: a no-internet cell and a toolbar. The constructor
 * only copies each argument into its field. The static inflate and bind overloads resolve
 * everything through R.layout.activity_reward_history. Overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityRewardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout emptyRewardsHistoryConstrainLayout;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imgRewardHeader;

  /**
   * Binding of the included cell_no_internet_connection layout; the subclass registers it as a
   * child, so it is invalidated and rebound with this one.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  /**
   * Binding of the included new_common_toolbar layout, also kept as a child binding.
   */
  @NonNull
  public final NewCommonToolbarBinding include2;

  @NonNull
  public final NestedScrollView leaderboardNestedScrollView;

  @NonNull
  public final ProgressBar pbLoader;

  /**
   * The list and the empty-state layout above are separate views; showing one or the other is left
   * to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rewardHistoryRecyclerView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txtRewardEarned;

  @NonNull
  public final TextView txtRewardTotalCount;

  /**
   * Argument order is fixed by this signature. The subclass passes slots in this exact order, so
   * adding or reordering a parameter means updating that call too.
   */
  protected ActivityRewardHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4,
      ConstraintLayout emptyRewardsHistoryConstrainLayout, ImageView imageView22, ImageView imageView23,
      ImageView imageView24, ImageView imageView25, ImageView imageView26, ImageView imgRewardHeader,
      CellNoInternetConnectionBinding inNoInternet, NewCommonToolbarBinding include2,
      NestedScrollView leaderboardNestedScrollView, ProgressBar pbLoader,
      RecyclerView rewardHistoryRecyclerView, TextView textView15, TextView textView16,
      TextView txtRewardEarned, TextView txtRewardTotalCount) {
    // The base class receives the count of observed child fields; the subclass passes 2, one for
    // each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.emptyRewardsHistoryConstrainLayout = emptyRewardsHistoryConstrainLayout;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imgRewardHeader = imgRewardHeader;
    this.inNoInternet = inNoInternet;
    this.include2 = include2;
    this.leaderboardNestedScrollView = leaderboardNestedScrollView;
    this.pbLoader = pbLoader;
    this.rewardHistoryRecyclerView = rewardHistoryRecyclerView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.txtRewardEarned = txtRewardEarned;
    this.txtRewardTotalCount = txtRewardTotalCount;
  }

  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardHistoryBinding>inflateInternal(inflater, R.layout.activity_reward_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<ActivityRewardHistoryBinding>inflateInternal(inflater, R.layout.activity_reward_history, null, false, component);
  }

  public static ActivityRewardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_reward_history.
    return (ActivityRewardHistoryBinding)bind(component, view, R.layout.activity_reward_history);
  }
}
