/*
 * Holds final references to an icon and two text views of the no_data_graph layout. A subclass
 * that has already found these views in the inflated tree sets them once through the protected
 * constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.no_data_graph, written from the fields and variables its callers use.
 */
public abstract class NoDataGraphBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  protected NoDataGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }
}
