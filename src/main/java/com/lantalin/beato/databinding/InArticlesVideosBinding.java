/*
 * Gives typed access to the "know more" heading and list of the articles-and-videos layout and
 * holds a bindable ClickHandler, plus static factories that inflate R.layout.in_articles_videos or
 * bind a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default one and delegate to the overloads calling ViewDataBinding's helpers. Subclasses supply
 * the views through the protected constructor and implement the handler setter, and the getter
 * returns whatever that setter stored.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class InArticlesVideosBinding extends ViewDataBinding {
  /**
   * Only the RecyclerView is exposed; filling it with an adapter and items is left to callers.
   */
  @NonNull
  public final RecyclerView knowMoreRv;

  @NonNull
  public final TextView tvKnowMore;

  /**
   * Stays null until a subclass setter stores a handler.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The list comes before the heading in the parameter order.
   */
  protected InArticlesVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView knowMoreRv, TextView tvKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowMoreRv = knowMoreRv;
    this.tvKnowMore = tvKnowMore;
  }

  /**
   * An implementation decides whether storing a handler triggers a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static InArticlesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InArticlesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InArticlesVideosBinding>inflateInternal(inflater, R.layout.in_articles_videos, root, attachToRoot, component);
  }

  @NonNull
  public static InArticlesVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InArticlesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view returns detached.
    return ViewDataBinding.<InArticlesVideosBinding>inflateInternal(inflater, R.layout.in_articles_videos, null, false, component);
  }

  public static InArticlesVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InArticlesVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from in_articles_videos.
    return (InArticlesVideosBinding)bind(component, view, R.layout.in_articles_videos);
  }
}
