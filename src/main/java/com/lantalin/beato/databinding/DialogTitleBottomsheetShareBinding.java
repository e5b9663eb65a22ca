/*
 * Declares typed view references and a click-handler variable for the share bottom sheet title
 * layout. The subclass finds the views, passes them through the protected constructor, and
 * implements setClickHandler to store the handler and schedule a rebind.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.dialog_title_bottomsheet_share, written from the fields and variables its callers use.
 */
public abstract class DialogTitleBottomsheetShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseShareBs;

  @NonNull
  public final ImageView ivDocSymbol;

  @NonNull
  public final ImageView ivRightArrowDr;

  @NonNull
  public final TextView tvShareDocText;

  @NonNull
  public final TextView tvSharePersonText;

  /**
   * Written by setClickHandler in the subclass and read when a click arrives, so it may be null;
   * getClickHandler returns it as it stands.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected DialogTitleBottomsheetShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseShareBs, ImageView ivDocSymbol, ImageView ivRightArrowDr, TextView tvShareDocText, TextView tvSharePersonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseShareBs = ivCloseShareBs;
    this.ivDocSymbol = ivDocSymbol;
    this.ivRightArrowDr = ivRightArrowDr;
    this.tvShareDocText = tvShareDocText;
    this.tvSharePersonText = tvSharePersonText;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
