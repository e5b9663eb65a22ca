package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bs_learn_rate, written from the fields and variables its callers use.
 */
public abstract class BsLearnRateBinding extends ViewDataBinding {
  protected BsLearnRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
