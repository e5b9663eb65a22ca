/*
 * Exposes the six views of the cell_strip_paired_product layout as final typed fields; the layout
 * has no binding variables, so the binding only hands out view references. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, and the shorter forms default the
 * component from DataBindingUtil. The implementing subclass supplies the views through the
 * protected constructor.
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

public abstract class CellStripPairedProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final TextView tvMrp;

  /**
   * Assigns each view exactly once. The subclass must pass its binding slots in this parameter
   * order, which differs from the slot numbering.
   */
  protected CellStripPairedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView ivProduct, TextView tvAdd,
      TextView tvDp, TextView tvMedName, TextView tvMrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivProduct = ivProduct;
    this.tvAdd = tvAdd;
    this.tvDp = tvDp;
    this.tvMedName = tvMedName;
    this.tvMrp = tvMrp;
  }

  @NonNull
  public static CellStripPairedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripPairedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root; a non-null root also supplies layout
    // params.
    return ViewDataBinding.<CellStripPairedProductBinding>inflateInternal(inflater, R.layout.cell_strip_paired_product, root, attachToRoot, component);
  }

  @NonNull
  public static CellStripPairedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripPairedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout params until it is added
    // elsewhere.
    return ViewDataBinding.<CellStripPairedProductBinding>inflateInternal(inflater, R.layout.cell_strip_paired_product, null, false, component);
  }

  @NonNull
  public static CellStripPairedProductBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from cell_strip_paired_product.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripPairedProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views of this layout, since the layout id picks the binding class
    // that is built.
    return (CellStripPairedProductBinding)bind(component, view, R.layout.cell_strip_paired_product);
  }
}
