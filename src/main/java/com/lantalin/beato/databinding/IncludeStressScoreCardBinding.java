package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.include_stress_score_card, written from the fields and variables its callers use.
 */
public abstract class IncludeStressScoreCardBinding extends ViewDataBinding {
  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludeStressScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
