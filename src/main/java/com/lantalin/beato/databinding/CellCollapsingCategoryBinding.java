/*
 * Gives typed access to the single title text view of the cell_collapsing_category layout. The
 * binding is obtained either by inflating the layout or by binding a view already inflated from
 * it. Every static entry point ends in ViewDataBinding, which creates the binding for that layout
 * id. The forms without a component fill in the app's default DataBindingComponent.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class CellCollapsingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected CellCollapsingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellCollapsingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCollapsingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_collapsing_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellCollapsingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCollapsingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no container layout parameters
    // until something adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_collapsing_category, null, false, component);
  }

  public static CellCollapsingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCollapsingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout; the library result is cast to this type.
    return (CellCollapsingCategoryBinding)bind(component, view, R.layout.cell_collapsing_category);
  }
}
