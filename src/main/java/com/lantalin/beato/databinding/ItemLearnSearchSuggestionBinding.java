/*
 * Exposes the container and text of the item_learn_search_suggestion layout as final fields,
 * created through inflate and ViewDataBinding.inflateInternal with the default component. The
 * concrete subclass finds both views by id and hands them to the protected constructor, and there
 * are no variables to set.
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
 * Binding for R.layout.item_learn_search_suggestion, written from the fields and variables its callers use.
 */
public abstract class ItemLearnSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * Parameters follow field-name order, which is the order the subclass casts its slots in.
   */
  protected ItemLearnSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSuggestion, TextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSuggestion = llSuggestion;
    this.tvSuggestion = tvSuggestion;
  }

  @NonNull
  public static ItemLearnSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component because no DataBindingComponent is passed in.
    return ViewDataBinding.<ItemLearnSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_learn_search_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
