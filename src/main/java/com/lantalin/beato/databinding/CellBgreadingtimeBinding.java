/*
 * Declares the two views of the cell_bgreadingtime row, a ConstraintLayout and a TextView, plus an
 * inflate helper. The subclass passes both views in, and callers reach them through the final
 * fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_bgreadingtime, written from the fields and variables its callers use.
 */
public abstract class CellBgreadingtimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRadio;

  @NonNull
  public final TextView tvMeal;

  protected CellBgreadingtimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRadio, TextView tvMeal) {
    // Stores clRadio and tvMeal once; because they are final, they cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadio = clRadio;
    this.tvMeal = tvMeal;
  }

  @NonNull
  public static CellBgreadingtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and returns the concrete binding typed as this
    // class. attachToRoot keeps its LayoutInflater meaning.
    return ViewDataBinding.<CellBgreadingtimeBinding>inflateInternal(inflater, R.layout.cell_bgreadingtime, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
