/*
 * Declares the binding for cell_upsell and exposes its two TextViews as public final fields, which
 * the concrete subclass fills once through the protected constructor. inflate passes
 * R.layout.cell_upsell to ViewDataBinding.inflateInternal with the default binding component.
 * Callers then reach the views through tvUpsellAddnow and tvUpsellPitch instead of finding them by
 * id.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_upsell, written from the fields and variables its callers use.
 */
public abstract class CellUpsellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpsellAddnow;

  @NonNull
  public final TextView tvUpsellPitch;

  protected CellUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUpsellAddnow, TextView tvUpsellPitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpsellAddnow = tvUpsellAddnow;
    this.tvUpsellPitch = tvUpsellPitch;
  }

  @NonNull
  public static CellUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellUpsellBinding>inflateInternal(inflater, R.layout.cell_upsell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
