/*
 * Exposes the views of the in_stress_card layout to callers, including inScale, which is the
 * binding of an included in_stress_scale layout rather than a plain view.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.in_stress_card, written from the fields and variables its callers use.
 */
public abstract class InStressCardBinding extends ViewDataBinding {
  @NonNull
  public final View dash;

  /**
   * A nested binding: its own views and rebinds are reached through this object, not through a
   * View.
   */
  @NonNull
  public final InStressScaleBinding inScale;

  @NonNull
  public final LinearLayout llReadingbg;

  @NonNull
  public final TextView tvMoreAbt;

  @NonNull
  public final TextView tvReadingmeasure;

  @NonNull
  public final TextView tvReadingvalue;

  @NonNull
  public final TextView tvResultDesc;

  /**
   * The parameters follow field order, which differs from the slot order that filled them, so the
   * implementing class casts each one from its own slot index.
   */
  protected InStressCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View dash, InStressScaleBinding inScale, LinearLayout llReadingbg, TextView tvMoreAbt, TextView tvReadingmeasure, TextView tvReadingvalue, TextView tvResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dash = dash;
    this.inScale = inScale;
    this.llReadingbg = llReadingbg;
    this.tvMoreAbt = tvMoreAbt;
    this.tvReadingmeasure = tvReadingmeasure;
    this.tvReadingvalue = tvReadingvalue;
    this.tvResultDesc = tvResultDesc;
  }
}
