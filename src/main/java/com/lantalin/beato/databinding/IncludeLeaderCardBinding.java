/*
 * Exposes five views of the include_leader_card layout as public final fields: a ConstraintLayout,
 * an image, a LinearLayout and two text views. Its static factories either inflate
 * R.layout.include_leader_card or wrap an already inflated root, with the data binding library
 * supplying the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component. The layout declares no variables, so callers work with the
 * fields directly.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

/**
 * The fields are final and set once, so a binding always refers to the view tree it was created
 * from.
 */
public abstract class IncludeLeaderCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgRewards;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this order (clMain, imgRewards, llRank, tvRank, tvTitle),
   * each cast from its mapped slot.
   */
  protected IncludeLeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView imgRewards, LinearLayout llRank, TextView tvRank,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgRewards = imgRewards;
    this.llRank = llRank;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeLeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, and false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLeaderCardBinding>inflateInternal(inflater, R.layout.include_leader_card, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has default layout parameters.
    return ViewDataBinding.<IncludeLeaderCardBinding>inflateInternal(inflater, R.layout.include_leader_card, null, false, component);
  }

  public static IncludeLeaderCardBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLeaderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_leader_card tree; the cast relies on the library
    // matching this layout id.
    return (IncludeLeaderCardBinding)bind(component, view, R.layout.include_leader_card);
  }
}
