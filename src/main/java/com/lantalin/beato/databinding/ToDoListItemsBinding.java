/*
 * Gives typed access to the two views of the to_do_list_items layout, a ConstraintLayout and a
 * TextView, either by inflating that layout or by attaching to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the overload that
 * takes one, which hands the layout id to ViewDataBinding to build the concrete binding.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

@SuppressWarnings("unchecked")
public abstract class ToDoListItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMeditationItem;

  @NonNull
  public final TextView textItem;

  /**
   * Stores the two views the subclass has picked out; both fields are final and non-null, so each
   * must be found before this runs.
   */
  protected ToDoListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMeditationItem, TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMeditationItem = layoutMeditationItem;
    this.textItem = textItem;
  }

  @NonNull
  public static ToDoListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters; true
   * also adds the inflated view to it.
   */
  @NonNull
  @Deprecated
  public static ToDoListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToDoListItemsBinding>inflateInternal(inflater, R.layout.to_do_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static ToDoListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToDoListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ToDoListItemsBinding>inflateInternal(inflater, R.layout.to_do_list_items, null, false, component);
  }

  public static ToDoListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToDoListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated to_do_list_items layout for the cast to this type
    // to hold.
    return (ToDoListItemsBinding)bind(component, view, R.layout.to_do_list_items);
  }
}
