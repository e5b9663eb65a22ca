/*
 * Exposes the address form's text fields, their four error labels, a state picker and a nested
 * toolbar binding, plus one bindable ClickHandler variable. The subclass supplies the views and
 * implements the setter, while getClickHandler here reads the shared field.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.activity_new_delivery_save_address, written from the fields and variables its callers use.
 */
public abstract class ActivityNewDeliverySaveAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final AutoCompleteTextView stateTV;

  /**
   * A binding object for the included toolbar layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddressErr;

  @NonNull
  public final TextView tvCityErr;

  @NonNull
  public final TextView tvPinErr;

  @NonNull
  public final TextView tvStateErr;

  /**
   * Written only by the subclass setter. It may be null, in which case clicks on the form fields
   * do nothing.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected ActivityNewDeliverySaveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddress, EditText etCity, EditText etPin, AutoCompleteTextView stateTV, NewCommonToolbarBinding toolbar, TextView tvAddressErr, TextView tvCityErr, TextView tvPinErr, TextView tvStateErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etPin = etPin;
    this.stateTV = stateTV;
    this.toolbar = toolbar;
    this.tvAddressErr = tvAddressErr;
    this.tvCityErr = tvCityErr;
    this.tvPinErr = tvPinErr;
    this.tvStateErr = tvStateErr;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
