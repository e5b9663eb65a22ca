/*
 * Holds typed references to the feedback bottom sheet's ConstraintLayout and close icon, which the
 * subclass looks up and passes into the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.feedback_bottom_sheet, written from the fields and variables its callers use.
 */
public abstract class FeedbackBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNpsbs;

  @NonNull
  public final ImageView ivCloseNpsbs;

  protected FeedbackBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNpsbs, ImageView ivCloseNpsbs) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the subclass, clNpsbs is the layout's root view itself, not a child of it.
    this.clNpsbs = clNpsbs;
    this.ivCloseNpsbs = ivCloseNpsbs;
  }
}
