/*
 * Declares the binding for custom_banner_slider, exposing one RecyclerView,
 * imageSliderRecyclerView, as a public final field. The subclass sets it once through the
 * protected constructor from the view it finds by id.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.custom_banner_slider, written from the fields and variables its callers use.
 */
public abstract class CustomBannerSliderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageSliderRecyclerView;

  protected CustomBannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView imageSliderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSliderRecyclerView = imageSliderRecyclerView;
  }
}
