/*
 * Holds final references to a RelativeLayout card and a title TextView for cell_category_filter.
 * It has no inflate method, so instances come only from a subclass calling the protected
 * constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.cell_category_filter, written from the fields and variables its callers use.
 */
public abstract class CellCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores both views once.
   */
  protected CellCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clCard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.tvTitle = tvTitle;
  }
}
