/*
 * Keeps final references to three views of the bs_cgm layout that callers use: the root
 * ConstraintLayout and two ImageViews, one of them named tvClose.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bs_cgm, written from the fields and variables its callers use.
 */
public abstract class BsCgmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomsheet;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView tvClose;

  /**
   * All three views come already located in the inflated tree, and the fields assume each one is
   * non-null.
   */
  protected BsCgmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomsheet, ImageView ivCross, ImageView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.ivCross = ivCross;
    this.tvClose = tvClose;
  }
}
