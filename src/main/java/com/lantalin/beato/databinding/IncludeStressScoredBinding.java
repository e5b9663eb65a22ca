package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_stress_scored, written from the fields and variables its callers use.
 */
public abstract class IncludeStressScoredBinding extends ViewDataBinding {
  protected IncludeStressScoredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
