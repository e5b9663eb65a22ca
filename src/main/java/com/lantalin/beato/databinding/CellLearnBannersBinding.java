/*
 * Exposes the single ImageView of the cell_learn_banners layout to callers and inflates that
 * layout through the data binding library's default component; the layout declares no variables,
 * so callers set the image themselves.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_learn_banners, written from the fields and variables its callers use.
 */
public abstract class CellLearnBannersBinding extends ViewDataBinding {
  /**
   * Non-null once the binding is built; the implementation fills it from binding slot 1, the view
   * with id iv_banner.
   */
  @NonNull
  public final ImageView ivBanner;

  protected CellLearnBannersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static CellLearnBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to inflateInternal, which inflates the layout and returns the binding the library
    // maps to it; when attachToRoot is false, root only supplies layout parameters and the new
    // view is not added to it.
    return ViewDataBinding.<CellLearnBannersBinding>inflateInternal(inflater, R.layout.cell_learn_banners, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
