/*
 * Exposes the six views of the item_payment_new row as typed final fields and inflates the layout
 * through the data binding library. The views are the ivBg image, the ivImage Lottie view, a check
 * box and three text views. A caller can use Lottie's animation methods on ivImage, toggle the box
 * and set the texts without ID lookups.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_payment_new, written from the fields and variables its callers use.
 */
public abstract class ItemPaymentNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView ivImage;

  /**
   * radioButton is typed as CheckBox, so it has CheckBox behaviour whatever its name says.
   */
  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the subclass's slot order: ivBg, ivImage, radioButton, tvDesc, tvOffer, then
   * tvTitle.
   */
  protected ItemPaymentNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LottieAnimationView ivImage, CheckBox radioButton, TextView tvDesc, TextView tvOffer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.radioButton = radioButton;
    this.tvDesc = tvDesc;
    this.tvOffer = tvOffer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPaymentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentNewBinding>inflateInternal(inflater, R.layout.item_payment_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
