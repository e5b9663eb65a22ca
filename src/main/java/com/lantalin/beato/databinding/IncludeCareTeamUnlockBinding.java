/*
 * Exposes typed, final references to the views of the include_care_team_unlock layout so callers
 * can reach them without looking them up by id. A concrete subclass finds the views in the
 * inflated hierarchy and passes them to the protected constructor, which stores each one once. The
 * static inflate overloads create a new view tree from R.layout.include_care_team_unlock through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a tree that already
 * exists. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one.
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

import com.lantalin.beato.R;

public abstract class IncludeCareTeamUnlockBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and assigned exactly once in the constructor, so it
   * points at the same view for the whole life of the binding.
   */
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final View line;

  @NonNull
  public final View lineRate;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvSchedTime;

  @NonNull
  public final TextView tvSchedTitle;

  /**
   * The subclass passes the views in the same order as the field declarations; a view placed in
   * the wrong position would be stored under the wrong field, or fail its cast in the subclass.
   */
  protected IncludeCareTeamUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView btnRate, ConstraintLayout clRate, ConstraintLayout clSchedule,
      ImageView ivNext, ImageView ivProfile, View line, View lineRate, TextView tvExperience,
      TextView tvName, TextView tvPosition, TextView tvRate, TextView tvRateDesc,
      TextView tvRateTitle, TextView tvSchedTime, TextView tvSchedTitle) {
    // The base class receives _localFieldCount, the number of observable local fields this binding
    // tracks, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnRate = btnRate;
    this.clRate = clRate;
    this.clSchedule = clSchedule;
    this.ivNext = ivNext;
    this.ivProfile = ivProfile;
    this.line = line;
    this.lineRate = lineRate;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvRateDesc = tvRateDesc;
    this.tvRateTitle = tvRateTitle;
    this.tvSchedTime = tvSchedTime;
    this.tvSchedTitle = tvSchedTitle;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters for the top-level view, as with LayoutInflater.
   */
  @NonNull
  public static IncludeCareTeamUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the single path for the three-argument overload: inflateInternal inflates the layout
   * id and returns the binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static IncludeCareTeamUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCareTeamUnlockBinding>inflateInternal(inflater, R.layout.include_care_team_unlock, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false, so the returned tree has no
   * parent and the XML's top-level layout parameters are not resolved against a parent.
   */
  @NonNull
  public static IncludeCareTeamUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false directly to inflateInternal; the caller must add the returned root view
   * to a parent itself.
   */
  @Deprecated
  @NonNull
  public static IncludeCareTeamUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCareTeamUnlockBinding>inflateInternal(inflater, R.layout.include_care_team_unlock, null, false, component);
  }

  /**
   * Intended for a view that is already inflated from include_care_team_unlock, such as the root
   * of an include tag or of a list item.
   */
  public static IncludeCareTeamUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind is looked up by layout id and returns a general ViewDataBinding, which is then
   * cast to this type.
   */
  @Deprecated
  public static IncludeCareTeamUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCareTeamUnlockBinding)bind(component, view, R.layout.include_care_team_unlock);
  }
}
