/*
 * Gives callers a single final ImageView reference from the cell_images layout. The protected
 * constructor stores it once, and inflate is the way callers obtain an instance.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_images, written from the fields and variables its callers use.
 */
public abstract class CellImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView images;

  protected CellImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView images) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
  }

  @NonNull
  public static CellImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_images with the default binding component and returns the binding for it. The
    // row is attached only if root is non-null and attachToRoot is true.
    return ViewDataBinding.<CellImagesBinding>inflateInternal(inflater, R.layout.cell_images, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
