/*
 * Declares the two typed view handles of the item_reward layout, a nested RecyclerView and a date
 * TextView. It also provides a static inflate that builds the binding through
 * ViewDataBinding.inflateInternal with the default component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_reward, written from the fields and variables its callers use.
 */
public abstract class ItemRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rewardsChildRecyclerView;

  @NonNull
  public final TextView txtDate;

  /**
   * Subclasses pass views already found in the inflated tree. Both fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rewardsChildRecyclerView, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsChildRecyclerView = rewardsChildRecyclerView;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
