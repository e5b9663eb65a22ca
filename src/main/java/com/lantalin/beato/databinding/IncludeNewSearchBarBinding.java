package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_new_search_bar, written from the fields and variables its callers use.
 */
public abstract class IncludeNewSearchBarBinding extends ViewDataBinding {
  protected IncludeNewSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
