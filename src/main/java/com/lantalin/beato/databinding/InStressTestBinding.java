/*
 * Holds final references to nine views of the in_stress_test layout and one ClickHandler variable.
 * The views include two RecyclerViews, a LinearLayout and the previous and next TextViews. Callers
 * get an instance from inflate, which builds the tree from the layout, or from bind, which wraps a
 * tree already inflated. Both pass R.layout.in_stress_test to ViewDataBinding so the library
 * constructs the matching concrete binding. The class assigns no adapter, text or listener to
 * these views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class InStressTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView includeQuestion;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTestTxt;

  @NonNull
  public final TextView tvTxt;

  /**
   * Bindable handler value: the concrete class writes it and getClickHandler returns it.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Each argument is a view the subclass took from the mapped tree, assigned in parameter order.
   */
  protected InStressTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView includeQuestion, LinearLayout llProgress, TextView nextButton,
      TextView previousButton, RecyclerView rvProgress, TextView space, TextView tvQuestion,
      TextView tvTestTxt, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeQuestion = includeQuestion;
    this.llProgress = llProgress;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.rvProgress = rvProgress;
    this.space = space;
    this.tvQuestion = tvQuestion;
    this.tvTestTxt = tvTestTxt;
    this.tvTxt = tvTxt;
  }

  /**
   * Left to the concrete binding, which decides whether a new handler triggers a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static InStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to the parent at once; false uses the parent only for
    // layout parameters.
    return ViewDataBinding.<InStressTestBinding>inflateInternal(inflater, R.layout.in_stress_test, root, attachToRoot, component);
  }

  @NonNull
  public static InStressTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the root comes back detached.
    return ViewDataBinding.<InStressTestBinding>inflateInternal(inflater, R.layout.in_stress_test, null, false, component);
  }

  public static InStressTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InStressTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only for a view inflated from in_stress_test.
    return (InStressTestBinding)bind(component, view, R.layout.in_stress_test);
  }
}
