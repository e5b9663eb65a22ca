/*
 * Exposes four views of the item_health_condition layout: a constraint layout, a card view, a
 * Lottie animation view and a text view. A static inflate builds the binding from that layout id
 * with the default component. A concrete subclass supplies the views through the protected
 * constructor, which stores each one in its final field.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.item_health_condition, written from the fields and variables its callers use.
 */
public abstract class ItemHealthConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemHealthConditionBindingImpl passes 0, so nothing is observed.
   */
  protected ItemHealthConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, CardView cvImage, LottieAnimationView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHealthConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHealthConditionBinding>inflateInternal(inflater, R.layout.item_health_condition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
