/*
 * Abstract binding for the profile include that exposes the clProfile ConstraintLayout and one
 * bindable ClickHandler variable. The subclass implements setClickHandler to store the handler in
 * mClickHandler and request a rebind. getClickHandler returns that field, which stays null until a
 * handler is set.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.include_profile, written from the fields and variables its callers use.
 */
public abstract class IncludeProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
