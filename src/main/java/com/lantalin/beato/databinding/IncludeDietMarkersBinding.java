/*
 * Exposes the five marker image views of the diet markers layout, plus a nullable click handler
 * that the subclass wires to them.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.include_diet_markers, written from the fields and variables its callers use.
 */
public abstract class IncludeDietMarkersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBp;

  @NonNull
  public final ImageView ivDiet;

  @NonNull
  public final ImageView ivExercise;

  @NonNull
  public final ImageView ivMeds;

  @NonNull
  public final ImageView ivWeight;

  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludeDietMarkersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBp, ImageView ivDiet, ImageView ivExercise, ImageView ivMeds, ImageView ivWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBp = ivBp;
    this.ivDiet = ivDiet;
    this.ivExercise = ivExercise;
    this.ivMeds = ivMeds;
    this.ivWeight = ivWeight;
  }

  /**
   * The implementation must store the handler in mClickHandler, since getClickHandler returns that
   * field.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
