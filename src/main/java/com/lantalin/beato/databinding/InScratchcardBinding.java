package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.in_scratchcard, written from the fields and variables its callers use.
 */
public abstract class InScratchcardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScratchcard;

  protected InScratchcardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clScratchcard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScratchcard = clScratchcard;
  }
}
