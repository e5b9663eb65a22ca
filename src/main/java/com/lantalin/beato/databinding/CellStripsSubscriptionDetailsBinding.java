/*
 * Holds public references to the four TextViews of the cell_strips_subscription_details layout,
 * plus an inflate factory for it. The concrete subclass finds the views and passes them to the
 * constructor, which stores them unchanged.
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
 * Binding for R.layout.cell_strips_subscription_details, written from the fields and variables its callers use.
 */
public abstract class CellStripsSubscriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order of the subclass's bindings slots 1 to 4, from tvDesc first to
   * tvTitle last.
   */
  protected CellStripsSubscriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvDiscount, TextView tvFree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates R.layout.cell_strips_subscription_details with the default component. With
   * attachToRoot false, the view is not added to root.
   */
  @NonNull
  public static CellStripsSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellStripsSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.cell_strips_subscription_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
