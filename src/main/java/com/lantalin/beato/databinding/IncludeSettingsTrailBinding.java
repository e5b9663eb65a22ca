/*
 * Holds the settings trail layout's two text views as final public fields, set once by the
 * subclass constructor right after the base ViewDataBinding is built from the given component,
 * root and field count.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_settings_trail, written from the fields and variables its callers use.
 */
public abstract class IncludeSettingsTrailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvVersion;

  protected IncludeSettingsTrailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvModel, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModel = tvModel;
    this.tvVersion = tvVersion;
  }
}
