/*
 * Declares the typed handle for the activity_post_results layout. It holds one plain view, a
 * CoordinatorLayout root, fourteen nested bindings for layouts included into it, and one bindable
 * ClickHandler variable. Nested bindings expose their own views, so a caller reaches the toolbar's
 * widgets through inToolbar rather than through this class. The inflate and bind overloads without
 * a component fill in DataBindingUtil's default component and delegate. The overloads that take a
 * component pass R.layout.activity_post_results to the library. Storing the ClickHandler is left
 * to the subclass through the abstract setter.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityPostResultsBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final BsBiomarkerBinding bsActivities;

  @NonNull
  public final AddNotesBinding bsAddnote;

  @NonNull
  public final AnyconcernBinding bsAnyconcern;

  @NonNull
  public final BsBgTrendBinding bsBgTrend;

  @NonNull
  public final BsBiomarkerInfoBinding bsBiomarkerInfo;

  @NonNull
  public final FeedbackBottomSheetBinding bsNps;

  @NonNull
  public final NpsRateBeatoBinding bsRatenps;

  @NonNull
  public final BsSaveReadingForBinding bsReadingFor;

  @NonNull
  public final TagReadingBinding bsReadingtime;

  @NonNull
  public final NpsReferBeatoBinding bsRefernps;

  @NonNull
  public final BsShareDoctorBinding bsShareDoctor;

  @NonNull
  public final InPostreadingMainBinding inMain;

  @NonNull
  public final NewCommonToolbarBinding inToolbar;

  @NonNull
  public final DialogTitleBottomsheetShareBinding includeShareReading;

  @NonNull
  public final CoordinatorLayout llMain;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Arguments after _localFieldCount must come in this exact order, because the subclass passes
   * each view and nested binding by position. Several parameters share a type in spirit but not in
   * declared type, so a misordered call fails to compile only when the types differ.
   */
  protected ActivityPostResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, BsBiomarkerBinding bsActivities, AddNotesBinding bsAddnote,
      AnyconcernBinding bsAnyconcern, BsBgTrendBinding bsBgTrend,
      BsBiomarkerInfoBinding bsBiomarkerInfo, FeedbackBottomSheetBinding bsNps,
      NpsRateBeatoBinding bsRatenps, BsSaveReadingForBinding bsReadingFor,
      TagReadingBinding bsReadingtime, NpsReferBeatoBinding bsRefernps,
      BsShareDoctorBinding bsShareDoctor, InPostreadingMainBinding inMain,
      NewCommonToolbarBinding inToolbar, DialogTitleBottomsheetShareBinding includeShareReading,
      CoordinatorLayout llMain) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bsActivities = bsActivities;
    this.bsAddnote = bsAddnote;
    this.bsAnyconcern = bsAnyconcern;
    this.bsBgTrend = bsBgTrend;
    this.bsBiomarkerInfo = bsBiomarkerInfo;
    this.bsNps = bsNps;
    this.bsRatenps = bsRatenps;
    this.bsReadingFor = bsReadingFor;
    this.bsReadingtime = bsReadingtime;
    this.bsRefernps = bsRefernps;
    this.bsShareDoctor = bsShareDoctor;
    this.inMain = inMain;
    this.inToolbar = inToolbar;
    this.includeShareReading = includeShareReading;
    this.llMain = llMain;
  }

  /**
   * Implemented by the concrete binding, which also routes setVariable calls for the clickHandler
   * id here.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Reads the field directly, so it returns null until a handler has been set.
    return mClickHandler;
  }

  @NonNull
  public static ActivityPostResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_post_results, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPostResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, including every nested binding
    // for the included layouts. The component may be null.
    return ViewDataBinding.<ActivityPostResultsBinding>inflateInternal(inflater, R.layout.activity_post_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_post_results, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPostResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree has no parent and the caller must add getRoot()
    // itself.
    return ViewDataBinding.<ActivityPostResultsBinding>inflateInternal(inflater, R.layout.activity_post_results, null, false, component);
  }

  public static ActivityPostResultsBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view, component) differ only in where the
    // component comes from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPostResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the given view, and the cast narrows
    // it to this class.
    return (ActivityPostResultsBinding)bind(component, view, R.layout.activity_post_results);
  }
}
