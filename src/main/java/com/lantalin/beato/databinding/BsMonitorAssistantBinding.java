/*
 * Exposes the bs_monitor_assistant layout's root view and its two ID'd children, doneTv and
 * ivCloseChangemeal, to callers. The subclass supplies these views from its view map, and this
 * class only keeps them as final fields.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bs_monitor_assistant, written from the fields and variables its callers use.
 */
public abstract class BsMonitorAssistantBinding extends ViewDataBinding {
  @NonNull
  public final View bottomModalSheet;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final ImageView ivCloseChangemeal;

  protected BsMonitorAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomModalSheet, TextView doneTv, ImageView ivCloseChangemeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomModalSheet = bottomModalSheet;
    this.doneTv = doneTv;
    this.ivCloseChangemeal = ivCloseChangemeal;
  }
}
