/*
 * Keeps the banner ImageView, the RecyclerView and the title TextView of the include layouts view
 * as final fields. Each is assigned once in the protected constructor by a subclass that located
 * them, and _localFieldCount is handed unchanged to ViewDataBinding.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.strips_journey_include_layouts, written from the fields and variables its callers use.
 */
public abstract class StripsJourneyIncludeLayoutsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStripsBanner;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  protected StripsJourneyIncludeLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStripsBanner, RecyclerView rvData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStripsBanner = ivStripsBanner;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }
}
