/*
 * Gives typed access to the three views of the sync_layout_items layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, which hands the layout id to
 * ViewDataBinding to build the concrete binding; callers get this abstract type and read its
 * public view fields.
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
public abstract class SyncLayoutItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sensorIcon;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views the subclass has picked out of the layout; the fields are final and non-null,
   * so each view must be found before this runs.
   */
  protected SyncLayoutItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sensorIcon, TextView titleDescription, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorIcon = sensorIcon;
    this.titleDescription = titleDescription;
    this.titleView = titleView;
  }

  @NonNull
  public static SyncLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters; with
   * true the inflated view is also added to it.
   */
  @NonNull
  @Deprecated
  public static SyncLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyncLayoutItemsBinding>inflateInternal(inflater, R.layout.sync_layout_items, root, attachToRoot, component);
  }

  @NonNull
  public static SyncLayoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<SyncLayoutItemsBinding>inflateInternal(inflater, R.layout.sync_layout_items, null, false, component);
  }

  public static SyncLayoutItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncLayoutItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sync_layout_items layout for the cast to this type
    // to hold.
    return (SyncLayoutItemsBinding)bind(component, view, R.layout.sync_layout_items);
  }
}
