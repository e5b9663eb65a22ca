/*
 * Gives typed access to the diabetes section's title and RecyclerView, plus static factories that
 * inflate R.layout.in_diabetes or bind a view already inflated from it. It declares no bindable
 * variables. The overloads without a component fetch DataBindingUtil's default one and delegate to
 * the overloads calling ViewDataBinding's inflate and bind helpers, and subclasses supply both
 * views through the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class InDiabetesBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; setting an adapter and data is left to callers.
   */
  @NonNull
  public final RecyclerView rvDiabetes;

  @NonNull
  public final TextView tvDiabetesTitle;

  /**
   * The list comes before the title, and _localFieldCount goes to the superclass unchanged.
   */
  protected InDiabetesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDiabetes, TextView tvDiabetesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDiabetes = rvDiabetes;
    this.tvDiabetesTitle = tvDiabetesTitle;
  }

  @NonNull
  public static InDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InDiabetesBinding>inflateInternal(inflater, R.layout.in_diabetes, root, attachToRoot, component);
  }

  @NonNull
  public static InDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree returns detached without parent layout parameters.
    return ViewDataBinding.<InDiabetesBinding>inflateInternal(inflater, R.layout.in_diabetes, null, false, component);
  }

  public static InDiabetesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InDiabetesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from in_diabetes.
    return (InDiabetesBinding)bind(component, view, R.layout.in_diabetes);
  }
}
