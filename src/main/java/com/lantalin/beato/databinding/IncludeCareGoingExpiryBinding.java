/*
 * Gives callers direct access to the three TextViews of the include_care_going_expiry layout and a
 * static way to inflate it.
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
import com.lantalin.beato.R;

/**
 * Binding for R.layout.include_care_going_expiry, written from the fields and variables its callers use.
 */
public abstract class IncludeCareGoingExpiryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected IncludeCareGoingExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to inflateInternal with this layout id and the default binding component. As with a
   * LayoutInflater, attachToRoot decides whether the new view is added to root or only takes its
   * layout parameters from it.
   */
  @NonNull
  public static IncludeCareGoingExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeCareGoingExpiryBinding>inflateInternal(inflater, R.layout.include_care_going_expiry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
