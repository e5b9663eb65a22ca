/*
 * Exposes the product ImageView and title TextView of the cell_categories_main layout as final
 * fields. The fields are filled once by the protected constructor, which the runtime's concrete
 * subclass calls after looking the views up. Callers create an instance through inflate.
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
 * Binding for R.layout.cell_categories_main, written from the fields and variables its callers use.
 */
public abstract class CellCategoriesMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductTitle;

  protected CellCategoriesMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static CellCategoriesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null if
    // none was set.
    return ViewDataBinding.<CellCategoriesMainBinding>inflateInternal(inflater, R.layout.cell_categories_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
