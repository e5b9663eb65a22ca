/*
 * Exposes five TextViews of the item_apply_coupon layout, for the apply action, code, description,
 * percentage and title. Inflate goes through the data binding runtime, which returns the concrete
 * subclass with these views already in place. Callers write the values, because the binding holds
 * no variables.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_apply_coupon, written from the fields and variables its callers use.
 */
public abstract class ItemApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are set once here and stay final; their order matches the slots the subclass maps.
   */
  protected ItemApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvApply, TextView tvCode, TextView tvDesc, TextView tvPercentage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApply = tvApply;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemApplyCouponBinding>inflateInternal(inflater, R.layout.item_apply_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
