/*
 * Exposes the reminder cell's icon, its nested RecyclerView and a type label as final fields, plus
 * an inflate helper. The concrete subclass supplies the three views from its mapped array, and
 * callers reach them through these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_bg_reminders, written from the fields and variables its callers use.
 */
public abstract class CellBgRemindersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order matches the subclass's slots 1 to 3.
   */
  protected CellBgRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, RecyclerView rvReminders, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.rvReminders = rvReminders;
    this.tvType = tvType;
  }

  @NonNull
  public static CellBgRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.cell_bg_reminders with the default binding component and returns the
    // layout's concrete binding, typed as this class.
    return ViewDataBinding.<CellBgRemindersBinding>inflateInternal(inflater, R.layout.cell_bg_reminders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
