package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.no_data_binding_internet_layout, written from the fields and variables its callers use.
 */
public abstract class NoDataBindingInternetLayoutBinding extends ViewDataBinding {
  protected NoDataBindingInternetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
