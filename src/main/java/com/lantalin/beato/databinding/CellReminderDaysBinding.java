/*
 * Holds the two views of the cell_reminder_days layout that CellReminderDaysBindingImpl finds by
 * id: a ConstraintLayout field clCard and the tvDay text view. inflate creates the views and the
 * binding together.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_reminder_days, written from the fields and variables its callers use.
 */
public abstract class CellReminderDaysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final TextView tvDay;

  /**
   * Receives bindings[1] as clCard and bindings[2] as tvDay; the two have different types, so a
   * swap would not compile.
   */
  protected CellReminderDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCard, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.tvDay = tvDay;
  }

  @NonNull
  public static CellReminderDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot true adds the new view to root.
    return ViewDataBinding.<CellReminderDaysBinding>inflateInternal(inflater, R.layout.cell_reminder_days, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
