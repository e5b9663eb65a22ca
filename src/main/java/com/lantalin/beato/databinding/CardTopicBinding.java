/*
 * Typed holder for the card_topic layout. It exposes a ConstraintLayout and a title TextView, plus
 * one bindable ClickHandler variable. The static factories inflate or bind that layout through
 * ViewDataBinding with R.layout.card_topic. The subclass the library picks for that id fills the
 * two view fields and implements setClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CardTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Stores the two views supplied by the subclass and forwards _localFieldCount to
   * ViewDataBinding.
   */
  protected CardTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopic = clTopic;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether assigning a handler marks the binding dirty or requests a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CardTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates card_topic under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CardTopicBinding>inflateInternal(inflater, R.layout.card_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CardTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view that takes no layout params
    // from a parent.
    return ViewDataBinding.<CardTopicBinding>inflateInternal(inflater, R.layout.card_topic, null, false, component);
  }

  public static CardTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a card_topic root for this cast to hold.
    return (CardTopicBinding)bind(component, view, R.layout.card_topic);
  }
}
