/*
 * Exposes the typed views of the troubleshooting dialog layout troubleshoot_dialog_device along
 * with one bindable ClickHandler variable. Callers get an instance through an inflate or bind
 * overload, each of which goes through the ViewDataBinding library with this layout id. They then
 * call setClickHandler so that taps on the dialog can be forwarded. The fifteen view fields are
 * final and set once by the protected constructor. Only the click handler can change after
 * construction, and the subclass decides how that change reaches the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;
import com.lantalin.beato.ui.widget.TextViewPlusBold;

public abstract class TroubleshootDialogDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlusBold currentStep;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextViewPlusBold finalStep;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final FloatingActionButton nextStepArrow;

  @NonNull
  public final FloatingActionButton previousStepArrow;

  @NonNull
  public final CardView priorityAssistanceCv;

  @NonNull
  public final LinearLayout stepButtonLl;

  @NonNull
  public final ImageView stepIv;

  @NonNull
  public final TextViewPlusBold stepTitle;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextViewPlusBold tvConnectNow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetPrice;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Each view parameter is stored in the field with the same name, so a subclass must pass the
   * views in exactly this order.
   */
  protected TroubleshootDialogDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPlusBold currentStep, TextView dialogSubtitle,
      TextView dialogTitle, TextViewPlusBold finalStep, ImageView ivProduct,
      FloatingActionButton nextStepArrow, FloatingActionButton previousStepArrow,
      CardView priorityAssistanceCv, LinearLayout stepButtonLl, ImageView stepIv,
      TextViewPlusBold stepTitle, ImageView tvClose, TextViewPlusBold tvConnectNow, TextView tvName,
      TextView tvNetPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStep = currentStep;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.finalStep = finalStep;
    this.ivProduct = ivProduct;
    this.nextStepArrow = nextStepArrow;
    this.previousStepArrow = previousStepArrow;
    this.priorityAssistanceCv = priorityAssistanceCv;
    this.stepButtonLl = stepButtonLl;
    this.stepIv = stepIv;
    this.stepTitle = stepTitle;
    this.tvClose = tvClose;
    this.tvConnectNow = tvConnectNow;
    this.tvName = tvName;
    this.tvNetPrice = tvNetPrice;
  }

  /**
   * The implementation stores the handler, flags the change and requests a rebind; null is
   * accepted and turns taps into no-ops.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static TroubleshootDialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated dialog is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TroubleshootDialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TroubleshootDialogDeviceBinding>inflateInternal(inflater, R.layout.troubleshoot_dialog_device, root, attachToRoot, component);
  }

  @NonNull
  public static TroubleshootDialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same one the three-argument overload uses.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TroubleshootDialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<TroubleshootDialogDeviceBinding>inflateInternal(inflater, R.layout.troubleshoot_dialog_device, null, false, component);
  }

  public static TroubleshootDialogDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TroubleshootDialogDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the library finds the binding for this layout id,
    // and the cast expects a TroubleshootDialogDeviceBinding.
    return (TroubleshootDialogDeviceBinding)bind(component, view, R.layout.troubleshoot_dialog_device);
  }
}
