/*
 * Exposes the profile image, the name text and the position text of the
 * include_upcoming_care_event layout. Inflate goes through the data binding runtime, which builds
 * the concrete subclass and passes these three views into the constructor, where they stay fixed
 * for the binding's lifetime.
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
 * Binding for R.layout.include_upcoming_care_event, written from the fields and variables its callers use.
 */
public abstract class IncludeUpcomingCareEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  protected IncludeUpcomingCareEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfile, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static IncludeUpcomingCareEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects which binding class the runtime builds; attachToRoot true adds the
    // inflated tree to root.
    return ViewDataBinding.<IncludeUpcomingCareEventBinding>inflateInternal(inflater, R.layout.include_upcoming_care_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
