/*
 * Holds typed references to the care_upcoming_card layout's four linear layouts, six text views
 * and one image view, plus a bindable click handler, and provides the static inflate and bind
 * entry points. Each entry point ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.care_upcoming_card, and the shorter forms add the default DataBindingComponent. A
 * concrete subclass locates the views, passes them to the constructor in field order and
 * implements setClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CareUpcomingCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and all are marked NonNull, so the
   * subclass has to supply every view.
   */
  @NonNull
  public final LinearLayout linearColumnprice;

  @NonNull
  public final LinearLayout llAgentCall;

  @NonNull
  public final LinearLayout llDueCard;

  @NonNull
  public final LinearLayout llScheduleCall;

  @NonNull
  public final TextView tvCallDescription;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvDueDescirption;

  @NonNull
  public final TextView tvDueTitle;

  @NonNull
  public final TextView tvScheduleDescription;

  @NonNull
  public final TextView tvScheduleTitle;

  /**
   * txtCall is typed as an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView txtCall;

  /**
   * Null until setClickHandler is called; getClickHandler returns it unchanged.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Eleven view arguments in field order. Two views of the same type swapped by mistake would
   * still compile but bind the wrong view.
   */
  protected CareUpcomingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearColumnprice, LinearLayout llAgentCall, LinearLayout llDueCard,
      LinearLayout llScheduleCall, TextView tvCallDescription, TextView tvCallTitle,
      TextView tvDueDescirption, TextView tvDueTitle, TextView tvScheduleDescription,
      TextView tvScheduleTitle, ImageView txtCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearColumnprice = linearColumnprice;
    this.llAgentCall = llAgentCall;
    this.llDueCard = llDueCard;
    this.llScheduleCall = llScheduleCall;
    this.tvCallDescription = tvCallDescription;
    this.tvCallTitle = tvCallTitle;
    this.tvDueDescirption = tvDueDescirption;
    this.tvDueTitle = tvDueTitle;
    this.tvScheduleDescription = tvScheduleDescription;
    this.tvScheduleTitle = tvScheduleTitle;
    this.txtCall = txtCall;
  }

  /**
   * The subclass decides whether storing the handler also triggers a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CareUpcomingCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareUpcomingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CareUpcomingCardBinding>inflateInternal(inflater, R.layout.care_upcoming_card, root, attachToRoot, component);
  }

  @NonNull
  public static CareUpcomingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareUpcomingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the card is returned detached.
    return ViewDataBinding.<CareUpcomingCardBinding>inflateInternal(inflater, R.layout.care_upcoming_card, null, false, component);
  }

  @NonNull
  public static CareUpcomingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareUpcomingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view belongs to care_upcoming_card.
    return (CareUpcomingCardBinding)bind(component, view, R.layout.care_upcoming_card);
  }
}
