/*
 * Exposes the CGM activity layout's views as typed final fields: a button, a tab layout, a frame
 * container and three nested include bindings for the bottom sheet, graph and toolbar. A subclass
 * passes each reference into the protected constructor, which first hands the root and local field
 * count to ViewDataBinding.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_cgmactivity, written from the fields and variables its callers use.
 */
public abstract class ActivityCgmactivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomModalSheetBinding bottomModalSheet;

  @NonNull
  public final Button bottomSheetButton;

  @NonNull
  public final IncludeCgmGraphBinding clRecycler;

  @NonNull
  public final TabLayout healthRecordTabLayout;

  @NonNull
  public final FrameLayout healthTabContainer;

  @NonNull
  public final NewCommonToolbarBinding healthToolbar;

  /**
   * The argument order is not the layout's slot order; the subclass casts each slot so that it
   * fits this signature.
   */
  protected ActivityCgmactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomModalSheetBinding bottomModalSheet, Button bottomSheetButton, IncludeCgmGraphBinding clRecycler, TabLayout healthRecordTabLayout, FrameLayout healthTabContainer, NewCommonToolbarBinding healthToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomModalSheet = bottomModalSheet;
    this.bottomSheetButton = bottomSheetButton;
    this.clRecycler = clRecycler;
    this.healthRecordTabLayout = healthRecordTabLayout;
    this.healthTabContainer = healthTabContainer;
    this.healthToolbar = healthToolbar;
  }
}
