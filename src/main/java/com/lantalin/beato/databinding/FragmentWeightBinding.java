/*
 * Holds final references to the text field, row layout and spinner of R.layout.fragment_weight,
 * each set once by a subclass through the protected constructor, so callers reach them without id
 * lookups.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_weight, written from the fields and variables its callers use.
 */
public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final LinearLayout saveTvBtn;

  @NonNull
  public final Spinner weightSpinner;

  /**
   * Takes views the subclass has already found and passes the binding component, root and
   * observable-field count to ViewDataBinding unchanged.
   */
  protected FragmentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText descriptionEt, LinearLayout saveTvBtn, Spinner weightSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEt = descriptionEt;
    this.saveTvBtn = saveTvBtn;
    this.weightSpinner = weightSpinner;
  }
}
