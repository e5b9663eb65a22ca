/*
 * Exposes the two RecyclerViews of the strips extra layout as final fields. A concrete subclass
 * fills them once through the protected constructor, and _localFieldCount passes straight to
 * ViewDataBinding.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.strips_extra, written from the fields and variables its callers use.
 */
public abstract class StripsExtraBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLancets;

  @NonNull
  public final RecyclerView rvSwabs;

  protected StripsExtraBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLancets, RecyclerView rvSwabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLancets = rvLancets;
    this.rvSwabs = rvSwabs;
  }
}
