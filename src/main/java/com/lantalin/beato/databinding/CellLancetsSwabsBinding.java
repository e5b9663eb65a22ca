/*
 * Exposes a ConstraintLayout, an ImageView and two TextViews from the cell_lancets_swabs layout as
 * final fields. The runtime's concrete subclass passes the looked-up views to the protected
 * constructor, which stores each one once. Callers obtain an instance through inflate and then
 * work on the fields directly.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_lancets_swabs, written from the fields and variables its callers use.
 */
public abstract class CellLancetsSwabsBinding extends ViewDataBinding {
  /**
   * The container is typed as ConstraintLayout. A concrete subclass must pass a view of that type
   * or its cast fails.
   */
  @NonNull
  public final ConstraintLayout clLancets;

  @NonNull
  public final ImageView ivLancetsCheck;

  @NonNull
  public final TextView tvLancetsAsp;

  @NonNull
  public final TextView tvLancetsText;

  protected CellLancetsSwabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLancets, ImageView ivLancetsCheck, TextView tvLancetsAsp, TextView tvLancetsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLancets = clLancets;
    this.ivLancetsCheck = ivLancetsCheck;
    this.tvLancetsAsp = tvLancetsAsp;
    this.tvLancetsText = tvLancetsText;
  }

  @NonNull
  public static CellLancetsSwabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_lancets_swabs with the default component and returns its binding. The result
    // is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<CellLancetsSwabsBinding>inflateInternal(inflater, R.layout.cell_lancets_swabs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
