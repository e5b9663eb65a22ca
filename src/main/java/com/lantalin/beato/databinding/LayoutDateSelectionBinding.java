package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_date_selection, written from the fields and variables its callers use.
 */
public abstract class LayoutDateSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectedDateTV;

  protected LayoutDateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectedDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedDateTV = selectedDateTV;
  }
}
