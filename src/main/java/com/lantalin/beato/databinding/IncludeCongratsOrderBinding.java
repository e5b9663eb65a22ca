/*
 * Holds typed references to eight views of the include_congrats_order layout and one bindable
 * ClickHandler variable. The constructor stores the views the subclass found. setClickHandler is
 * abstract so the subclass can record the change and schedule a rebind, while getClickHandler
 * returns the stored handler, which may be null.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;
import com.lantalin.beato.ui.widget.TextViewPlusBold;

/**
 * Binding for R.layout.include_congrats_order, written from the fields and variables its callers use.
 */
public abstract class IncludeCongratsOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextViewPlusBold tvOrderid;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setClickHandler. IncludeCongratsOrderBindingImpl reads it at click time,
   * so while it is null, clicks are ignored.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludeCongratsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, LinearLayout llBottom, TextView tvDesc, TextView tvMyOrder, TextViewPlusBold tvOrderid, TextView tvRetry, TextView tvShop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llBottom = llBottom;
    this.tvDesc = tvDesc;
    this.tvMyOrder = tvMyOrder;
    this.tvOrderid = tvOrderid;
    this.tvRetry = tvRetry;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
