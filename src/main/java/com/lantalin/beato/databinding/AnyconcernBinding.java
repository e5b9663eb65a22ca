/*
 * Holds direct references to the two views of the anyconcern layout that callers use, a
 * ConstraintLayout and an ImageView, so that no findViewById lookups are needed.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.anyconcern, written from the fields and variables its callers use.
 */
public abstract class AnyconcernBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnyconcernbs;

  @NonNull
  public final ImageView ivCloseAnyconcernbs;

  protected AnyconcernBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAnyconcernbs, ImageView ivCloseAnyconcernbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnyconcernbs = clAnyconcernbs;
    this.ivCloseAnyconcernbs = ivCloseAnyconcernbs;
  }
}
