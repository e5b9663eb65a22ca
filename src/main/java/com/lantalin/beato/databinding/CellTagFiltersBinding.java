/*
 * Declares the binding type for the cell_tag_filters layout, which exposes no view fields, and
 * gives callers one static factory. inflate passes the layout id, the optional parent and the
 * attach flag to ViewDataBinding.inflateInternal with the default binding component. The caller
 * receives the concrete binding the library maps to that layout.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_tag_filters, written from the fields and variables its callers use.
 */
public abstract class CellTagFiltersBinding extends ViewDataBinding {
  protected CellTagFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellTagFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellTagFiltersBinding>inflateInternal(inflater, R.layout.cell_tag_filters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
