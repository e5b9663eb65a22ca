/*
 * Holds typed references to the views of the bs_save_reading_for layout and a bindable
 * ClickHandler, and offers static factories that inflate or bind that layout. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bs_save_reading_for,
 * and the concrete subclass comes back from the data binding library. The subclass stores the
 * handler through setClickHandler and reads mClickHandler again on each click.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BsSaveReadingForBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clReadingFor;

  @NonNull
  public final ImageView ivCloseReadingFor;

  @NonNull
  public final ImageView ivDashedLine;

  @NonNull
  public final RecyclerView rvReadingFor;

  @NonNull
  public final TextView tvTag;

  /**
   * May be null. The subclass reads it fresh on every tap instead of capturing it in the listener,
   * so a replaced handler takes effect on the next tap.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Views are stored exactly as passed. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks, and BsSaveReadingForBindingImpl passes 0.
   */
  protected BsSaveReadingForBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChild, ConstraintLayout clReadingFor, ImageView ivCloseReadingFor,
      ImageView ivDashedLine, RecyclerView rvReadingFor, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChild = clChild;
    this.clReadingFor = clReadingFor;
    this.ivCloseReadingFor = ivCloseReadingFor;
    this.ivDashedLine = ivDashedLine;
    this.rvReadingFor = rvReadingFor;
    this.tvTag = tvTag;
  }

  /**
   * Implementations store the handler, set its dirty bit, notify property observers and request a
   * rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BsSaveReadingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers that have no component to pass should
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsSaveReadingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view takes layout params from root but is not added to it.
    return ViewDataBinding.<BsSaveReadingForBinding>inflateInternal(inflater, R.layout.bs_save_reading_for, root, attachToRoot, component);
  }

  @NonNull
  public static BsSaveReadingForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsSaveReadingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout_ attributes on the layout's root
    // view have no parent to apply to until the caller adds the view somewhere.
    return ViewDataBinding.<BsSaveReadingForBinding>inflateInternal(inflater, R.layout.bs_save_reading_for, null, false, component);
  }

  public static BsSaveReadingForBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from bs_save_reading_for.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsSaveReadingForBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree matching bs_save_reading_for, because bind maps the views
    // by that layout id.
    return (BsSaveReadingForBinding)bind(component, view, R.layout.bs_save_reading_for);
  }
}
