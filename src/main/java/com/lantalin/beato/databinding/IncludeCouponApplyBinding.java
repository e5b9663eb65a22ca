/*
 * Holds typed references for the coupon apply layout, plus a bindable ClickHandler: a
 * ClearableEditText, a RecyclerView, a TextView and the nested binding of the included toolbar
 * layout. The constructor stores what the subclass found. setClickHandler is abstract so the
 * subclass can mark and schedule the change, and getClickHandler returns the current handler or
 * null.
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
import com.lantalin.beato.util.ClearableEditText;

/**
 * Binding for R.layout.include_coupon_apply, written from the fields and variables its callers use.
 */
public abstract class IncludeCouponApplyBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final RecyclerView rvBestCoupon;

  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvApply;

  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludeCouponApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearableEditText etSearch, RecyclerView rvBestCoupon, NewCommonToolbarBinding toolbar, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvBestCoupon = rvBestCoupon;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
