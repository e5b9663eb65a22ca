/*
 * Holds two nested bindings for the include_your_care_team layout, one for the lock include and
 * one for the unlock include, rather than plain views. Inflate goes through the data binding
 * runtime, whose concrete subclass builds both nested bindings and passes them in.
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
 * Binding for R.layout.include_your_care_team, written from the fields and variables its callers use.
 */
public abstract class IncludeYourCareTeamBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCareLockBinding careLock;

  @NonNull
  public final IncludeCareTeamUnlockBinding careUnlock;

  /**
   * Both nested bindings are fixed here; the subclass forwards invalidation, lifecycle and rebinds
   * to them.
   */
  protected IncludeYourCareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCareLockBinding careLock, IncludeCareTeamUnlockBinding careUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careLock = careLock;
    this.careUnlock = careUnlock;
  }

  @NonNull
  public static IncludeYourCareTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeYourCareTeamBinding>inflateInternal(inflater, R.layout.include_your_care_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
