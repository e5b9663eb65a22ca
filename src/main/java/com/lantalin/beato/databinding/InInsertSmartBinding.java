package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.in_insert_smart, written from the fields and variables its callers use.
 */
public abstract class InInsertSmartBinding extends ViewDataBinding {
  protected InInsertSmartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
