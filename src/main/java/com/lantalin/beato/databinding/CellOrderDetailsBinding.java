/*
 * Exposes the views of cell_order_details: two ConstraintLayout groups, clDetails and clPrice, a
 * plain View named divider2, the product image, and the texts tvTitle, tvMrp and tvAsp. It
 * inflates that layout through the data binding library's default component and declares no
 * variables.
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

/**
 * Binding for R.layout.cell_order_details, written from the fields and variables its callers use.
 */
public abstract class CellOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Typed only as View, so callers get general View methods such as visibility, not text or image
   * setters.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in argument order, and the implementation supplies slots 1 to 7 in this
   * same order; a swapped TextView argument would still compile.
   */
  protected CellOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDetails, ConstraintLayout clPrice, View divider2, ImageView ivProduct, TextView tvAsp, TextView tvMrp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.clPrice = clPrice;
    this.divider2 = divider2;
    this.ivProduct = ivProduct;
    this.tvAsp = tvAsp;
    this.tvMrp = tvMrp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding for cell_order_details; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<CellOrderDetailsBinding>inflateInternal(inflater, R.layout.cell_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
