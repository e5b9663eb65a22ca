/*
 * Gives typed access to the fourteen views of the timeline_single_item layout, among them time and
 * title text views, icons, a note area and a RecyclerView. Instances come from inflating the
 * layout or from attaching to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, which gives the layout id to
 * ViewDataBinding to build the concrete binding. There is no bindable variable, so callers fill
 * these views directly through the public fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

@SuppressWarnings("unchecked")
public abstract class TimelineSingleItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgDivider;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout notesView;

  @NonNull
  public final ImageView singleItemIcon;

  @NonNull
  public final TextView singleItemMeasurementDescription;

  @NonNull
  public final ImageView singleItemMoreActionIcon;

  @NonNull
  public final LinearLayout singleItemNoteCV;

  @NonNull
  public final TextView singleItemNoteDescription;

  @NonNull
  public final TextView singleItemTimeTV;

  @NonNull
  public final TextView singleItemTimeUnit;

  @NonNull
  public final TextView singleItemTitle;

  /**
   * Only the view is exposed; adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView timelineList;

  @NonNull
  public final View view8;

  /**
   * Copies the fourteen views in this fixed parameter order; the subclass decides which mapped
   * view fills each, and since the fields are final and non-null every one must be found before
   * this runs.
   */
  protected TimelineSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDivider, LinearLayout linearLayout2, LinearLayout llTime, LinearLayout notesView,
      ImageView singleItemIcon, TextView singleItemMeasurementDescription,
      ImageView singleItemMoreActionIcon, LinearLayout singleItemNoteCV,
      TextView singleItemNoteDescription, TextView singleItemTimeTV, TextView singleItemTimeUnit,
      TextView singleItemTitle, RecyclerView timelineList, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDivider = bgDivider;
    this.linearLayout2 = linearLayout2;
    this.llTime = llTime;
    this.notesView = notesView;
    this.singleItemIcon = singleItemIcon;
    this.singleItemMeasurementDescription = singleItemMeasurementDescription;
    this.singleItemMoreActionIcon = singleItemMoreActionIcon;
    this.singleItemNoteCV = singleItemNoteCV;
    this.singleItemNoteDescription = singleItemNoteDescription;
    this.singleItemTimeTV = singleItemTimeTV;
    this.singleItemTimeUnit = singleItemTimeUnit;
    this.singleItemTitle = singleItemTitle;
    this.timelineList = timelineList;
    this.view8 = view8;
  }

  @NonNull
  public static TimelineSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters; true
   * also adds the inflated view to it.
   */
  @NonNull
  @Deprecated
  public static TimelineSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineSingleItemBinding>inflateInternal(inflater, R.layout.timeline_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<TimelineSingleItemBinding>inflateInternal(inflater, R.layout.timeline_single_item, null, false, component);
  }

  public static TimelineSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated timeline_single_item layout for the cast to this
    // type to hold.
    return (TimelineSingleItemBinding)bind(component, view, R.layout.timeline_single_item);
  }
}
