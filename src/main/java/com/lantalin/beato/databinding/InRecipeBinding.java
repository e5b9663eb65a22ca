package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.in_recipe, written from the fields and variables its callers use.
 */
public abstract class InRecipeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPick;

  protected InRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPick = rvPick;
  }
}
