package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.post_result_strip_utilization_layout, written from the fields and variables its callers use.
 */
public abstract class PostResultStripUtilizationLayoutBinding extends ViewDataBinding {
  protected PostResultStripUtilizationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
