/*
 * Holds typed references to the bookmarked-items layout's views and offers static ways to create
 * them from R.layout.activity_learn_bookmarked. Inflating or binding goes through the data binding
 * library, which builds the concrete subclass and fills each final field through the protected
 * constructor. The toolbar is a nested binding, so its own views are reached through that object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityLearnBookmarkedBinding extends ViewDataBinding {

  public final ConstraintLayout clNoWebinar;

  public final ImageView ivNoResult;

  public final RecyclerView rvBookmarked;

  /**
   * Nested binding for the included common toolbar. The concrete subclass keeps it in step with
   * rebinding and lifecycle changes.
   */
  public final NewCommonToolbarBinding toolbar;

  public final TextView tvNoWebinar;

  /**
   * _localFieldCount sizes the base class's observable slots. The shown subclass passes 1, for the
   * toolbar.
   */
  protected ActivityLearnBookmarkedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoWebinar, ImageView ivNoResult, RecyclerView rvBookmarked,
      NewCommonToolbarBinding toolbar, TextView tvNoWebinar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoWebinar = clNoWebinar;
    this.ivNoResult = ivNoResult;
    this.rvBookmarked = rvBookmarked;
    this.toolbar = toolbar;
    this.tvNoWebinar = tvNoWebinar;
  }

  @NonNull
  public static ActivityLearnBookmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnBookmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnBookmarkedBinding>inflateInternal(inflater, R.layout.activity_learn_bookmarked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnBookmarkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnBookmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no layout parameters
    // until the caller adds it to a parent.
    return ViewDataBinding.<ActivityLearnBookmarkedBinding>inflateInternal(inflater, R.layout.activity_learn_bookmarked, null, false, component);
  }

  public static ActivityLearnBookmarkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnBookmarkedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's mapper picks the concrete class by layout id. The cast assumes the view was
    // inflated from activity_learn_bookmarked.
    return (ActivityLearnBookmarkedBinding)bind(component, view, R.layout.activity_learn_bookmarked);
  }
}
