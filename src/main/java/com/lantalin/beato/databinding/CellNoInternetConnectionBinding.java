/*
 * Exposes the retry row and its text view from cell_no_internet_connection, and holds the
 * ClickHandler variable that taps on them are routed to. Subclasses must implement setClickHandler
 * to store the handler and schedule a rebind.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;
import com.lantalin.beato.ui.widget.TextViewPlus;

/**
 * Binding for R.layout.cell_no_internet_connection, written from the fields and variables its callers use.
 */
public abstract class CellNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final TextViewPlus retryTextView;

  /**
   * Marked Bindable so listeners can be notified under its id; it stays null until setClickHandler
   * runs.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected CellNoInternetConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRetry, TextViewPlus retryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRetry = llRetry;
    this.retryTextView = retryTextView;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
