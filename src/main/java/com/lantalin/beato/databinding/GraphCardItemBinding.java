/*
 * Exposes the FrameLayout and five nested card bindings of R.layout.graph_card_item as final
 * fields, set once through the protected constructor. The static inflate inflates the layout
 * through ViewDataBinding with the default component and returns the binding built for it. Callers
 * get the container and every included card in one step.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.graph_card_item, written from the fields and variables its callers use.
 */
public abstract class GraphCardItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout graphContainer;

  /**
   * Each in* field is the binding of an included layout rather than a view, so that card's own
   * views are reached through it, for example inWeight.bcWeight.
   */
  @NonNull
  public final BloodGlucoseGraphCardBinding inBloodglucose;

  @NonNull
  public final BloodPressureGraphCardBinding inBloodpressure;

  @NonNull
  public final NoDataGraphBinding inGraphEmptyCard;

  @NonNull
  public final StressGraphCardBinding inStress;

  @NonNull
  public final GraphWeightCardBinding inWeight;

  protected GraphCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout graphContainer, BloodGlucoseGraphCardBinding inBloodglucose, BloodPressureGraphCardBinding inBloodpressure, NoDataGraphBinding inGraphEmptyCard, StressGraphCardBinding inStress, GraphWeightCardBinding inWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphContainer = graphContainer;
    this.inBloodglucose = inBloodglucose;
    this.inBloodpressure = inBloodpressure;
    this.inGraphEmptyCard = inGraphEmptyCard;
    this.inStress = inStress;
    this.inWeight = inWeight;
  }

  @NonNull
  public static GraphCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through to the inflater. With true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<GraphCardItemBinding>inflateInternal(inflater, R.layout.graph_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
