/*
 * Exposes the order detail screen's views to callers: status image and texts, two lists, a cancel
 * panel with a reason RadioGroup and a free-text reason field, and an empty-status panel. It also
 * holds two nested bindings, for the order summary and the toolbar. The subclass finds each view
 * and passes it to the protected constructor, which stores it once in a public final field.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_order_history_details, written from the fields and variables its callers use.
 */
public abstract class ActivityOrderHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoStatusData;

  /**
   * Despite the cl prefix, this is a binding for the included order summary layout, not a
   * ConstraintLayout.
   */
  @NonNull
  public final IncludeOrderSummaryLayoutBinding clOrderSummary;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RadioGroup rgReasons;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Nested binding for the shared toolbar layout.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Sixteen references are taken in the same order as the fields above, and the subclass must pass
   * them in that order.
   */
  protected ActivityOrderHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCancel, ConstraintLayout clMain, ConstraintLayout clNoStatusData, IncludeOrderSummaryLayoutBinding clOrderSummary, EditText etOtherReason, ImageView ivStatus, RadioGroup rgReasons, RecyclerView rvOrderDetails, RecyclerView rvStatus, NewCommonToolbarBinding toolbar, TextView tvCancel, TextView tvCancelBtn, TextView tvOrderId, TextView tvStatus, TextView tvStatusDesc, TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCancel = clCancel;
    this.clMain = clMain;
    this.clNoStatusData = clNoStatusData;
    this.clOrderSummary = clOrderSummary;
    this.etOtherReason = etOtherReason;
    this.ivStatus = ivStatus;
    this.rgReasons = rgReasons;
    this.rvOrderDetails = rvOrderDetails;
    this.rvStatus = rvStatus;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCancelBtn = tvCancelBtn;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
  }
}
