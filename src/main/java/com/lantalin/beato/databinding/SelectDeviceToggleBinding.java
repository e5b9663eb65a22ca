/*
 * Holds llCurv and llSmart, the two LinearLayouts of the select_device_toggle layout, in final
 * fields that the constructor sets once. No variables are bound.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.select_device_toggle, written from the fields and variables its callers use.
 */
public abstract class SelectDeviceToggleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCurv;

  @NonNull
  public final LinearLayout llSmart;

  protected SelectDeviceToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCurv, LinearLayout llSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurv = llCurv;
    this.llSmart = llSmart;
  }
}
