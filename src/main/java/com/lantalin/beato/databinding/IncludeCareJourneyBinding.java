/*
 * Exposes the RecyclerView and TabLayout of the include_care_journey layout. It also offers a
 * static inflate that builds the layout together with its binding.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.include_care_journey, written from the fields and variables its callers use.
 */
public abstract class IncludeCareJourneyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCareJourney;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The base constructor records the root view and field count before both views are kept.
   */
  protected IncludeCareJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCareJourney, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCareJourney = rvCareJourney;
    this.tabLayout = tabLayout;
  }

  /**
   * Inflation goes through inflateInternal with the default component and returns the binding
   * built for this layout id, typed as this class. attachToRoot works as it does with
   * LayoutInflater.
   */
  @NonNull
  public static IncludeCareJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeCareJourneyBinding>inflateInternal(inflater, R.layout.include_care_journey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
