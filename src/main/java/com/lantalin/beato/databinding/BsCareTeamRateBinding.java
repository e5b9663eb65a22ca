package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bs_care_team_rate, written from the fields and variables its callers use.
 */
public abstract class BsCareTeamRateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  protected BsCareTeamRateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
  }
}
