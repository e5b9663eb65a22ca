/*
 * Holds the stress score card's button and two text views as final fields, plus a bindable
 * ClickHandler that subclasses store through setClickHandler and that callers read back through
 * getClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.include_stress_score_card, written from the fields and variables its callers use.
 */
public abstract class IncludeStressScoreCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTest;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final TextView tvStress;

  /**
   * Null until a handler is set; getClickHandler returns whatever was last stored here, including
   * null.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludeStressScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnTest, TextView tvQuiz, TextView tvStress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.tvQuiz = tvQuiz;
    this.tvStress = tvStress;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
