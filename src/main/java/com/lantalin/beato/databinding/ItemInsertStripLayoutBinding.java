package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_insert_strip_layout, written from the fields and variables its callers use.
 */
public abstract class ItemInsertStripLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurv;

  protected ItemInsertStripLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCurv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurv = ivCurv;
  }
}
