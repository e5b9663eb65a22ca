/*
 * Declares the binding for cell_webinar_cards and exposes ten views of the card as public final
 * fields: a ConstraintLayout, a CardView, an ImageView and seven TextViews. The protected
 * constructor receives them from the subclass in declaration order and stores each one once.
 * inflate hands R.layout.cell_webinar_cards to ViewDataBinding.inflateInternal with the default
 * component, so callers get a filled instance without searching by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_webinar_cards, written from the fields and variables its callers use.
 */
public abstract class CellWebinarCardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDates;

  /**
   * Despite its prefix, cvCta is a TextView; only cvTag is a CardView.
   */
  @NonNull
  public final TextView cvCta;

  @NonNull
  public final CardView cvTag;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTbd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must arrive in exactly this order, because the subclass passes bindings[1] through
   * bindings[10] to them one to one.
   */
  protected CellWebinarCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDates, TextView cvCta, CardView cvTag, ImageView ivBanner, TextView tvBy, TextView tvDate, TextView tvDay, TextView tvTag, TextView tvTbd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDates = clDates;
    this.cvCta = cvCta;
    this.cvTag = cvTag;
    this.ivBanner = ivBanner;
    this.tvBy = tvBy;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvTag = tvTag;
    this.tvTbd = tvTbd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellWebinarCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellWebinarCardsBinding>inflateInternal(inflater, R.layout.cell_webinar_cards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
