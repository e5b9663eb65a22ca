/*
 * Holds typed references to the ten id-bearing views of the fragment_meds layout: two EditTexts, a
 * Spinner, two RecyclerViews, a LinearLayout and four TextViews. Callers create it through the
 * inflate overloads, which inflate R.layout.fragment_meds through ViewDataBinding.inflateInternal,
 * or attach it to an existing root with bind. Either way the result is the concrete subclass typed
 * as this class, with no binding variables to set.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

/**
 * Every view field is final and assigned once by the constructor, so the references cannot change
 * after binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMedsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMedBtn;

  @NonNull
  public final TextView intakeTv;

  @NonNull
  public final EditText medNameEt;

  @NonNull
  public final TextView medNameTv;

  @NonNull
  public final EditText medQtyEt;

  @NonNull
  public final TextView medQtyTv;

  @NonNull
  public final Spinner medQtyType;

  @NonNull
  public final RecyclerView medsAddedRv;

  @NonNull
  public final RecyclerView rvIntake;

  @NonNull
  public final LinearLayout saveTvBtn;

  /**
   * Parameters follow field-name order, so medNameEt must come third, after addMedBtn and
   * intakeTv; passing views in another order stores them under the wrong names.
   */
  protected FragmentMedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMedBtn, TextView intakeTv, EditText medNameEt, TextView medNameTv, EditText medQtyEt,
      TextView medQtyTv, Spinner medQtyType, RecyclerView medsAddedRv, RecyclerView rvIntake,
      LinearLayout saveTvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedBtn = addMedBtn;
    this.intakeTv = intakeTv;
    this.medNameEt = medNameEt;
    this.medNameTv = medNameTv;
    this.medQtyEt = medQtyEt;
    this.medQtyTv = medQtyTv;
    this.medQtyType = medQtyType;
    this.medsAddedRv = medsAddedRv;
    this.rvIntake = rvIntake;
    this.saveTvBtn = saveTvBtn;
  }

  @NonNull
  public static FragmentMedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent; attachToRoot decides whether
    // the inflated root is added to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedsBinding>inflateInternal(inflater, R.layout.fragment_meds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentMedsBinding>inflateInternal(inflater, R.layout.fragment_meds, null, false, component);
  }

  public static FragmentMedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentMedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_meds layout, because the lookup is keyed by that
    // layout id and the cast depends on it.
    return (FragmentMedsBinding)bind(component, view, R.layout.fragment_meds);
  }
}
