/*
 * Exposes a product recycler view and three text views of a daily essentials section as final
 * fields. A subclass fills them once through the protected constructor, and no variables are
 * declared.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.in_ecom_daily_essentails, written from the fields and variables its callers use.
 */
public abstract class InEcomDailyEssentailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvEcomDesc;

  @NonNull
  public final TextView tvEcomText;

  @NonNull
  public final TextView tvGotoshop;

  /**
   * The parameter order must match the order in which the subclass passes the resolved views.
   */
  protected InEcomDailyEssentailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProducts, TextView tvEcomDesc, TextView tvEcomText, TextView tvGotoshop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
    this.tvEcomDesc = tvEcomDesc;
    this.tvEcomText = tvEcomText;
    this.tvGotoshop = tvGotoshop;
  }
}
