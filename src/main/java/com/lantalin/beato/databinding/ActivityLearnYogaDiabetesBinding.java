/*
 * Declares the typed view fields for the activity_learn_yoga_diabetes layout and the static entry
 * points that inflate or bind it. Each inflate or bind overload without a component argument fills
 * in DataBindingUtil's default component and forwards to the deprecated form, which passes the
 * layout id to ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor. The layout's one variable, a ClickHandler, is held in mClickHandler and set through
 * the abstract setter.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityLearnYogaDiabetesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CardView cardFooterView;

  @NonNull
  public final View learnFinishView;

  @NonNull
  public final View learnTipsView;

  @NonNull
  public final View learnVideoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcStatus;

  /**
   * This is the included toolbar layout's own binding rather than a plain view; its views are
   * reached through it.
   */
  @NonNull
  public final NewCommonToolbarBinding toolBarLearn;

  /**
   * Filled from slot 1 of the mapped bindings by the subclass, which also clears its tag.
   */
  @NonNull
  public final ViewFlipper viewLearnSteps;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 1, for the toolbar.
   */
  protected ActivityLearnYogaDiabetesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, CardView cardFooterView, View learnFinishView,
      View learnTipsView, View learnVideoView, ProgressBar progressBar, RecyclerView rcStatus,
      NewCommonToolbarBinding toolBarLearn, ViewFlipper viewLearnSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardFooterView = cardFooterView;
    this.learnFinishView = learnFinishView;
    this.learnTipsView = learnTipsView;
    this.learnVideoView = learnVideoView;
    this.progressBar = progressBar;
    this.rcStatus = rcStatus;
    this.toolBarLearn = toolBarLearn;
    this.viewLearnSteps = viewLearnSteps;
  }

  /**
   * Implemented by the subclass, which also routes setVariable with id 1 here.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityLearnYogaDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, ending in the two-argument inflate that uses no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLearnYogaDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnYogaDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for its root;
    // attachToRoot has effect only when root is non-null.
    return ViewDataBinding.<ActivityLearnYogaDiabetesBinding>inflateInternal(inflater, R.layout.activity_learn_yoga_diabetes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLearnYogaDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnYogaDiabetesBinding>inflateInternal(inflater, R.layout.activity_learn_yoga_diabetes, null, false, component);
  }

  public static ActivityLearnYogaDiabetesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnYogaDiabetesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the result is the concrete subclass cast back to
    // this type.
    return (ActivityLearnYogaDiabetesBinding)bind(component, view, R.layout.activity_learn_yoga_diabetes);
  }
}
