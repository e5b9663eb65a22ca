/*
 * Holds final references to one ImageView and two TextViews of the cell_categories_offers layout.
 * A concrete subclass looks the views up and hands them to the protected constructor. Callers
 * obtain an instance with inflate and then use the fields directly.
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

/**
 * Binding for R.layout.cell_categories_offers, written from the fields and variables its callers use.
 */
public abstract class CellCategoriesOffersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final TextView tvOfferDesc;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Stores each view exactly once; the fields are final and never reassigned.
   */
  protected CellCategoriesOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOffer, TextView tvOfferDesc, TextView tvOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOffer = ivOffer;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferTitle = tvOfferTitle;
  }

  @NonNull
  public static CellCategoriesOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_categories_offers and returns the binding the runtime maps to it. The result
    // is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<CellCategoriesOffersBinding>inflateInternal(inflater, R.layout.cell_categories_offers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
