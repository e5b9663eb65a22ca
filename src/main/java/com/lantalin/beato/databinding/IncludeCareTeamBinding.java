/*
 * Exposes the RecyclerView of the include_care_team layout as a typed final field set by the
 * subclass constructor. The static inflate builds the layout through inflateInternal with the
 * default binding component, attaching it to the given parent only when attachToRoot is true, and
 * returns the binding typed as this class.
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
import com.lantalin.beato.R;

/**
 * Binding for R.layout.include_care_team, written from the fields and variables its callers use.
 */
public abstract class IncludeCareTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCareTeam;

  protected IncludeCareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCareTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCareTeam = rvCareTeam;
  }

  @NonNull
  public static IncludeCareTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeCareTeamBinding>inflateInternal(inflater, R.layout.include_care_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
