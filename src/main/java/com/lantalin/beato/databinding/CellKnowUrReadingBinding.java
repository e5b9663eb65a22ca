/*
 * Holds final references to three TextViews of the cell_know_ur_reading layout. A concrete
 * subclass looks them up and hands them to the protected constructor. Callers create an instance
 * with inflate and then set text and listeners on the fields directly.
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
 * Binding for R.layout.cell_know_ur_reading, written from the fields and variables its callers use.
 */
public abstract class CellKnowUrReadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKnrAction;

  @NonNull
  public final TextView tvKnrDesc;

  @NonNull
  public final TextView tvKnrText;

  /**
   * Stores each TextView once. The parameter order must match the order the subclass passes its
   * slots in.
   */
  protected CellKnowUrReadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKnrAction, TextView tvKnrDesc, TextView tvKnrText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnrAction = tvKnrAction;
    this.tvKnrDesc = tvKnrDesc;
    this.tvKnrText = tvKnrText;
  }

  @NonNull
  public static CellKnowUrReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_know_ur_reading. With a null root the result is not attached, whatever
    // attachToRoot says.
    return ViewDataBinding.<CellKnowUrReadingBinding>inflateInternal(inflater, R.layout.cell_know_ur_reading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
