/*
 * Exposes the nine views of the cell_strips layout, a card container, an MRP row and seven text
 * views, as final typed fields, with no binding variables. Instances come from the static inflate
 * and bind factories, which pass the layout id to ViewDataBinding and default the binding
 * component from DataBindingUtil. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class CellStripsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final LinearLayout llMrp;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExtraStrips;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvMrpText;

  @NonNull
  public final TextView tvRate;

  /**
   * Each view is assigned once into a final field; the subclass must pass views in this parameter
   * order.
   */
  protected CellStripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, LinearLayout llMrp, TextView tvAsp, TextView tvAsterisk,
      TextView tvCount, TextView tvExtraStrips, TextView tvMrp, TextView tvMrpText,
      TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.llMrp = llMrp;
    this.tvAsp = tvAsp;
    this.tvAsterisk = tvAsterisk;
    this.tvCount = tvCount;
    this.tvExtraStrips = tvExtraStrips;
    this.tvMrp = tvMrp;
    this.tvMrpText = tvMrpText;
    this.tvRate = tvRate;
  }

  @NonNull
  public static CellStripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds when called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root; a non-null root also provides layout
    // params.
    return ViewDataBinding.<CellStripsBinding>inflateInternal(inflater, R.layout.cell_strips, root, attachToRoot, component);
  }

  @NonNull
  public static CellStripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no parent-derived layout params until it is added
    // somewhere.
    return ViewDataBinding.<CellStripsBinding>inflateInternal(inflater, R.layout.cell_strips, null, false, component);
  }

  @NonNull
  public static CellStripsBinding bind(@NonNull View view) {
    // The view must have been inflated from cell_strips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views of this layout, because the layout id chooses the binding
    // class built.
    return (CellStripsBinding)bind(component, view, R.layout.cell_strips);
  }
}
