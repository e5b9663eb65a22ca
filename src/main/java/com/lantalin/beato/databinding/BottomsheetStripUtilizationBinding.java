/*
 * Holds typed references to the views of the bottomsheet_strip_utilization layout: a close icon
 * and two panels, each pairing a progress bar with a value text and a note text. The static
 * inflate and bind methods pass the layout id to the Android data binding library, which builds
 * the concrete subclass and hands each view to the constructor. The layout declares no variables,
 * so callers fill the texts and progress bars themselves through the public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class BottomsheetStripUtilizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomsheet;

  @NonNull
  public final ConstraintLayout clLastUtilization;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTotalUtilization;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ProgressBar pbConsumed;

  @NonNull
  public final ProgressBar pbPurchase;

  @NonNull
  public final TextView tvConsumed;

  @NonNull
  public final TextView tvConsumedNote;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvPurchaseNote;

  /**
   * View arguments arrive in field-name order, not layout order, and the subclass picks each one
   * out of its mapped view array, so the two orders must be kept in step when a view is added or
   * renamed.
   */
  protected BottomsheetStripUtilizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomsheet, ConstraintLayout clLastUtilization,
      ConstraintLayout clMain, ConstraintLayout clTotalUtilization, ImageView ivCross,
      ProgressBar pbConsumed, ProgressBar pbPurchase, TextView tvConsumed, TextView tvConsumedNote,
      TextView tvPurchase, TextView tvPurchaseNote) {
    // _localFieldCount is how many observable fields the binding watches; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.clLastUtilization = clLastUtilization;
    this.clMain = clMain;
    this.clTotalUtilization = clTotalUtilization;
    this.ivCross = ivCross;
    this.pbConsumed = pbConsumed;
    this.pbPurchase = pbPurchase;
    this.tvConsumed = tvConsumed;
    this.tvConsumedNote = tvConsumedNote;
    this.tvPurchase = tvPurchase;
    this.tvPurchaseNote = tvPurchaseNote;
  }

  @NonNull
  public static BottomsheetStripUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetStripUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<BottomsheetStripUtilizationBinding>inflateInternal(inflater, R.layout.bottomsheet_strip_utilization, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetStripUtilizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetStripUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, for the caller to
    // add to a sheet or dialog.
    return ViewDataBinding.<BottomsheetStripUtilizationBinding>inflateInternal(inflater, R.layout.bottomsheet_strip_utilization, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout.
   */
  public static BottomsheetStripUtilizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetStripUtilizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this type's implementation.
    return (BottomsheetStripUtilizationBinding)bind(component, view, R.layout.bottomsheet_strip_utilization);
  }
}
