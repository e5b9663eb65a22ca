/*
 * Declares three progress bars of a welcome video screen. The subclass finds them in the inflated
 * layout and passes them to the constructor, which stores them in final fields that callers use
 * directly.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_welcome_video, written from the fields and variables its callers use.
 */
public abstract class ActivityWelcomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbVideo1;

  @NonNull
  public final ProgressBar pbVideo2;

  @NonNull
  public final ProgressBar pbVideo3;

  /**
   * Arguments follow the subclass's slots 1 to 3 in order.
   */
  protected ActivityWelcomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbVideo1, ProgressBar pbVideo2, ProgressBar pbVideo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbVideo1 = pbVideo1;
    this.pbVideo2 = pbVideo2;
    this.pbVideo3 = pbVideo3;
  }
}
