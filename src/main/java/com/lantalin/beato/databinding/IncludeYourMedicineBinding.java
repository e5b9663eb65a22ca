/*
 * Exposes the icon, the RecyclerView, and the title and description texts of the
 * include_your_medicine layout. Inflate builds the concrete subclass through the data binding
 * runtime, which supplies all four views to the constructor. Filling rvMed is left to callers,
 * since nothing here sets an adapter or a layout manager.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.include_your_medicine, written from the fields and variables its callers use.
 */
public abstract class IncludeYourMedicineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMediIcon;

  @NonNull
  public final RecyclerView rvMed;

  @NonNull
  public final TextView tvDescMedi;

  @NonNull
  public final TextView tvTitleMedi;

  protected IncludeYourMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMediIcon, RecyclerView rvMed, TextView tvDescMedi, TextView tvTitleMedi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediIcon = ivMediIcon;
    this.rvMed = rvMed;
    this.tvDescMedi = tvDescMedi;
    this.tvTitleMedi = tvTitleMedi;
  }

  @NonNull
  public static IncludeYourMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<IncludeYourMedicineBinding>inflateInternal(inflater, R.layout.include_your_medicine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
