/*
 * Declares the binding for the activity_stress_result layout, holding the inArticle, inEcomm,
 * inNoInternet and inReading includes, the llOnline LinearLayout, the toolbar include and a
 * bindable ClickHandler. A subclass finds the views and passes them to the constructor, which
 * stores each once. The static inflate and bind methods resolve R.layout.activity_stress_result,
 * and those without a component argument use DataBindingUtil's default component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityStressResultBinding extends ViewDataBinding {
  @NonNull
  public final InStressArticleBinding inArticle;

  @NonNull
  public final InEcomDailyEssentailsBinding inEcomm;

  @NonNull
  public final NoInternetBinding inNoInternet;

  @NonNull
  public final InStressCardBinding inReading;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final NewCommonToolbarBinding toolbar;

  /**
   * Read by getClickHandler; the concrete binding assigns it in setClickHandler.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the remaining
   * arguments are stored unchanged in the final fields.
   */
  protected ActivityStressResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InStressArticleBinding inArticle, InEcomDailyEssentailsBinding inEcomm,
      NoInternetBinding inNoInternet, InStressCardBinding inReading, LinearLayout llOnline,
      NewCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inArticle = inArticle;
    this.inEcomm = inEcomm;
    this.inNoInternet = inNoInternet;
    this.inReading = inReading;
    this.llOnline = llOnline;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding implements this and stores the value in mClickHandler.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityStressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityStressResultBinding>inflateInternal(inflater, R.layout.activity_stress_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated standalone.
    return ViewDataBinding.<ActivityStressResultBinding>inflateInternal(inflater, R.layout.activity_stress_result, null, false, component);
  }

  public static ActivityStressResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityStressResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_stress_result.
    return (ActivityStressResultBinding)bind(component, view, R.layout.activity_stress_result);
  }
}
