package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.recipe_fragment, written from the fields and variables its callers use.
 */
public abstract class RecipeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final InRecipeBinding inPicks;

  protected RecipeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CellNoInternetConnectionBinding inNoInternet, InRecipeBinding inPicks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inNoInternet = inNoInternet;
    this.inPicks = inPicks;
  }
}
