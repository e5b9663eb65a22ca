package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.custom_spinner_item, written from the fields and variables its callers use.
 */
public abstract class CustomSpinnerItemBinding extends ViewDataBinding {
  protected CustomSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
