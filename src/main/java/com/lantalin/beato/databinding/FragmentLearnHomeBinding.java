/*
 * Holds typed references to the views of the fragment_learn_home layout, including bindings for
 * two included layouts, plus a clickHandler variable that subclasses set. The static inflate
 * overloads inflate R.layout.fragment_learn_home through ViewDataBinding.inflateInternal. The bind
 * overloads attach to an already inflated view through the library's bind lookup. Either way
 * callers receive the concrete subclass typed as this class. The protected constructor only
 * records the views it is given; finding them in the view tree is left to the subclass that calls
 * it.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Every field below is final and set once in the constructor, so each reference stays fixed for
 * the life of the binding, though the views themselves stay mutable.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLearnHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDiabetesRecipe;

  @NonNull
  public final TextView btnTrending;

  @NonNull
  public final ConstraintLayout clDiabetesFriendly;

  @NonNull
  public final ConstraintLayout clLearnHomeMain;

  @NonNull
  public final ConstraintLayout clRecipes;

  @NonNull
  public final ConstraintLayout clTrending;

  @NonNull
  public final ConstraintLayout clUnbeatables;

  @NonNull
  public final ConstraintLayout clUpcomingWebinar;

  @NonNull
  public final ConstraintLayout clWeThinkYou;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Binding of the included no-internet cell rather than a plain view; that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  /**
   * Binding of the included unbeatables progress layout; like inNoInternet it is a nested
   * ViewDataBinding whose changes the owning binding observes.
   */
  @NonNull
  public final IncludeUnbeatablesProgressBinding includeUnbeatables;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final NestedScrollView nsLearnHomeRoot;

  @NonNull
  public final RecyclerView rvDiabetes;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final RecyclerView rvUpcomingWebinar;

  @NonNull
  public final RecyclerView rvYoga;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvDiabetesSubtitle;

  @NonNull
  public final TextView tvTrendingSubtitle;

  @NonNull
  public final TextView tvUnbeatableSubtitle;

  @NonNull
  public final TextView tvWebinarSubtitle;

  @NonNull
  public final TextView tvYogaSubtitle;

  @NonNull
  public final TextView txtDiabetesFriendlyDescription;

  @NonNull
  public final TextView txtDiabetesFriendlyTitle;

  @NonNull
  public final TextView txtDiabetesTitle;

  @NonNull
  public final TextView txtTrendingTitle;

  @NonNull
  public final TextView txtUnbeatableDescription;

  @NonNull
  public final TextView txtUnbeateableTitle;

  @NonNull
  public final TextView txtWebinarTitle;

  @NonNull
  public final ViewPager2 vp2DiabetesFriendly;

  @NonNull
  public final ViewPager2 vp2Stories;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Parameters are taken in field-name order sorted as strings, which is why constraintLayout9
   * follows constraintLayout11 and inNoInternet precedes includeUnbeatables; a caller must pass
   * each view in exactly its position or the final fields hold the wrong views. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected FragmentLearnHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDiabetesRecipe, TextView btnTrending, ConstraintLayout clDiabetesFriendly,
      ConstraintLayout clLearnHomeMain, ConstraintLayout clRecipes, ConstraintLayout clTrending,
      ConstraintLayout clUnbeatables, ConstraintLayout clUpcomingWebinar,
      ConstraintLayout clWeThinkYou, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout9,
      CellNoInternetConnectionBinding inNoInternet,
      IncludeUnbeatablesProgressBinding includeUnbeatables, LottieAnimationView lottie,
      NestedScrollView nsLearnHomeRoot, RecyclerView rvDiabetes, RecyclerView rvTrending,
      RecyclerView rvUpcomingWebinar, RecyclerView rvYoga, TextView textView13,
      TextView tvDiabetesSubtitle, TextView tvTrendingSubtitle, TextView tvUnbeatableSubtitle,
      TextView tvWebinarSubtitle, TextView tvYogaSubtitle, TextView txtDiabetesFriendlyDescription,
      TextView txtDiabetesFriendlyTitle, TextView txtDiabetesTitle, TextView txtTrendingTitle,
      TextView txtUnbeatableDescription, TextView txtUnbeateableTitle, TextView txtWebinarTitle,
      ViewPager2 vp2DiabetesFriendly, ViewPager2 vp2Stories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiabetesRecipe = btnDiabetesRecipe;
    this.btnTrending = btnTrending;
    this.clDiabetesFriendly = clDiabetesFriendly;
    this.clLearnHomeMain = clLearnHomeMain;
    this.clRecipes = clRecipes;
    this.clTrending = clTrending;
    this.clUnbeatables = clUnbeatables;
    this.clUpcomingWebinar = clUpcomingWebinar;
    this.clWeThinkYou = clWeThinkYou;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.inNoInternet = inNoInternet;
    this.includeUnbeatables = includeUnbeatables;
    this.lottie = lottie;
    this.nsLearnHomeRoot = nsLearnHomeRoot;
    this.rvDiabetes = rvDiabetes;
    this.rvTrending = rvTrending;
    this.rvUpcomingWebinar = rvUpcomingWebinar;
    this.rvYoga = rvYoga;
    this.textView13 = textView13;
    this.tvDiabetesSubtitle = tvDiabetesSubtitle;
    this.tvTrendingSubtitle = tvTrendingSubtitle;
    this.tvUnbeatableSubtitle = tvUnbeatableSubtitle;
    this.tvWebinarSubtitle = tvWebinarSubtitle;
    this.tvYogaSubtitle = tvYogaSubtitle;
    this.txtDiabetesFriendlyDescription = txtDiabetesFriendlyDescription;
    this.txtDiabetesFriendlyTitle = txtDiabetesFriendlyTitle;
    this.txtDiabetesTitle = txtDiabetesTitle;
    this.txtTrendingTitle = txtTrendingTitle;
    this.txtUnbeatableDescription = txtUnbeatableDescription;
    this.txtUnbeateableTitle = txtUnbeateableTitle;
    this.txtWebinarTitle = txtWebinarTitle;
    this.vp2DiabetesFriendly = vp2DiabetesFriendly;
    this.vp2Stories = vp2Stories;
  }

  /**
   * Implemented by the subclass, which writes mClickHandler; getClickHandler below reads the same
   * field.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which
    // DataBindingUtil.setDefaultComponent can replace; with attachToRoot false the parent only
    // supplies layout parameters for the inflated root, and with true the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentLearnHomeBinding>inflateInternal(inflater, R.layout.fragment_learn_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is created detached and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnHomeBinding>inflateInternal(inflater, R.layout.fragment_learn_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_learn_home layout, since the lookup below is keyed by
   * that layout id.
   */
  public static FragmentLearnHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent to set custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentLearnHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this layout's binding class.
    return (FragmentLearnHomeBinding)bind(component, view, R.layout.fragment_learn_home);
  }
}
