/*
 * Holds typed references to four views of the include_care_support layout, so callers reach them
 * without lookups. The static inflate builds the layout through inflateInternal with the default
 * binding component and returns the binding. The constructor only stores the views handed in by
 * the concrete subclass, which finds them in the inflated tree.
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
 * Binding for R.layout.include_care_support, written from the fields and variables its callers use.
 */
public abstract class IncludeCareSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  protected IncludeCareSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnActive, ImageView ivSupport, TextView tvPosition, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.ivSupport = ivSupport;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeCareSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeCareSupportBinding>inflateInternal(inflater, R.layout.include_care_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
