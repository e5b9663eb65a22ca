/*
 * Exposes the four views of the item_task_list_child layout: two ImageViews, a ConstraintLayout
 * container and a TextView. A static inflate builds the binding through
 * ViewDataBinding.inflateInternal with the default component.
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
 * Binding for R.layout.item_task_list_child, written from the fields and variables its callers use.
 */
public abstract class ItemTaskListChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewTask;

  @NonNull
  public final ImageView imageViewTaskStatus;

  @NonNull
  public final ConstraintLayout layoutTaskItem;

  @NonNull
  public final TextView textItem;

  /**
   * The subclass passes the views from its mapped array in parameter order. Each one is stored
   * once, in a final non-null field.
   */
  protected ItemTaskListChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewTask, ImageView imageViewTaskStatus, ConstraintLayout layoutTaskItem, TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTask = imageViewTask;
    this.imageViewTaskStatus = imageViewTaskStatus;
    this.layoutTaskItem = layoutTaskItem;
    this.textItem = textItem;
  }

  @NonNull
  public static ItemTaskListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the layout to root, and false uses root
    // only for layout params.
    return ViewDataBinding.<ItemTaskListChildBinding>inflateInternal(inflater, R.layout.item_task_list_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
