package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.reminder_time, written from the fields and variables its callers use.
 */
public abstract class ReminderTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTimes;

  protected ReminderTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimes = rvTimes;
  }
}
