/*
 * Holds final references to eight views of R.layout.health_blood_slider: a CardView, an ImageView,
 * three TextViews, two LinearLayouts and a RecyclerView. A subclass supplies them once through the
 * protected constructor. The static inflate creates the layout and its binding in one call through
 * ViewDataBinding with the default component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.health_blood_slider, written from the fields and variables its callers use.
 */
public abstract class HealthBloodSliderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSliderDescription;

  /**
   * cvSliderIcon is an ImageView and cvSliderTitle is a TextView; only cvSliderDescription is a
   * CardView, so the shared prefix says nothing about type.
   */
  @NonNull
  public final ImageView cvSliderIcon;

  @NonNull
  public final TextView cvSliderTitle;

  @NonNull
  public final LinearLayout llCgmBloodGlucoseInRange;

  @NonNull
  public final LinearLayout llCgmBloodGlucoseOutRange;

  @NonNull
  public final RecyclerView readingList;

  @NonNull
  public final TextView realmSliderValueInRange;

  @NonNull
  public final TextView realmSliderValueOutRange;

  /**
   * Arguments arrive in slot order 1 to 8 from the subclass. The two LinearLayouts share a type,
   * as do the two value TextViews, so swapping either pair would compile but wire the wrong view.
   */
  protected HealthBloodSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvSliderDescription, ImageView cvSliderIcon, TextView cvSliderTitle, LinearLayout llCgmBloodGlucoseInRange, LinearLayout llCgmBloodGlucoseOutRange, RecyclerView readingList, TextView realmSliderValueInRange, TextView realmSliderValueOutRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSliderDescription = cvSliderDescription;
    this.cvSliderIcon = cvSliderIcon;
    this.cvSliderTitle = cvSliderTitle;
    this.llCgmBloodGlucoseInRange = llCgmBloodGlucoseInRange;
    this.llCgmBloodGlucoseOutRange = llCgmBloodGlucoseOutRange;
    this.readingList = readingList;
    this.realmSliderValueInRange = realmSliderValueInRange;
    this.realmSliderValueOutRange = realmSliderValueOutRange;
  }

  @NonNull
  public static HealthBloodSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded to the inflater; false returns the view unattached, with root used
    // only for layout parameters.
    return ViewDataBinding.<HealthBloodSliderBinding>inflateInternal(inflater, R.layout.health_blood_slider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
