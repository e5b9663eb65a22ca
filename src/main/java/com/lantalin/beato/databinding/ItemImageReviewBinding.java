/*
 * Exposes the Lottie animation view ivImage and the image view ivPlay of the item_image_review
 * layout. A static inflate builds the binding from that layout through the library's default
 * component. A concrete subclass passes both views to the protected constructor, which keeps them
 * in final fields.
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
 * Binding for R.layout.item_image_review, written from the fields and variables its callers use.
 */
public abstract class ItemImageReviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final ImageView ivPlay;

  protected ItemImageReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView ivImage, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static ItemImageReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ItemImageReviewBinding>inflateInternal(inflater, R.layout.item_image_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
