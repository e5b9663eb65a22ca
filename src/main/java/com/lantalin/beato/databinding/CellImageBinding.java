/*
 * Exposes the cancel ImageView, a LottieAnimationView and a play ImageView of the cell_image
 * layout as final fields. The runtime's concrete subclass passes them to the protected
 * constructor, which stores each once. Callers get an instance through inflate.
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
import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_image, written from the fields and variables its callers use.
 */
public abstract class CellImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as LottieAnimationView, so callers can use its animation methods as well as ordinary
   * ImageView ones.
   */
  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final ImageView ivPlay;

  protected CellImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel, LottieAnimationView ivImage, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static CellImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_image and returns its binding, using the default component, which may be null.
    return ViewDataBinding.<CellImageBinding>inflateInternal(inflater, R.layout.cell_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
