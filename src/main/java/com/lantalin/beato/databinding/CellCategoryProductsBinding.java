/*
 * Exposes typed references to the views of the cell_category_products layout: product image,
 * title, prices, tags, stock state and quantity controls. It also offers static ways to get a
 * binding for that layout. The inflate overloads inflate the layout, optionally into a parent,
 * while bind wraps a view that is already inflated. All of them end in ViewDataBinding, which
 * creates the binding registered for that layout id. Each field is assigned once in the
 * constructor, so callers read views directly instead of looking them up by id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lantalin.beato.R;

public abstract class CellCategoryProductsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOuterQuantity;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final FlexboxLayout llTags;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvNetPrice;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in a fixed order, which the subclass fills from its binding array; several
   * arguments share a type, so swapping two would compile but hand the wrong view to a field.
   */
  protected CellCategoryProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clOuterQuantity, ConstraintLayout clQuantity,
      ImageView ivAdd, ImageView ivProduct, ImageView ivRemove, FlexboxLayout llTags,
      TextView tvAdd, TextView tvDesc, TextView tvDiscount, TextView tvMrp, TextView tvNetPrice,
      TextView tvNotify, TextView tvOutOfStock, TextView tvQuantity, TextView tvRecommended,
      TextView tvTitle) {
    // The parent keeps the component and root and sets up tracking for the given number of
    // observable fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clOuterQuantity = clOuterQuantity;
    this.clQuantity = clQuantity;
    this.ivAdd = ivAdd;
    this.ivProduct = ivProduct;
    this.ivRemove = ivRemove;
    this.llTags = llTags;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvMrp = tvMrp;
    this.tvNetPrice = tvNetPrice;
    this.tvNotify = tvNotify;
    this.tvOutOfStock = tvOutOfStock;
    this.tvQuantity = tvQuantity;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false, a non-null root
    // only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass its own component; every other inflate overload
    // funnels into this one or its sibling below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_category_products, root, attachToRoot, component);
  }

  @NonNull
  public static CellCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters until
    // something adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_category_products, null, false, component);
  }

  public static CellCategoryProductsBinding bind(@NonNull View view) {
    // Does not inflate anything; the view passed in must be the root of an already inflated
    // cell_category_products layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCategoryProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of the library bind call to this type.
    return (CellCategoryProductsBinding)bind(component, view, R.layout.cell_category_products);
  }
}
