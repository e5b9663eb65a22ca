/*
 * Declares the binding type for the third onboarding page layout, with final title, description
 * and image view fields and no variables. Callers create it through the static inflate or bind
 * methods. The overloads without a component supply the default one and delegate to the versions
 * that name fragment_todo_on_board_third.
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

public abstract class FragmentTodoOnBoardThirdBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final TextView todoDescription;

  @NonNull
  public final ImageView todoImg;

  @NonNull
  public final TextView todoTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the three views come
   * from a subclass that located them by id.
   */
  protected FragmentTodoOnBoardThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView todoDescription, ImageView todoImg, TextView todoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoDescription = todoDescription;
    this.todoImg = todoImg;
    this.todoTitle = todoTitle;
  }

  @NonNull
  public static FragmentTodoOnBoardThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoOnBoardThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodoOnBoardThirdBinding>inflateInternal(inflater, com.lantalin.beato.R.layout.fragment_todo_on_board_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodoOnBoardThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoOnBoardThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentTodoOnBoardThirdBinding>inflateInternal(inflater, com.lantalin.beato.R.layout.fragment_todo_on_board_third, null, false, component);
  }

  public static FragmentTodoOnBoardThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodoOnBoardThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_todo_on_board_third yields this type.
    return (FragmentTodoOnBoardThirdBinding)bind(component, view, com.lantalin.beato.R.layout.fragment_todo_on_board_third);
  }
}
