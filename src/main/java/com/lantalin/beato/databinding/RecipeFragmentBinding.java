/*
 * Declares the typed handles for the recipe fragment layout: one ConstraintLayout and the bindings
 * of two included layouts, each set once by the constructor and then read by callers. Unlike the
 * other binding bases here, it has no static inflate helper.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.recipe_fragment, written from the fields and variables its callers use.
 */
public abstract class RecipeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecipeRoot;

  /**
   * Holds a binding, not a view, so the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final InRecipeBinding inPicks;

  protected RecipeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRecipeRoot, CellNoInternetConnectionBinding inNoInternet, InRecipeBinding inPicks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecipeRoot = clRecipeRoot;
    this.inNoInternet = inNoInternet;
    this.inPicks = inPicks;
  }
}
