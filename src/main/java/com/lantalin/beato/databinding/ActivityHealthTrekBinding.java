/*
 * Describes the health trek screen: a toolbar, an offline notice, a banner, two boards built from
 * one title-board layout, a leader card, a nested scroll container and a badge list. Included
 * layouts are exposed as their own binding objects, so callers reach views inside them through
 * those fields. Every inflate and bind overload resolves against the activity_health_trek layout
 * id. Overloads without a component use the DataBindingUtil default.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityHealthTrekBinding extends ViewDataBinding {
  @NonNull
  public final NewCommonToolbarBinding healthToolBar;

  @NonNull
  public final IncludeTitleBoardBinding inBadgeBoard;

  @NonNull
  public final IncludeHealthTrekBannerBinding inHealthTask;

  /**
   * Same binding type as inBadgeBoard. The two are separate instances of one included layout, told
   * apart only by the slot each was mapped from.
   */
  @NonNull
  public final IncludeTitleBoardBinding inLeaderBoard;

  @NonNull
  public final IncludeLeaderCardBinding inLeaderBoardCard;

  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final NestedScrollView nsHealthTrek;

  @NonNull
  public final RecyclerView rvBadges;

  /**
   * All fields are set once here. The concrete subclass passes one local field per included
   * binding it observes.
   */
  protected ActivityHealthTrekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewCommonToolbarBinding healthToolBar, IncludeTitleBoardBinding inBadgeBoard,
      IncludeHealthTrekBannerBinding inHealthTask, IncludeTitleBoardBinding inLeaderBoard,
      IncludeLeaderCardBinding inLeaderBoardCard, CellNoInternetConnectionBinding inNoInternet,
      NestedScrollView nsHealthTrek, RecyclerView rvBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthToolBar = healthToolBar;
    this.inBadgeBoard = inBadgeBoard;
    this.inHealthTask = inHealthTask;
    this.inLeaderBoard = inLeaderBoard;
    this.inLeaderBoardCard = inLeaderBoardCard;
    this.inNoInternet = inNoInternet;
    this.nsHealthTrek = nsHealthTrek;
    this.rvBadges = rvBadges;
  }

  @NonNull
  public static ActivityHealthTrekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthTrekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthTrekBinding>inflateInternal(inflater, R.layout.activity_health_trek, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthTrekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthTrekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityHealthTrekBinding>inflateInternal(inflater, R.layout.activity_health_trek, null, false, component);
  }

  public static ActivityHealthTrekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthTrekBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_health_trek layout for the cast to this
    // binding type to match.
    return (ActivityHealthTrekBinding)bind(component, view, R.layout.activity_health_trek);
  }
}
