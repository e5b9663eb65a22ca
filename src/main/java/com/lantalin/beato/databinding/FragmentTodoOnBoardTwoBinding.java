/*
 * Exposes the title, description and image views of the fragment_todo_on_board_two layout, plus a
 * static inflate helper that builds the layout and returns its binding.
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
 * Binding for R.layout.fragment_todo_on_board_two, written from the fields and variables its callers use.
 */
public abstract class FragmentTodoOnBoardTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView todoDescription;

  @NonNull
  public final ImageView todoImg;

  @NonNull
  public final TextView todoTitle;

  protected FragmentTodoOnBoardTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView todoDescription, ImageView todoImg, TextView todoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoDescription = todoDescription;
    this.todoImg = todoImg;
    this.todoTitle = todoTitle;
  }

  /**
   * Delegates to inflateInternal with R.layout.fragment_todo_on_board_two and the default
   * component from DataBindingUtil; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTodoOnBoardTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTodoOnBoardTwoBinding>inflateInternal(inflater, R.layout.fragment_todo_on_board_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
