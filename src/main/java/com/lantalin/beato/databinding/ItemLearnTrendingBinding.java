/*
 * Combines three nested item bindings, include3, include4 and include5, for the article layouts
 * that item_learn_trending includes, so callers fill each one through its own binding. inflate
 * hands the layout id and the default component to ViewDataBinding.inflateInternal. The concrete
 * subclass builds the nested bindings and passes them to the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_learn_trending, written from the fields and variables its callers use.
 */
public abstract class ItemLearnTrendingBinding extends ViewDataBinding {
  /**
   * A nested binding for item_learn_article_bottom, not a plain view.
   */
  @NonNull
  public final ItemLearnArticleBottomBinding include3;

  @NonNull
  public final ItemLearnArticleRightBinding include4;

  /**
   * The article-video binding, which carries its own player and doctor-tip include.
   */
  @NonNull
  public final ItemLearnArticleVideoBinding include5;

  /**
   * The three bindings arrive in include order: bottom, right, video.
   */
  protected ItemLearnTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLearnArticleBottomBinding include3, ItemLearnArticleRightBinding include4, ItemLearnArticleVideoBinding include5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
  }

  @NonNull
  public static ItemLearnTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLearnTrendingBinding>inflateInternal(inflater, R.layout.item_learn_trending, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
