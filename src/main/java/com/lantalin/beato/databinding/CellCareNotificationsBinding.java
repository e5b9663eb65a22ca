/*
 * Declares the six typed views of the care notification card, plus an inflate helper. They are a
 * timer container, a copy icon and four TextViews. The subclass passes the views in id-map order,
 * and callers reach them through the final fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_care_notifications, written from the fields and variables its callers use.
 */
public abstract class CellCareNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvTimer;

  /**
   * The parameter order matches the subclass's slots 1 to 6. Swapping two TextView arguments would
   * still compile but bind the wrong views.
   */
  protected CellCareNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTimer, ImageView ivCopy, TextView tvCardDesc, TextView tvCardTitle, TextView tvCta, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimer = clTimer;
    this.ivCopy = ivCopy;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvCta = tvCta;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static CellCareNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.cell_care_notifications with the default component from DataBindingUtil
    // and returns its concrete binding.
    return ViewDataBinding.<CellCareNotificationsBinding>inflateInternal(inflater, R.layout.cell_care_notifications, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
