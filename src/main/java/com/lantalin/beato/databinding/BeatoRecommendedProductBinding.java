/*
 * Typed holder for the beato_recommended_product layout, with one bindable ClickHandler variable.
 * It exposes a LinearLayout card, a RecyclerView of products, left and right scroll
 * FloatingActionButtons and a title TextView. Instances come from the static inflate or bind
 * methods through ViewDataBinding, which returns a concrete subclass. That subclass sets the view
 * fields and implements setClickHandler. Callers set the handler after creation, and the subclass
 * sends clicks on the two arrows to it.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BeatoRecommendedProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardOrderProducts;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final FloatingActionButton scrollLeftArrow;

  @NonNull
  public final FloatingActionButton scrollRightArrow;

  @NonNull
  public final TextView tvProductTitle;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The subclass passes the five views already cast from its bindings array. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected BeatoRecommendedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardOrderProducts, RecyclerView recyclerViewProducts,
      FloatingActionButton scrollLeftArrow, FloatingActionButton scrollRightArrow,
      TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOrderProducts = cardOrderProducts;
    this.recyclerViewProducts = recyclerViewProducts;
    this.scrollLeftArrow = scrollLeftArrow;
    this.scrollRightArrow = scrollRightArrow;
    this.tvProductTitle = tvProductTitle;
  }

  /**
   * The shown subclass stores the handler, sets a dirty bit and notifies observers. The handler is
   * consulted at click time, and null is allowed.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  /**
   * Returns the last value passed to setClickHandler, or null before any call.
   */
  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default DataBindingUtil component. A non-null root provides layout params, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static BeatoRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatoRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeatoRecommendedProductBinding>inflateInternal(inflater, R.layout.beato_recommended_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static BeatoRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatoRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeatoRecommendedProductBinding>inflateInternal(inflater, R.layout.beato_recommended_product, null, false, component);
  }

  /**
   * The view should be the root of beato_recommended_product, because the result is cast to this
   * type.
   */
  public static BeatoRecommendedProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeatoRecommendedProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BeatoRecommendedProductBinding)bind(component, view, R.layout.beato_recommended_product);
  }
}
