/*
 * Exposes the views of the new care card layout: two card views, an icon, four text views and the
 * binding of an included care program layout. A nullable ClickHandler is kept as a bindable
 * property. The subclass supplies its setter, and its getter just returns the field.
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
 * Binding for R.layout.include_new_care_card, written from the fields and variables its callers use.
 */
public abstract class IncludeNewCareCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInactiveCard;

  @NonNull
  public final CardView cvJoinCare;

  /**
   * This is a whole child binding, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final NewHomeCareProgramBinding includeNewCareProgram;

  @NonNull
  public final ImageView jcCareIcon;

  @NonNull
  public final TextView tvInActiveTitle;

  @NonNull
  public final TextView tvJoinDescription;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvPlanDescription;

  @Bindable
  protected ClickHandler mClickHandler;

  protected IncludeNewCareCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvInactiveCard, CardView cvJoinCare, NewHomeCareProgramBinding includeNewCareProgram, ImageView jcCareIcon, TextView tvInActiveTitle, TextView tvJoinDescription, TextView tvJoinTitle, TextView tvPlanDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInactiveCard = cvInactiveCard;
    this.cvJoinCare = cvJoinCare;
    this.includeNewCareProgram = includeNewCareProgram;
    this.jcCareIcon = jcCareIcon;
    this.tvInActiveTitle = tvInActiveTitle;
    this.tvJoinDescription = tvJoinDescription;
    this.tvJoinTitle = tvJoinTitle;
    this.tvPlanDescription = tvPlanDescription;
  }

  /**
   * The implementation must store the handler in mClickHandler, since getClickHandler reads that
   * field.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
