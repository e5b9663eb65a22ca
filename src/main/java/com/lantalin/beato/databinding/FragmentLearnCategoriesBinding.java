/*
 * Exposes the views of the fragment_learn_categories layout as typed final fields and provides
 * static inflate and bind entry points, all of which go through ViewDataBinding with
 * R.layout.fragment_learn_categories. The runtime returns the concrete subclass, whose constructor
 * passes the mapped views to the protected constructor here. inNoInternet is the binding of an
 * included layout rather than a view.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLearnCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Holds the layout's root view, which the subclass fills from slot 0.
   */
  @NonNull
  public final FrameLayout frameF411topicss;

  /**
   * Binding object of the included cell_no_internet_connection layout. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final LinearLayout llCategoriesMain;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, and the subclass supplies them in this order. The subclass
   * passes 1 as _localFieldCount, for the single included binding.
   */
  protected FragmentLearnCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, FrameLayout frameF411topicss,
      CellNoInternetConnectionBinding inNoInternet, LinearLayout llCategoriesMain,
      RecyclerView recyclerCategories, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.frameF411topicss = frameF411topicss;
    this.inNoInternet = inNoInternet;
    this.llCategoriesMain = llCategoriesMain;
    this.recyclerCategories = recyclerCategories;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLearnCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentLearnCategoriesBinding>inflateInternal(inflater, R.layout.fragment_learn_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentLearnCategoriesBinding>inflateInternal(inflater, R.layout.fragment_learn_categories, null, false, component);
  }

  public static FragmentLearnCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_learn_categories layout, because the
    // cast assumes the binding found is of this type.
    return (FragmentLearnCategoriesBinding)bind(component, view, R.layout.fragment_learn_categories);
  }
}
