/*
 * Exposes the reminder_days layout's checkbox image, select-all row and days RecyclerView as final
 * fields, along with a bindable ClickHandler. The subclass implements setClickHandler and attaches
 * a click listener to the select-all row that calls the stored handler. getClickHandler returns
 * that handler, or null before one is set.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.reminder_days, written from the fields and variables its callers use.
 */
public abstract class ReminderDaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvDays;

  @Bindable
  protected ClickHandler mClickHandler;

  protected ReminderDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckbox, LinearLayout llSelectAll, RecyclerView rvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.llSelectAll = llSelectAll;
    this.rvDays = rvDays;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
