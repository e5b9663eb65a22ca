/*
 * Exposes the radio button, card container and address text of cell_popup_address, and inflates
 * that layout through the data binding library's default component. No variables are declared, so
 * callers wire selection and text themselves.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_popup_address, written from the fields and variables its callers use.
 */
public abstract class CellPopupAddressBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAddress;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stores the three views in argument order; the implementation passes slots 1 to 3 as rbAddress,
   * rlCard and tvAddress.
   */
  protected CellPopupAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbAddress, RelativeLayout rlCard, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAddress = rbAddress;
    this.rlCard = rlCard;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static CellPopupAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding for cell_popup_address; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<CellPopupAddressBinding>inflateInternal(inflater, R.layout.cell_popup_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
