/*
 * Exposes the views of the cell_delivery layout and a bindable ClickHandler that the layout's
 * click binding calls. CellDeliveryBindingImpl implements setClickHandler: it stores the handler
 * in mClickHandler and schedules a rebind, and getClickHandler reads the same field back. The
 * static inflate and bind methods create or attach the binding for this layout through
 * ViewDataBinding. They use the default DataBindingComponent when none is passed.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;
import com.lantalin.beato.ui.widget.TextViewPlus;
import com.lantalin.beato.ui.widget.TextViewPlusBold;

public abstract class CellDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llDelivery;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final TextViewPlus tvGlucomter;

  @NonNull
  public final TextViewPlusBold tvOrderid;

  @Bindable
  protected ClickHandler mClickHandler;

  protected CellDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, RelativeLayout llDelivery, LinearLayout llTracking,
      TextViewPlus tvGlucomter, TextViewPlusBold tvOrderid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llDelivery = llDelivery;
    this.llTracking = llTracking;
    this.tvGlucomter = tvGlucomter;
    this.tvOrderid = tvOrderid;
  }

  /**
   * Going through this setter rather than writing the field directly is what raises the dirty bit
   * and the property change notice.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding.
    return ViewDataBinding.<CellDeliveryBinding>inflateInternal(inflater, R.layout.cell_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDeliveryBinding>inflateInternal(inflater, R.layout.cell_delivery, null, false, component);
  }

  public static CellDeliveryBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating; the view must be the root of a
    // cell_delivery layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDeliveryBinding)bind(component, view, R.layout.cell_delivery);
  }
}
