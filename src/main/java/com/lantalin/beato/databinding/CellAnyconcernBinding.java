/*
 * Holds the two typed views of the concern row, a ConstraintLayout and a title TextView. An
 * inflate helper creates the row's binding through the data binding runtime.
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
 * Binding for R.layout.cell_anyconcern, written from the fields and variables its callers use.
 */
public abstract class CellAnyconcernBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRadio;

  @NonNull
  public final TextView tvConcernTitle;

  /**
   * Both views arrive from the subclass's mapped array, in id-map order.
   */
  protected CellAnyconcernBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRadio, TextView tvConcernTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadio = clRadio;
    this.tvConcernTitle = tvConcernTitle;
  }

  @NonNull
  public static CellAnyconcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<CellAnyconcernBinding>inflateInternal(inflater, R.layout.cell_anyconcern, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
