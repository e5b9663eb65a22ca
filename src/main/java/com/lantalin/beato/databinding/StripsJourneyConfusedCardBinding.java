/*
 * Holds final references to four TextViews of the confused card layout, set once by the protected
 * constructor from a concrete subclass. Callers work on the views through these fields, as this
 * class binds no data.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.strips_journey_confused_card, written from the fields and variables its callers use.
 */
public abstract class StripsJourneyConfusedCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvWhatsappUs;

  protected StripsJourneyConfusedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCallUs, TextView tvCardDesc, TextView tvCardTitle, TextView tvWhatsappUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCallUs = tvCallUs;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvWhatsappUs = tvWhatsappUs;
  }
}
