/*
 * Exposes the image and the title text of the item_diabetes_friendly layout. Inflate builds the
 * concrete subclass through the data binding runtime, which passes both views to the constructor,
 * where they stay fixed for the binding's lifetime.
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
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_diabetes_friendly, written from the fields and variables its callers use.
 */
public abstract class ItemDiabetesFriendlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDiabetes;

  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected ItemDiabetesFriendlyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDiabetes, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDiabetes = imgDiabetes;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemDiabetesFriendlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ItemDiabetesFriendlyBinding>inflateInternal(inflater, R.layout.item_diabetes_friendly, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
