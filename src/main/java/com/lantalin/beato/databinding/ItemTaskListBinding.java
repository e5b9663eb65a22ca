/*
 * Declares the two view handles of the item_task_list layout, a nested RecyclerView for child rows
 * and a date TextView. A static inflate builds the binding through ViewDataBinding.inflateInternal
 * and the default component.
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
 * Binding for R.layout.item_task_list, written from the fields and variables its callers use.
 */
public abstract class ItemTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView taskListChildRecyclerView;

  @NonNull
  public final TextView txtDate;

  /**
   * Subclasses supply both views from the inflated tree. The fields are final and never change
   * afterward.
   */
  protected ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView taskListChildRecyclerView, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskListChildRecyclerView = taskListChildRecyclerView;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; in that case the layout is returned unattached.
    return ViewDataBinding.<ItemTaskListBinding>inflateInternal(inflater, R.layout.item_task_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
