/*
 * Exposes a timeline entry's nested RecyclerView and title text as typed fields, filled once by
 * the generated subclass. inflate builds record_timeline_item with the default binding component
 * and returns it as this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.record_timeline_item, written from the fields and variables its callers use.
 */
public abstract class RecordTimelineItemBinding extends ViewDataBinding {
  /**
   * A list inside each timeline entry; its adapter and layout manager come from callers.
   */
  @NonNull
  public final RecyclerView rvTimelineItems;

  @NonNull
  public final TextView tvTimelineTitle;

  /**
   * The list comes first and the title second, matching slots 1 and 2 in the subclass.
   */
  protected RecordTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTimelineItems, TextView tvTimelineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimelineItems = rvTimelineItems;
    this.tvTimelineTitle = tvTimelineTitle;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static RecordTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecordTimelineItemBinding>inflateInternal(inflater, R.layout.record_timeline_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
