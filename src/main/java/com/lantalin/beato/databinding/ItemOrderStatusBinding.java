/*
 * Holds the clCard ConstraintLayout and tvTitle text of the item_order_status row and inflates
 * that layout through the data binding library. Callers reach both views as typed final fields
 * right after inflating.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_order_status, written from the fields and variables its callers use.
 */
public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final TextView tvTitle;

  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app has set one through
    // DataBindingUtil.
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
