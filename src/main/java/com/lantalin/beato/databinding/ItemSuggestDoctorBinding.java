/*
 * Provides the six views of the item_suggest_doctor layout, a ConstraintLayout, an ImageView and
 * four TextViews. A static inflate creates the binding through ViewDataBinding.inflateInternal
 * with the default component. The views are fixed at construction and read directly by callers;
 * the class binds no data itself.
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
 * Binding for R.layout.item_suggest_doctor, written from the fields and variables its callers use.
 */
public abstract class ItemSuggestDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final TextView tvMrp;

  /**
   * Called only by the subclass, with views already located; each one goes into a final non-null
   * field.
   */
  protected ItemSuggestDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView ivProduct, TextView tvDiscount, TextView tvDp, TextView tvMedName, TextView tvMrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivProduct = ivProduct;
    this.tvDiscount = tvDiscount;
    this.tvDp = tvDp;
    this.tvMedName = tvMedName;
    this.tvMrp = tvMrp;
  }

  @NonNull
  public static ItemSuggestDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_suggest_doctor and returns its binding; attachToRoot decides whether
    // the layout is added to root.
    return ViewDataBinding.<ItemSuggestDoctorBinding>inflateInternal(inflater, R.layout.item_suggest_doctor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
