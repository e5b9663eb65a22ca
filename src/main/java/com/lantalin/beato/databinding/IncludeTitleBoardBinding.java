/*
 * Holds the title board layout's two text views, tvTaskTitle and tvTaskToday, as final public
 * fields that the subclass fills once after the base ViewDataBinding is built.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_title_board, written from the fields and variables its callers use.
 */
public abstract class IncludeTitleBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskToday;

  protected IncludeTitleBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTaskTitle, TextView tvTaskToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskToday = tvTaskToday;
  }
}
