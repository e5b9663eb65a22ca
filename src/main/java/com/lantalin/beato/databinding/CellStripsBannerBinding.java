/*
 * Exposes the two views of the cell_strips_banner layout, a CardView container and an ImageView,
 * as final typed fields, with no binding variables. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, defaulting the component from DataBindingUtil, and the subclass
 * supplies the views through the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class CellStripsBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivScrollingImages;

  /**
   * Both fields are assigned once, so the binding always points at the views it was built with.
   */
  protected CellStripsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, ImageView ivScrollingImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivScrollingImages = ivScrollingImages;
  }

  @NonNull
  public static CellStripsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component DataBindingUtil holds as default at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a non-null root supplies layout params either way.
    return ViewDataBinding.<CellStripsBannerBinding>inflateInternal(inflater, R.layout.cell_strips_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CellStripsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<CellStripsBannerBinding>inflateInternal(inflater, R.layout.cell_strips_banner, null, false, component);
  }

  @NonNull
  public static CellStripsBannerBinding bind(@NonNull View view) {
    // The view must come from cell_strips_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id matches, since that id selects the binding class.
    return (CellStripsBannerBinding)bind(component, view, R.layout.cell_strips_banner);
  }
}
