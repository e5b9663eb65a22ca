/*
 * Gives typed access to the card, image and title text of the item_learn_diabetes layout; there
 * are no variables and no nested bindings. Callers use inflate, which goes through
 * ViewDataBinding.inflateInternal with the default component. The concrete subclass finds the
 * three views and passes them to the protected constructor, which only stores them.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_learn_diabetes, written from the fields and variables its callers use.
 */
public abstract class ItemLearnDiabetesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDiabetes;

  @NonNull
  public final ImageView imgDiabetes;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views arrive already cast, in
   * declared order.
   */
  protected ItemLearnDiabetesBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvDiabetes, ImageView imgDiabetes, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDiabetes = cvDiabetes;
    this.imgDiabetes = imgDiabetes;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLearnDiabetesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is null, an unattached view is returned and attachToRoot has no effect.
    return ViewDataBinding.<ItemLearnDiabetesBinding>inflateInternal(inflater, R.layout.item_learn_diabetes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
