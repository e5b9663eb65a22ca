/*
 * Exposes the nine views of the cell_strips_upsell layout as public final fields: three
 * ImageViews, two LinearLayouts and four TextViews. It also offers an inflate factory. The
 * concrete subclass locates the views in the inflated tree and hands them to the constructor,
 * which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_strips_upsell, written from the fields and variables its callers use.
 */
public abstract class CellStripsUpsellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llClaimed;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order matches bindings slots 1 to 9 in the subclass, from ivDecrease first to
   * tvTitle last. _localFieldCount arrives as 0.
   */
  protected CellStripsUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDecrease, ImageView ivIncrease, ImageView ivProduct, LinearLayout llClaimed, LinearLayout llQuantity, TextView tvAdd, TextView tvPrice, TextView tvQuantity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.ivProduct = ivProduct;
    this.llClaimed = llClaimed;
    this.llQuantity = llQuantity;
    this.tvAdd = tvAdd;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the view is added to root; with false, root is used, if given, only
   * for layout parameters. The default binding component is used.
   */
  @NonNull
  public static CellStripsUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellStripsUpsellBinding>inflateInternal(inflater, R.layout.cell_strips_upsell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
