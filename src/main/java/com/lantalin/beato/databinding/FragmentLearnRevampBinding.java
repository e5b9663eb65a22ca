/*
 * Holds typed references to the two id-bearing views of fragment_learn_revamp, a
 * BottomNavigationView and a FragmentContainerView, and declares no binding variables. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, using the default
 * DataBindingComponent unless one is passed. The bind overloads attach to a view that is already
 * the root of that layout. Both return the concrete subclass typed as this class.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantalin.beato.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLearnRevampBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Stores the views in the order the subclass passes them; the subclass passes 0 for
   * _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentLearnRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentLearnRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLearnRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnRevampBinding>inflateInternal(inflater, R.layout.fragment_learn_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLearnRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is created detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentLearnRevampBinding>inflateInternal(inflater, R.layout.fragment_learn_revamp, null, false, component);
  }

  public static FragmentLearnRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentLearnRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds, and the cast relies on that.
    return (FragmentLearnRevampBinding)bind(component, view, R.layout.fragment_learn_revamp);
  }
}
