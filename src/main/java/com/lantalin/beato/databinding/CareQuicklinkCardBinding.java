/*
 * Exposes the care_quicklink_card layout as a card view, its image and its title text, plus a
 * bindable click handler, and provides the static ways to obtain one. The shorter inflate and bind
 * overloads fill in the default DataBindingComponent. They forward to deprecated overloads that
 * call inflateInternal or ViewDataBinding.bind with R.layout.care_quicklink_card. A concrete
 * subclass locates the views, passes them to the constructor and implements setClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CareQuicklinkCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvQuickCard;

  @NonNull
  public final ImageView imageQuick;

  @NonNull
  public final TextView tvQuickTitle;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The parameter order is fixed by the subclass call: card, then image, then title.
   */
  protected CareQuicklinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvQuickCard, ImageView imageQuick, TextView tvQuickTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvQuickCard = cvQuickCard;
    this.imageQuick = imageQuick;
    this.tvQuickTitle = tvQuickTitle;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Returns whatever setClickHandler last stored, or null.
    return mClickHandler;
  }

  @NonNull
  public static CareQuicklinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareQuicklinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CareQuicklinkCardBinding>inflateInternal(inflater, R.layout.care_quicklink_card, root, attachToRoot, component);
  }

  @NonNull
  public static CareQuicklinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareQuicklinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the card comes back detached.
    return ViewDataBinding.<CareQuicklinkCardBinding>inflateInternal(inflater, R.layout.care_quicklink_card, null, false, component);
  }

  @NonNull
  public static CareQuicklinkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareQuicklinkCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from care_quicklink_card.
    return (CareQuicklinkCardBinding)bind(component, view, R.layout.care_quicklink_card);
  }
}
