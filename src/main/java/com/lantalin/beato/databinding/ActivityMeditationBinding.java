/*
 * Exposes the meditation screen's views as public final fields and offers static ways to obtain a
 * binding, either by inflating activity_meditation or by binding a view that is already inflated.
 * The constructor only stores the views it is given, and a subclass supplies them. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one, and those overloads call into ViewDataBinding.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityMeditationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView healthToolbar;

  @NonNull
  public final ImageView imgMeditation;

  /**
   * A nested binding for an included layout rather than a plain view; the views inside that layout
   * are reached through it.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final LinearLayout llBtnNext;

  @NonNull
  public final ConstraintLayout meditationContainer;

  @NonNull
  public final ConstraintLayout meditationParentContainer;

  @NonNull
  public final RecyclerView recyclerMeditationList;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvSugarLog;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtToDoTitle;

  protected ActivityMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView healthToolbar, ImageView imgMeditation, CellNoInternetConnectionBinding inNoInternet,
      LinearLayout llBtnNext, ConstraintLayout meditationContainer,
      ConstraintLayout meditationParentContainer, RecyclerView recyclerMeditationList,
      ScrollView scrollView2, TextView tvSugarLog, TextView txtDescription, TextView txtToDoTitle) {
    // The local field count tells the base class how many observable slots to reserve for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.healthToolbar = healthToolbar;
    this.imgMeditation = imgMeditation;
    this.inNoInternet = inNoInternet;
    this.llBtnNext = llBtnNext;
    this.meditationContainer = meditationContainer;
    this.meditationParentContainer = meditationParentContainer;
    this.recyclerMeditationList = recyclerMeditationList;
    this.scrollView2 = scrollView2;
    this.tvSugarLog = tvSugarLog;
    this.txtDescription = txtDescription;
    this.txtToDoTitle = txtToDoTitle;
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root gets no layout parameters from
    // a parent and the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityMeditationBinding>inflateInternal(inflater, R.layout.activity_meditation, null, false, component);
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies its layout parameters.
    return ViewDataBinding.<ActivityMeditationBinding>inflateInternal(inflater, R.layout.activity_meditation, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMeditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeditationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_meditation layout; the result is cast to
    // this type.
    return (ActivityMeditationBinding)bind(component, view, R.layout.activity_meditation);
  }
}
