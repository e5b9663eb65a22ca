/*
 * Declares typed fields for the views of the task row layout to_do_task_items, plus static ways to
 * get a binding: inflate a new view tree or bind to one that already exists. Every inflate and
 * bind overload goes through the ViewDataBinding library with this same layout id. The library
 * then builds the concrete subclass, which fills the four final fields through the protected
 * constructor. Overloads with no component argument pass DataBindingUtil's default component.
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

public abstract class ToDoTaskItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewTask;

  @NonNull
  public final ImageView imageViewTaskStatus;

  @NonNull
  public final ConstraintLayout layoutTaskItem;

  @NonNull
  public final TextView textItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored unchanged in the field with the same name.
   */
  protected ToDoTaskItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTask, ImageView imageViewTaskStatus, ConstraintLayout layoutTaskItem,
      TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTask = imageViewTask;
    this.imageViewTaskStatus = imageViewTaskStatus;
    this.layoutTaskItem = layoutTaskItem;
    this.textItem = textItem;
  }

  @NonNull
  public static ToDoTaskItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToDoTaskItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToDoTaskItemsBinding>inflateInternal(inflater, R.layout.to_do_task_items, root, attachToRoot, component);
  }

  @NonNull
  public static ToDoTaskItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and is not
    // added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToDoTaskItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToDoTaskItemsBinding>inflateInternal(inflater, R.layout.to_do_task_items, null, false, component);
  }

  public static ToDoTaskItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToDoTaskItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of making a new one. The library finds the
    // binding for this layout id, and the cast relies on the view coming from to_do_task_items.
    return (ToDoTaskItemsBinding)bind(component, view, R.layout.to_do_task_items);
  }
}
