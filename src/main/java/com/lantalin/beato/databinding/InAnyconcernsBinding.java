/*
 * Gives typed access to the views of the "any concerns" layout and holds a bindable ClickHandler,
 * plus static factories that inflate R.layout.in_anyconcerns or bind a view already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default one and delegate to the
 * overloads that call ViewDataBinding's helpers. Storing the handler is left to a subclass through
 * the abstract setter, and getClickHandler returns whatever that setter last stored, or null if it
 * never ran.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class InAnyconcernsBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so this binding's root and clAnyconcern are the same object.
   */
  @NonNull
  public final ConstraintLayout clAnyconcern;

  @NonNull
  public final ImageView ivAnyconcerns;

  @NonNull
  public final TextView tvAnyconcernDesc;

  @NonNull
  public final TextView tvAnyconcernTitle;

  /**
   * The getter below reads it, and the subclass setter writes it.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The two TextViews come in description-then-title order, so a subclass must pass them in that
   * order.
   */
  protected InAnyconcernsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnyconcern, ImageView ivAnyconcerns, TextView tvAnyconcernDesc,
      TextView tvAnyconcernTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnyconcern = clAnyconcern;
    this.ivAnyconcerns = ivAnyconcerns;
    this.tvAnyconcernDesc = tvAnyconcernDesc;
    this.tvAnyconcernTitle = tvAnyconcernTitle;
  }

  /**
   * An implementation decides whether storing a new handler also schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static InAnyconcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAnyconcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAnyconcernsBinding>inflateInternal(inflater, R.layout.in_anyconcerns, root, attachToRoot, component);
  }

  @NonNull
  public static InAnyconcernsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAnyconcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view returns detached with no parent layout parameters.
    return ViewDataBinding.<InAnyconcernsBinding>inflateInternal(inflater, R.layout.in_anyconcerns, null, false, component);
  }

  public static InAnyconcernsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAnyconcernsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from in_anyconcerns.
    return (InAnyconcernsBinding)bind(component, view, R.layout.in_anyconcerns);
  }
}
