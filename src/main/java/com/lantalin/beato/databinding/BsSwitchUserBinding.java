/*
 * Holds typed references to the thirteen views of the bs_switch_user layout, with static factories
 * that inflate or bind that layout. It has no bindable variable and no setters, so callers fill
 * and wire the views themselves through these public fields. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind, with
 * R.layout.bs_switch_user. The views arrive through the protected constructor, which the subclass
 * calls with the mapped view slots.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BsSwitchUserBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, the only view not found by id. It is also the view whose
   * tag is cleared.
   */
  @NonNull
  public final ConstraintLayout bottomsheet;

  @NonNull
  public final ConstraintLayout clCurrentUser;

  @NonNull
  public final ConstraintLayout clOuterMain;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCross;

  /**
   * Typed as CircleImageView, so the matching view in the layout must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RecyclerView rvProfiles;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAddUser;

  @NonNull
  public final TextView tvLinkedToMe;

  @NonNull
  public final TextView tvSwitchUser;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views are assigned in parameter order. Because nine of them share ConstraintLayout, View
   * or TextView types with a neighbour, swapping two arguments of the same type compiles but wires
   * the wrong fields.
   */
  protected BsSwitchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomsheet, ConstraintLayout clCurrentUser, ConstraintLayout clOuterMain,
      View divider, ImageView ivCross, CircleImageView ivUser, RecyclerView rvProfiles,
      TextView tvAccountType, TextView tvAddUser, TextView tvLinkedToMe, TextView tvSwitchUser,
      TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.clCurrentUser = clCurrentUser;
    this.clOuterMain = clOuterMain;
    this.divider = divider;
    this.ivCross = ivCross;
    this.ivUser = ivUser;
    this.rvProfiles = rvProfiles;
    this.tvAccountType = tvAccountType;
    this.tvAddUser = tvAddUser;
    this.tvLinkedToMe = tvLinkedToMe;
    this.tvSwitchUser = tvSwitchUser;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static BsSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout params.
    return ViewDataBinding.<BsSwitchUserBinding>inflateInternal(inflater, R.layout.bs_switch_user, root, attachToRoot, component);
  }

  @NonNull
  public static BsSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not yet part of
    // any hierarchy.
    return ViewDataBinding.<BsSwitchUserBinding>inflateInternal(inflater, R.layout.bs_switch_user, null, false, component);
  }

  public static BsSwitchUserBinding bind(@NonNull View view) {
    // Expects a view tree that was already inflated from bs_switch_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsSwitchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the tree came from bs_switch_user, because bind looks the layout
    // up by that id.
    return (BsSwitchUserBinding)bind(component, view, R.layout.bs_switch_user);
  }
}
