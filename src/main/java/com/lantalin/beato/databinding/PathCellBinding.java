/*
 * Exposes five views of the path_cell layout as final fields and creates bindings for that layout
 * through a static inflate. A subclass finds the views and passes them in through the protected
 * constructor. Callers then read the fields directly instead of searching by id.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.path_cell, written from the fields and variables its callers use.
 */
public abstract class PathCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPath;

  @NonNull
  public final ImageView rbPath;

  @NonNull
  public final TextView tvPathDescription;

  @NonNull
  public final TextView tvPathTitle;

  protected PathCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivPath, ImageView rbPath, TextView tvPathDescription, TextView tvPathTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPath = ivPath;
    this.rbPath = rbPath;
    this.tvPathDescription = tvPathDescription;
    this.tvPathTitle = tvPathTitle;
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with the default binding component. attachToRoot
   * follows LayoutInflater rules, so with true and a non-null root the new view is added to root.
   */
  @NonNull
  public static PathCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PathCellBinding>inflateInternal(inflater, R.layout.path_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
