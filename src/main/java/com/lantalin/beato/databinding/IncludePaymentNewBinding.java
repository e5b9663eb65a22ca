/*
 * Abstract binding for the new-payment include. It exposes a RecyclerView, four TextViews and the
 * nested toolbar binding as public fields, and holds one bindable ClickHandler variable. The
 * subclass implements setClickHandler to store the handler in mClickHandler and trigger a rebind.
 * getClickHandler only reads that field, so it returns null until a handler is set.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.include_payment_new, written from the fields and variables its callers use.
 */
public abstract class IncludePaymentNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayment;

  /**
   * A binding of the included toolbar layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvChangeBtn;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludePaymentNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPayment, NewCommonToolbarBinding toolbar, TextView tvChangeBtn, TextView tvCity, TextView tvPoint, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayment = rvPayment;
    this.toolbar = toolbar;
    this.tvChangeBtn = tvChangeBtn;
    this.tvCity = tvCity;
    this.tvPoint = tvPoint;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
