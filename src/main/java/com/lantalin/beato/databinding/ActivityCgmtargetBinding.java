/*
 * Holds typed references to the views of the activity_cgmtarget layout and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. The two short inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component and forward to
 * the fuller overloads. The fuller overloads pass R.layout.activity_cgmtarget to ViewDataBinding,
 * which resolves the concrete binding for that layout. Every field is final and set once in the
 * constructor, so callers read views directly after creation.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class ActivityCgmtargetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ImageView ivLeftMinus;

  @NonNull
  public final ImageView ivLeftPlus;

  @NonNull
  public final ImageView ivRightMinus;

  @NonNull
  public final ImageView ivRightPlus;

  @NonNull
  public final View leftBottomDivider;

  @NonNull
  public final View leftTopDivider;

  @NonNull
  public final View rightBottomDivider;

  @NonNull
  public final View rightTopDivider;

  /**
   * Typed as the nested binding of the included toolbar layout, not as a View, so its own views
   * are reached through it.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvMgdL;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvTargetTag;

  @NonNull
  public final TextView tvTargetTitle;

  /**
   * Parameters come in the same alphabetical order as the fields; a subclass must pass views in
   * exactly this order, because several share a type and a swap would still compile.
   */
  protected ActivityCgmtargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCaution, ImageView ivLeftMinus, ImageView ivLeftPlus, ImageView ivRightMinus,
      ImageView ivRightPlus, View leftBottomDivider, View leftTopDivider, View rightBottomDivider,
      View rightTopDivider, NewCommonToolbarBinding toolbar, TextView tvCaution, TextView tvCenter,
      TextView tvDone, TextView tvLeftValue, TextView tvMgdL, TextView tvRightValue,
      TextView tvTargetTag, TextView tvTargetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaution = ivCaution;
    this.ivLeftMinus = ivLeftMinus;
    this.ivLeftPlus = ivLeftPlus;
    this.ivRightMinus = ivRightMinus;
    this.ivRightPlus = ivRightPlus;
    this.leftBottomDivider = leftBottomDivider;
    this.leftTopDivider = leftTopDivider;
    this.rightBottomDivider = rightBottomDivider;
    this.rightTopDivider = rightTopDivider;
    this.toolbar = toolbar;
    this.tvCaution = tvCaution;
    this.tvCenter = tvCenter;
    this.tvDone = tvDone;
    this.tvLeftValue = tvLeftValue;
    this.tvMgdL = tvMgdL;
    this.tvRightValue = tvRightValue;
    this.tvTargetTag = tvTargetTag;
    this.tvTargetTitle = tvTargetTitle;
  }

  @NonNull
  public static ActivityCgmtargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent view, so layout parameters declared on the root element are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCgmtargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root immediately; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgmtargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgmtargetBinding>inflateInternal(inflater, R.layout.activity_cgmtarget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCgmtargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and the caller must add
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityCgmtargetBinding>inflateInternal(inflater, R.layout.activity_cgmtarget, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_cgmtarget; the cast at the end assumes the
   * view came from that layout.
   */
  public static ActivityCgmtargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgmtargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCgmtargetBinding)bind(component, view, R.layout.activity_cgmtarget);
  }
}
