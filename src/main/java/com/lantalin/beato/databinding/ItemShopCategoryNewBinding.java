/*
 * Exposes the six views of the item_shop_category_new layout, including a ConstraintLayout
 * container, a CardView tag and a LottieAnimationView. A static inflate builds the binding through
 * ViewDataBinding.inflateInternal with the default component. Callers inflate once and then work
 * directly with these final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_shop_category_new, written from the fields and variables its callers use.
 */
public abstract class ItemShopCategoryNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvTag;

  /**
   * Declared as a LottieAnimationView, so the layout must use that class at this ID, or the cast
   * in the subclass constructor fails.
   */
  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass calls this, passing views already located in the inflated tree.
   */
  protected ItemShopCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, CardView cvTag, LottieAnimationView ivImage, ImageView ivTag, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvTag = cvTag;
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemShopCategoryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemShopCategoryNewBinding>inflateInternal(inflater, R.layout.item_shop_category_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
