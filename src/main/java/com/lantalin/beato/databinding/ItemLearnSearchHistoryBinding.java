/*
 * Exposes the container and text view of the item_learn_search_history layout as final fields;
 * there are no variables or nested bindings. inflate goes through ViewDataBinding.inflateInternal
 * with the default component. The concrete subclass finds both views by id and passes them to the
 * protected constructor, which only stores them.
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
 * Binding for R.layout.item_learn_search_history, written from the fields and variables its callers use.
 */
public abstract class ItemLearnSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLearnSearchHistory;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * The argument order, container then text, must match the casts in the subclass.
   */
  protected ItemLearnSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLearnSearchHistory, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLearnSearchHistory = llLearnSearchHistory;
    this.tvSearchHistory = tvSearchHistory;
  }

  @NonNull
  public static ItemLearnSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_learn_search_history; with attachToRoot false, the view is returned
    // unattached.
    return ViewDataBinding.<ItemLearnSearchHistoryBinding>inflateInternal(inflater, R.layout.item_learn_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
