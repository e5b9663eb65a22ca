package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.selected_path_view_pager_cell, written from the fields and variables its callers use.
 */
public abstract class SelectedPathViewPagerCellBinding extends ViewDataBinding {
  protected SelectedPathViewPagerCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
