/*
 * Gives typed, final access to the views and nested child bindings of the include_order_strip
 * layout, and supplies static factories that either inflate that layout or attach to a view
 * already inflated from it. A concrete subclass passes every view and child binding into the
 * protected constructor, which stores each one into a public field exactly once. Each overload
 * without a component argument forwards DataBindingUtil's default component to its counterpart,
 * and those counterparts resolve the layout through ViewDataBinding.inflateInternal or the
 * inherited bind.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class IncludeOrderStripBinding extends ViewDataBinding {
  /**
   * Child binding for an included layout; it keeps its own views and its own pending-binding
   * state, separate from this object's fields.
   */
  @NonNull
  public final StripsConsumptionBinding inConsumption;

  @NonNull
  public final InProductDescriptionBinding inDescription;

  @NonNull
  public final SelectDeviceToggleBinding inDevice;

  @NonNull
  public final StripsExtraBinding inExtra;

  @NonNull
  public final StripsSectionBinding inSection;

  @NonNull
  public final StripsSelectedItemBinding inSelectedItem;

  @NonNull
  public final StripsOneTapJourneyBinding inTotal;

  /**
   * Filled from slot 0 of the subclass's view array, the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPriceDisclaimer;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the subclass
   * passes one per child binding it watches.
   */
  protected IncludeOrderStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StripsConsumptionBinding inConsumption, InProductDescriptionBinding inDescription,
      SelectDeviceToggleBinding inDevice, StripsExtraBinding inExtra,
      StripsSectionBinding inSection, StripsSelectedItemBinding inSelectedItem,
      StripsOneTapJourneyBinding inTotal, ConstraintLayout llMain, NestedScrollView svParent,
      TextView tvError, TextView tvPriceDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inConsumption = inConsumption;
    this.inDescription = inDescription;
    this.inDevice = inDevice;
    this.inExtra = inExtra;
    this.inSection = inSection;
    this.inSelectedItem = inSelectedItem;
    this.inTotal = inTotal;
    this.llMain = llMain;
    this.svParent = svParent;
    this.tvError = tvError;
    this.tvPriceDisclaimer = tvPriceDisclaimer;
  }

  @NonNull
  public static IncludeOrderStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<IncludeOrderStripBinding>inflateInternal(inflater, R.layout.include_order_strip, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and no parent's layout
    // parameters are applied to it.
    return ViewDataBinding.<IncludeOrderStripBinding>inflateInternal(inflater, R.layout.include_order_strip, null, false, component);
  }

  @NonNull
  public static IncludeOrderStripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderStripBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by R.layout.include_order_strip, so view is expected to be the
    // root of that layout; the result is cast to this type.
    return (IncludeOrderStripBinding)bind(component, view, R.layout.include_order_strip);
  }
}
