/*
 * Holds the two id-bearing views of the cell_progress layout: a plain View named dash and the
 * tvProgress text view. CellProgressBindingImpl finds them and passes them to the protected
 * constructor, and inflate creates the views and the binding together.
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
 * Binding for R.layout.cell_progress, written from the fields and variables its callers use.
 */
public abstract class CellProgressBinding extends ViewDataBinding {
  @NonNull
  public final View dash;

  @NonNull
  public final TextView tvProgress;

  /**
   * The arguments come from bindings[1] and bindings[2] of the subclass, in this order.
   */
  protected CellProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, View dash, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dash = dash;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and root may be null.
    return ViewDataBinding.<CellProgressBinding>inflateInternal(inflater, R.layout.cell_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
