/*
 * Keeps references to the three views of new_dose_layout, two text views and one held only as a
 * plain View. A static inflate method returns the concrete binding for that layout.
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
 * Binding for R.layout.new_dose_layout, written from the fields and variables its callers use.
 */
public abstract class NewDoseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView NDLDoseNumber;

  /**
   * Typed as plain View, so any view class with this id fits, and callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View NDLDoseSettings;

  @NonNull
  public final TextView NDLDoseTime;

  protected NewDoseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView NDLDoseNumber, View NDLDoseSettings, TextView NDLDoseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NDLDoseNumber = NDLDoseNumber;
    this.NDLDoseSettings = NDLDoseSettings;
    this.NDLDoseTime = NDLDoseTime;
  }

  @NonNull
  public static NewDoseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<NewDoseLayoutBinding>inflateInternal(inflater, R.layout.new_dose_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
