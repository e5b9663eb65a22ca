/*
 * Declares the reading card binding. It holds two material buttons, an info image, a background
 * layout and a text view. It also holds two nested bindings for included sections, plus a bindable
 * click handler. A subclass fills the final fields through the protected constructor and
 * implements setClickHandler, while getClickHandler returns whatever was last stored.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.in_readingcard, written from the fields and variables its callers use.
 */
public abstract class InReadingcardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddNotes;

  @NonNull
  public final MaterialButton btnTrends;

  /**
   * Typed as a binding, so the included section's views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final IncludeMealBinding inReadingtime;

  @NonNull
  public final IncludeProfileBinding inTaguser;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llReadingbg;

  @NonNull
  public final TextView tvTaggedUsername;

  /**
   * Null until a subclass stores a handler through setClickHandler.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The final fields must be given resolved views and nested bindings here, in parameter order.
   */
  protected InReadingcardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAddNotes, MaterialButton btnTrends, IncludeMealBinding inReadingtime, IncludeProfileBinding inTaguser, ImageView ivInfo, LinearLayout llReadingbg, TextView tvTaggedUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNotes = btnAddNotes;
    this.btnTrends = btnTrends;
    this.inReadingtime = inReadingtime;
    this.inTaguser = inTaguser;
    this.ivInfo = ivInfo;
    this.llReadingbg = llReadingbg;
    this.tvTaggedUsername = tvTaggedUsername;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
