/*
 * Gives callers typed handles to the imgDiabetes image and txtTitle text of the
 * item_learn_unbeatable row, plus a static inflate method. inflate builds the row through the data
 * binding library and returns a binding whose fields already point at those views, so no later ID
 * lookups are needed.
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
 * Binding for R.layout.item_learn_unbeatable, written from the fields and variables its callers use.
 */
public abstract class ItemLearnUnbeatableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDiabetes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view once in a final field; the subclass must pass the views in this order.
   */
  protected ItemLearnUnbeatableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDiabetes, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDiabetes = imgDiabetes;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemLearnUnbeatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLearnUnbeatableBinding>inflateInternal(inflater, R.layout.item_learn_unbeatable, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
