/*
 * Gives typed access to the insert strip layout's card, submit text and included toolbar, plus one
 * bindable ClickHandler variable. The subclass implements setClickHandler to store the handler and
 * schedule a pass. getClickHandler reads the same protected field and returns null until a handler
 * is set.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.activity_insert_strip, written from the fields and variables its callers use.
 */
public abstract class ActivityInsertStripBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final NewCommonToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvStep3Submit;

  /**
   * The subclass reads this field at click time, so replacing it takes effect on the next click
   * without reattaching listeners.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected ActivityInsertStripBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView3, NewCommonToolbarBinding includeToolbar, TextView tvStep3Submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.includeToolbar = includeToolbar;
    this.tvStep3Submit = tvStep3Submit;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
