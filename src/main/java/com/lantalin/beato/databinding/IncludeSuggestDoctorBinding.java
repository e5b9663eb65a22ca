/*
 * Holds the suggest-doctor layout's single RecyclerView as a final field and offers an inflate
 * factory for that layout.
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
 * Binding for R.layout.include_suggest_doctor, written from the fields and variables its callers use.
 */
public abstract class IncludeSuggestDoctorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSuggestDoctor;

  protected IncludeSuggestDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSuggestDoctor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSuggestDoctor = rvSuggestDoctor;
  }

  @NonNull
  public static IncludeSuggestDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.include_suggest_doctor with the default component from DataBindingUtil;
    // attachToRoot decides whether the new view is added to root, and the binding is returned as
    // this type.
    return ViewDataBinding.<IncludeSuggestDoctorBinding>inflateInternal(inflater, R.layout.include_suggest_doctor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
