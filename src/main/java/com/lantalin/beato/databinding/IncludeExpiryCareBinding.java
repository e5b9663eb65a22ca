/*
 * Exposes the three text views of the include_expiry_care layout as public final fields. Its
 * static factories either inflate that layout or wrap a view already inflated from it, and each
 * one ends in the library's inflateInternal or bind, which picks the concrete subclass. The
 * overloads without a component pass DataBindingUtil's default component, which is null unless one
 * was registered.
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

public abstract class IncludeExpiryCareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValidTill;

  /**
   * Called by the concrete subclass with views it has already found; the base class sizes its
   * table of observed fields from the local field count.
   */
  protected IncludeExpiryCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, TextView tvTime, TextView tvValidTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.tvTime = tvTime;
    this.tvValidTill = tvValidTill;
  }

  @NonNull
  public static IncludeExpiryCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while a root with false
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExpiryCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeExpiryCareBinding>inflateInternal(inflater, R.layout.include_expiry_care, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeExpiryCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExpiryCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view built without parent layout parameters.
    return ViewDataBinding.<IncludeExpiryCareBinding>inflateInternal(inflater, R.layout.include_expiry_care, null, false, component);
  }

  public static IncludeExpiryCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExpiryCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from include_expiry_care, because the cast
    // relies on the library returning this layout's binding.
    return (IncludeExpiryCareBinding)bind(component, view, R.layout.include_expiry_care);
  }
}
