/*
 * Holds the four view handles of the item_reward_child layout, an ImageView and three TextViews.
 * It also offers a static inflate that creates the matching binding through
 * ViewDataBinding.inflateInternal, using the default binding component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_reward_child, written from the fields and variables its callers use.
 */
public abstract class ItemRewardChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtCoinCount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The argument order must match the casts in the subclass constructor. The views are stored
   * once, in final non-null fields.
   */
  protected ItemRewardChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgInfo, TextView txtCoinCount, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.txtCoinCount = txtCoinCount;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemRewardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only shapes
    // the layout params.
    return ViewDataBinding.<ItemRewardChildBinding>inflateInternal(inflater, R.layout.item_reward_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
