/*
 * Exposes the bs_troubleshoot_smart layout's views (the root ConstraintLayout clTrouble, the
 * ivCloseBsDoctor image, the rvSlider SliderView and the tvTrNext text) and holds the clickHandler
 * variable. The subclass implements setClickHandler, and getClickHandler reads back the protected
 * field the subclass writes.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binding for R.layout.bs_troubleshoot_smart, written from the fields and variables its callers use.
 */
public abstract class BsTroubleshootSmartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTrouble;

  @NonNull
  public final ImageView ivCloseBsDoctor;

  @NonNull
  public final SliderView rvSlider;

  @NonNull
  public final TextView tvTrNext;

  @Bindable
  protected ClickHandler mClickHandler;

  protected BsTroubleshootSmartBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTrouble, ImageView ivCloseBsDoctor, SliderView rvSlider, TextView tvTrNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTrouble = clTrouble;
    this.ivCloseBsDoctor = ivCloseBsDoctor;
    this.rvSlider = rvSlider;
    this.tvTrNext = tvTrNext;
  }

  /**
   * Implementations must store the handler in mClickHandler, or getClickHandler and click delivery
   * will not see it.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
