/*
 * Exposes the container and tag text of the item_learn_search_tag layout as final fields. inflate
 * passes the layout id and the default component to ViewDataBinding.inflateInternal. The concrete
 * subclass then supplies the views it found to the protected constructor, which only stores them.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_learn_search_tag, written from the fields and variables its callers use.
 */
public abstract class ItemLearnSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemSearchHistory;

  @NonNull
  public final TextView tvTag;

  /**
   * In this layout the container field is named llItemSearchHistory; keep the argument order in
   * step with the subclass casts.
   */
  protected ItemLearnSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemSearchHistory, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemSearchHistory = llItemSearchHistory;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemLearnSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, the view comes back detached and attachToRoot is ignored.
    return ViewDataBinding.<ItemLearnSearchTagBinding>inflateInternal(inflater, R.layout.item_learn_search_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
