/*
 * Holds the ivCurv image view and tvDesc text view of the item_insert_connect_layout layout in
 * final fields that the protected constructor sets. The class offers no inflate of its own, so an
 * instance exists only as a constructed subclass.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_insert_connect_layout, written from the fields and variables its callers use.
 */
public abstract class ItemInsertConnectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurv;

  @NonNull
  public final TextView tvDesc;

  protected ItemInsertConnectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCurv, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurv = ivCurv;
    this.tvDesc = tvDesc;
  }
}
