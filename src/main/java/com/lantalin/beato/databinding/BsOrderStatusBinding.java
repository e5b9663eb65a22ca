/*
 * Gives callers the bs_order_status layout's views: the root ConstraintLayout clReadingFor, two
 * RecyclerViews (rvOrderStatus and rvOrderTime), the btnActive and tvClear text views and the
 * ivCloseReadingFor image. The fields are final and assigned once, in the constructor, from views
 * the subclass extracts by slot.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.bs_order_status, written from the fields and variables its callers use.
 */
public abstract class BsOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ConstraintLayout clReadingFor;

  @NonNull
  public final ImageView ivCloseReadingFor;

  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final RecyclerView rvOrderTime;

  @NonNull
  public final TextView tvClear;

  /**
   * The parameter order here fixes the order in which the subclass must pass its casted slots,
   * which differs from their slot numbers.
   */
  protected BsOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnActive, ConstraintLayout clReadingFor, ImageView ivCloseReadingFor, RecyclerView rvOrderStatus, RecyclerView rvOrderTime, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.clReadingFor = clReadingFor;
    this.ivCloseReadingFor = ivCloseReadingFor;
    this.rvOrderStatus = rvOrderStatus;
    this.rvOrderTime = rvOrderTime;
    this.tvClear = tvClear;
  }
}
