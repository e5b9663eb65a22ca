/*
 * Exposes the icon and title views of a record filter item as typed fields, filled once by the
 * generated subclass. Callers obtain an instance through inflate, which inflates
 * record_filter_item with the default binding component.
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

/**
 * Binding for R.layout.record_filter_item, written from the fields and variables its callers use.
 */
public abstract class RecordFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final TextView tvFilterTitle;

  /**
   * Takes the icon first and the title second; the subclass passes slots 1 and 2 in that order.
   */
  protected RecordFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFilterIcon, TextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterIcon = ivFilterIcon;
    this.tvFilterTitle = tvFilterTitle;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static RecordFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecordFilterItemBinding>inflateInternal(inflater, R.layout.record_filter_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
