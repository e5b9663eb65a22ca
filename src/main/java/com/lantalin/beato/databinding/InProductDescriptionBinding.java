/*
 * Holds the nine views of the in_product_description layout, one LinearLayout and eight TextViews,
 * as public final fields set once by a subclass through the protected constructor. The class
 * declares no variables, so its whole API is the views and the static inflate and bind overloads.
 * Those overloads differ only in how they handle the parent and in whether they use
 * DataBindingUtil's default component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class InProductDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProductDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIncluded;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtIncluded;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtSpec;

  /**
   * Stores the resolved views as given; _localFieldCount goes to ViewDataBinding to size its
   * tracking of observed fields.
   */
  protected InProductDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProductDes, TextView tvDes, TextView tvIncluded, TextView tvMore,
      TextView tvSpec, TextView txtDes, TextView txtIncluded, TextView txtMore, TextView txtSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProductDes = llProductDes;
    this.tvDes = tvDes;
    this.tvIncluded = tvIncluded;
    this.tvMore = tvMore;
    this.tvSpec = tvSpec;
    this.txtDes = txtDes;
    this.txtIncluded = txtIncluded;
    this.txtMore = txtMore;
    this.txtSpec = txtSpec;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static InProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InProductDescriptionBinding>inflateInternal(inflater, R.layout.in_product_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's top
   * view are not applied.
   */
  @NonNull
  public static InProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InProductDescriptionBinding>inflateInternal(inflater, R.layout.in_product_description, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static InProductDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InProductDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (InProductDescriptionBinding)bind(component, view, R.layout.in_product_description);
  }
}
