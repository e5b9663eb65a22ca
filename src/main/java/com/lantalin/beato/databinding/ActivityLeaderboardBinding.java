/*
 * Declares typed handles to the leaderboard layout's views, plus the static ways to get them.
 * Callers either inflate R.layout.activity_leaderboard or bind a view that already holds it. Both
 * paths end in the data binding library, which builds the concrete subclass and passes each
 * located view into the constructor. The toolbar and no-internet sections are exposed as nested
 * binding objects rather than plain views, so their own children are reached through those
 * objects.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLeaderboardBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout5;

  public final ConstraintLayout emptyRewardsHistoryConstrainLayout;

  public final ImageView imageView25;

  public final ImageView imageView26;

  public final CircleImageView imgProfile;

  public final ConstraintLayout imgProfileConstrainLayout;

  /**
   * Nested binding for the included toolbar layout. The concrete subclass registers it as a
   * contained binding, so rebinding and lifecycle changes reach it.
   */
  public final NewCommonToolbarBinding inLeaderboardToolbar;

  /**
   * Nested binding for the included no-internet layout. It is handled the same way as the toolbar
   * and sits in its own observable slot.
   */
  public final CellNoInternetConnectionBinding inNoInternet;

  public final RecyclerView leaderRecyclerView;

  public final NestedScrollView leaderboardNestedScrollView;

  public final LinearLayout llUserContainer;

  public final ProgressBar pbLoader;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView21;

  public final TextView txtRankPlace;

  public final TextView txtUserDescription;

  public final TextView txtUserName;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable slots to
   * reserve. Each view arrives already cast from the mapped bindings array, so the final fields
   * are set once and never change.
   */
  protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, ConstraintLayout emptyRewardsHistoryConstrainLayout,
      ImageView imageView25, ImageView imageView26, CircleImageView imgProfile,
      ConstraintLayout imgProfileConstrainLayout, NewCommonToolbarBinding inLeaderboardToolbar,
      CellNoInternetConnectionBinding inNoInternet, RecyclerView leaderRecyclerView,
      NestedScrollView leaderboardNestedScrollView, LinearLayout llUserContainer, ProgressBar pbLoader,
      TextView textView15, TextView textView16, TextView textView21, TextView txtRankPlace,
      TextView txtUserDescription, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.emptyRewardsHistoryConstrainLayout = emptyRewardsHistoryConstrainLayout;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imgProfile = imgProfile;
    this.imgProfileConstrainLayout = imgProfileConstrainLayout;
    this.inLeaderboardToolbar = inLeaderboardToolbar;
    this.inNoInternet = inNoInternet;
    this.leaderRecyclerView = leaderRecyclerView;
    this.leaderboardNestedScrollView = leaderboardNestedScrollView;
    this.llUserContainer = llUserContainer;
    this.pbLoader = pbLoader;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView21 = textView21;
    this.txtRankPlace = txtRankPlace;
    this.txtUserDescription = txtUserDescription;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, null, false, component);
  }

  public static ActivityLeaderboardBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the library's mapper, which builds the concrete
    // subclass. The cast relies on the view having come from activity_leaderboard.
    return (ActivityLeaderboardBinding)bind(component, view, R.layout.activity_leaderboard);
  }
}
