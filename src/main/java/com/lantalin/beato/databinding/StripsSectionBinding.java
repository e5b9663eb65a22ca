package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.strips_section, written from the fields and variables its callers use.
 */
public abstract class StripsSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStrips;

  protected StripsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStrips = rvStrips;
  }
}
