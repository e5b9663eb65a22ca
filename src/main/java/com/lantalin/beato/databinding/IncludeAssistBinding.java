/*
 * Gives typed access to three views of the include_assist layout (two ImageViews and one TextView)
 * and declares no variables. inflate builds a new tree from R.layout.include_assist, and bind
 * wraps an existing one. Both hand off to ViewDataBinding, which creates the concrete binding, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class IncludeAssistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the views the subclass found; parameter order fixes which view becomes which field.
   */
  protected IncludeAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivSupport, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivSupport = ivSupport;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static IncludeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<IncludeAssistBinding>inflateInternal(inflater, R.layout.include_assist, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached, with its layout_ attributes ignored.
    return ViewDataBinding.<IncludeAssistBinding>inflateInternal(inflater, R.layout.include_assist, null, false, component);
  }

  public static IncludeAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only if the view came from include_assist.
    return (IncludeAssistBinding)bind(component, view, R.layout.include_assist);
  }
}
