/*
 * Gives typed access to the four views of the time_line_sub_item layout: a line view, an icon and
 * two text views. Instances are made by inflating the layout or by attaching to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * overload that takes one, which hands the layout id to ViewDataBinding to build the concrete
 * binding.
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

@SuppressWarnings("unchecked")
public abstract class TimeLineSubItemBinding extends ViewDataBinding {
  @NonNull
  public final View lineViewTimeline;

  @NonNull
  public final TextView subItemDescription;

  @NonNull
  public final ImageView subItemIcon;

  @NonNull
  public final TextView subItemTitle;

  /**
   * Stores the views the subclass has picked out; the fields are final and non-null, so each must
   * be found before this runs.
   */
  protected TimeLineSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineViewTimeline, TextView subItemDescription, ImageView subItemIcon,
      TextView subItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineViewTimeline = lineViewTimeline;
    this.subItemDescription = subItemDescription;
    this.subItemIcon = subItemIcon;
    this.subItemTitle = subItemTitle;
  }

  @NonNull
  public static TimeLineSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeLineSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; true
    // also adds the inflated view to it.
    return ViewDataBinding.<TimeLineSubItemBinding>inflateInternal(inflater, R.layout.time_line_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimeLineSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeLineSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<TimeLineSubItemBinding>inflateInternal(inflater, R.layout.time_line_sub_item, null, false, component);
  }

  public static TimeLineSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeLineSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated time_line_sub_item layout for the cast to this type
    // to hold.
    return (TimeLineSubItemBinding)bind(component, view, R.layout.time_line_sub_item);
  }
}
