/*
 * Holds final references to five views of R.layout.health_trek_badges: a CardView, an ImageView, a
 * RecyclerView and two TextViews. A subclass sets them once through the protected constructor. The
 * static inflate builds the layout and its binding together through ViewDataBinding with the
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.health_trek_badges, written from the fields and variables its callers use.
 */
public abstract class HealthTrekBadgesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvEss;

  @NonNull
  public final TextView tvBadgeProgress;

  @NonNull
  public final TextView tvBadgeTitle;

  /**
   * The two TextView arguments come last, tvBadgeProgress before tvBadgeTitle, matching slots 4
   * and 5 in the subclass; swapping them would compile but wire the wrong text.
   */
  protected HealthTrekBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvBadge, ImageView ivIcon, RecyclerView rvEss, TextView tvBadgeProgress, TextView tvBadgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBadge = cvBadge;
    this.ivIcon = ivIcon;
    this.rvEss = rvEss;
    this.tvBadgeProgress = tvBadgeProgress;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @NonNull
  public static HealthTrekBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded; with false, root only supplies layout parameters.
    return ViewDataBinding.<HealthTrekBadgesBinding>inflateInternal(inflater, R.layout.health_trek_badges, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
