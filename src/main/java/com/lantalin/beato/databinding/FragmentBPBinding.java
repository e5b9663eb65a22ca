/*
 * Holds typed references to the fragment_b_p layout's EditText, two Spinners and save Button,
 * which the subclass finds and passes into the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_b_p, written from the fields and variables its callers use.
 */
public abstract class FragmentBPBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionEt;

  /**
   * Typed as a Spinner even though the name ends in Et; the subclass cast needs a Spinner at this
   * id in the layout.
   */
  @NonNull
  public final Spinner diastolicEt;

  @NonNull
  public final Button saveEtBtn;

  @NonNull
  public final Spinner systolicEt;

  protected FragmentBPBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText descriptionEt, Spinner diastolicEt, Button saveEtBtn, Spinner systolicEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEt = descriptionEt;
    this.diastolicEt = diastolicEt;
    this.saveEtBtn = saveEtBtn;
    this.systolicEt = systolicEt;
  }
}
