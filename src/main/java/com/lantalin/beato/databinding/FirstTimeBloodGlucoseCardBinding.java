/*
 * Declares the typed views of the first-time blood glucose card and a ClickHandler variable; the
 * subclass supplies the four views through the constructor and implements setClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.first_time_blood_glucose_card, written from the fields and variables its callers use.
 */
public abstract class FirstTimeBloodGlucoseCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHtsTakeReading;

  @NonNull
  public final RelativeLayout rlAllCard;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until a handler is set; getClickHandler returns it as it stands.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected FirstTimeBloodGlucoseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHtsTakeReading, RelativeLayout rlAllCard, TextView tvHowToUse, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHtsTakeReading = llHtsTakeReading;
    this.rlAllCard = rlAllCard;
    this.tvHowToUse = tvHowToUse;
    this.tvUsername = tvUsername;
  }

  /**
   * In FirstTimeBloodGlucoseCardBindingImpl this stores the handler, sets dirty bit 0x1 and
   * schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
