/*
 * Holds typed references to six views of the strips consumption layout, two progress bars and four
 * text views, so callers reach them without lookups. A concrete subclass finds these views and
 * passes them to the constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.strips_consumption, written from the fields and variables its callers use.
 */
public abstract class StripsConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbConsumed;

  @NonNull
  public final ProgressBar pbPurchase;

  @NonNull
  public final TextView tvConsumed;

  @NonNull
  public final TextView tvConsumedNote;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvPurchaseNote;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observed-field
   * slots. Each view argument is stored once in a final field and never reassigned.
   */
  protected StripsConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbConsumed, ProgressBar pbPurchase, TextView tvConsumed, TextView tvConsumedNote, TextView tvPurchase, TextView tvPurchaseNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbConsumed = pbConsumed;
    this.pbPurchase = pbPurchase;
    this.tvConsumed = tvConsumed;
    this.tvConsumedNote = tvConsumedNote;
    this.tvPurchase = tvPurchase;
    this.tvPurchaseNote = tvPurchaseNote;
  }
}
