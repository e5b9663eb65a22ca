package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bottom_sheet_to_do, written from the fields and variables its callers use.
 */
public abstract class BottomSheetToDoBinding extends ViewDataBinding {
  protected BottomSheetToDoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
