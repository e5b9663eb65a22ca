/*
 * Holds the three views of the cell_reminders layout that CellRemindersBindingImpl finds by id: an
 * ImageView ivOpenPopup and two TextViews named tvDays and tvTime. inflate creates the view tree
 * and binding together, and callers use the public final fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_reminders, written from the fields and variables its callers use.
 */
public abstract class CellRemindersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpenPopup;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTime;

  /**
   * The two TextView parameters share a type, so they must stay in the order of bindings[2] and
   * bindings[3], or the fields would swap silently.
   */
  protected CellRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOpenPopup, TextView tvDays, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenPopup = ivOpenPopup;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CellRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<CellRemindersBinding>inflateInternal(inflater, R.layout.cell_reminders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
