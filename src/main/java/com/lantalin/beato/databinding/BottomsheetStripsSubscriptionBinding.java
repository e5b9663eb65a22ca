/*
 * Holds typed references to the views of the bottomsheet_strips_subscription layout: a close icon,
 * a header text, a divider, a RecyclerView body, and a footer with a title, two price-style texts
 * named asp and mrp, and a call-to-action text. The static inflate and bind methods pass the
 * layout id to the Android data binding library, which builds the concrete subclass and hands each
 * view to the constructor. The layout declares no variables, so callers set texts, the list
 * adapter and click listeners through the public fields.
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

public abstract class BottomsheetStripsSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomsheet;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOuterMain;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvFooterAsp;

  @NonNull
  public final TextView tvFooterMrp;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvHeader;

  /**
   * View arguments arrive in field-name order, not layout order, and the subclass picks each one
   * from its mapped view array, so both orders must be kept in step when a view changes.
   */
  protected BottomsheetStripsSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomsheet, ConstraintLayout clFooter,
      ConstraintLayout clMain, ConstraintLayout clOuterMain, View divider, ImageView ivCross,
      RecyclerView rvBody, TextView tvCta, TextView tvFooterAsp, TextView tvFooterMrp,
      TextView tvFooterTitle, TextView tvHeader) {
    // _localFieldCount is how many observable fields the binding watches; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.clFooter = clFooter;
    this.clMain = clMain;
    this.clOuterMain = clOuterMain;
    this.divider = divider;
    this.ivCross = ivCross;
    this.rvBody = rvBody;
    this.tvCta = tvCta;
    this.tvFooterAsp = tvFooterAsp;
    this.tvFooterMrp = tvFooterMrp;
    this.tvFooterTitle = tvFooterTitle;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static BottomsheetStripsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetStripsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<BottomsheetStripsSubscriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_strips_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetStripsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetStripsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, for the caller to
    // place.
    return ViewDataBinding.<BottomsheetStripsSubscriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_strips_subscription, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout.
   */
  public static BottomsheetStripsSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetStripsSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this type's implementation.
    return (BottomsheetStripsSubscriptionBinding)bind(component, view, R.layout.bottomsheet_strips_subscription);
  }
}
