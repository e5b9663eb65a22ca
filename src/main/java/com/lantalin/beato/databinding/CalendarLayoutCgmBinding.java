/*
 * Exposes the calendar_layout_cgm views that callers use: the calendarDate and calendarDay text
 * views and the calendarSelectedView view. The static bind helper recovers this binding type from
 * a view already inflated from that layout.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.calendar_layout_cgm, written from the fields and variables its callers use.
 */
public abstract class CalendarLayoutCgmBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final TextView calendarDay;

  @NonNull
  public final View calendarSelectedView;

  protected CalendarLayoutCgmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView calendarDate, TextView calendarDay, View calendarSelectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDate = calendarDate;
    this.calendarDay = calendarDay;
    this.calendarSelectedView = calendarSelectedView;
  }

  /**
   * Uses the default binding component and the calendar_layout_cgm layout id. The cast holds only
   * if the view was inflated from that layout.
   */
  public static CalendarLayoutCgmBinding bind(@NonNull View view) {
    return (CalendarLayoutCgmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.calendar_layout_cgm);
  }
}
