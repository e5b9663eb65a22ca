/*
 * Exposes the seven views of the cell_strip_subscription layout as final typed fields. No binding
 * variables are declared, so an instance only provides view references. The static inflate and
 * bind factories pass the layout id to ViewDataBinding and default the component from
 * DataBindingUtil, and the implementing subclass supplies the views through the protected
 * constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class CellStripSubscriptionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast to reach anything beyond View's own methods.
   */
  @NonNull
  public final View inProducts;

  @NonNull
  public final ImageView ivDetailsIcon;

  @NonNull
  public final ImageView ivPlanImage;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPlanAsp;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRemove;

  /**
   * Each field is assigned once. The subclass has to pass slots in this parameter order, which is
   * not the order they are numbered in.
   */
  protected CellStripSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View inProducts, ImageView ivDetailsIcon, ImageView ivPlanImage,
      TextView tvDetails, TextView tvPlanAsp, TextView tvPlanName, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inProducts = inProducts;
    this.ivDetailsIcon = ivDetailsIcon;
    this.ivPlanImage = ivPlanImage;
    this.tvDetails = tvDetails;
    this.tvPlanAsp = tvPlanAsp;
    this.tvPlanName = tvPlanName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static CellStripSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default when the call is made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root; a non-null root also provides layout
    // params.
    return ViewDataBinding.<CellStripSubscriptionBinding>inflateInternal(inflater, R.layout.cell_strip_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static CellStripSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params at inflation.
    return ViewDataBinding.<CellStripSubscriptionBinding>inflateInternal(inflater, R.layout.cell_strip_subscription, null, false, component);
  }

  @NonNull
  public static CellStripSubscriptionBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from cell_strip_subscription.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for this layout's
    // views.
    return (CellStripSubscriptionBinding)bind(component, view, R.layout.cell_strip_subscription);
  }
}
