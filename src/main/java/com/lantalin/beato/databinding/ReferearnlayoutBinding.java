/*
 * Exposes the referearnlayout layout's card, image and two text views as final fields, and holds
 * one bindable variable, a ClickHandler. The subclass supplies setClickHandler, which stores into
 * mClickHandler. getClickHandler reads that field back and returns null until a handler has been
 * set.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.referearnlayout, written from the fields and variables its callers use.
 */
public abstract class ReferearnlayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReferEarn;

  @NonNull
  public final ImageView imageRefer;

  @NonNull
  public final TextView referDescription;

  @NonNull
  public final TextView referTitle;

  @Bindable
  protected ClickHandler mClickHandler;

  protected ReferearnlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvReferEarn, ImageView imageRefer, TextView referDescription, TextView referTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReferEarn = cvReferEarn;
    this.imageRefer = imageRefer;
    this.referDescription = referDescription;
    this.referTitle = referTitle;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
