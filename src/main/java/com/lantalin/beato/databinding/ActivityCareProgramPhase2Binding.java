/*
 * Holds typed references to the views and nested include bindings of the care program phase two
 * layout, so callers reach them as fields instead of looking them up by id. A subclass supplies
 * every reference through the protected constructor, which passes the root and local field count
 * on to ViewDataBinding first.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_care_program_phase2, written from the fields and variables its callers use.
 */
public abstract class ActivityCareProgramPhase2Binding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final BsSaveReadingForBinding bsProfile;

  @NonNull
  public final BsCareRateBinding careAgentFeedback;

  @NonNull
  public final BsCareTeamRateBinding careFeedback;

  @NonNull
  public final RecyclerView rvCare;

  /**
   * Each reference is stored once in a final field, so the set of views is fixed for the life of
   * the binding.
   */
  protected ActivityCareProgramPhase2Binding(Object _bindingComponent, View _root, int _localFieldCount, View bg, BsSaveReadingForBinding bsProfile, BsCareRateBinding careAgentFeedback, BsCareTeamRateBinding careFeedback, RecyclerView rvCare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bsProfile = bsProfile;
    this.careAgentFeedback = careAgentFeedback;
    this.careFeedback = careFeedback;
    this.rvCare = rvCare;
  }
}
