/*
 * Holds typed references to the thirteen views of the cell_product_details_recommended layout that
 * carry ids. These are a tag card, decrease and increase icons, a product image, a quantity row
 * and eight text views. CellProductDetailsRecommendedBindingImpl finds these views and passes them
 * up through the protected constructor, and callers then reach them through the public final
 * fields. inflate builds the view tree and its binding in one step.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_product_details_recommended, written from the fields and variables its callers use.
 */
public abstract class CellProductDetailsRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTag;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvNotifyMe;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is the contract with the subclass, which passes bindings[1] through
   * bindings[13] in exactly this order. Swapping two parameters of the same type, such as two of
   * the eight TextViews, would still compile but would point each field at the wrong view.
   */
  protected CellProductDetailsRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvTag, ImageView ivDecrease, ImageView ivIncrease, ImageView ivProduct, LinearLayout llQuantity, TextView tvAdd, TextView tvAsp, TextView tvMrp, TextView tvNotifyMe, TextView tvOutOfStock, TextView tvQuantity, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTag = cvTag;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.ivProduct = ivProduct;
    this.llQuantity = llQuantity;
    this.tvAdd = tvAdd;
    this.tvAsp = tvAsp;
    this.tvMrp = tvMrp;
    this.tvNotifyMe = tvNotifyMe;
    this.tvOutOfStock = tvOutOfStock;
    this.tvQuantity = tvQuantity;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellProductDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding in one call, passing along the default binding
    // component from DataBindingUtil. With attachToRoot true the new view is added to root, and
    // root may be null when nothing should receive it.
    return ViewDataBinding.<CellProductDetailsRecommendedBinding>inflateInternal(inflater, R.layout.cell_product_details_recommended, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
