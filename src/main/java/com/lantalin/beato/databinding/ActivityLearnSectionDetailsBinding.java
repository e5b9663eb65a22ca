/*
 * Declares the abstract binding for R.layout.activity_learn_section_details: a ConstraintLayout, a
 * RecyclerView and the nested binding of an included toolbar layout, each copied into a final
 * field by the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_learn_section_details, written from the fields and variables its callers use.
 */
public abstract class ActivityLearnSectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoWebinar;

  @NonNull
  public final RecyclerView rvTopics;

  /**
   * A child binding, not a view; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  protected ActivityLearnSectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoWebinar, RecyclerView rvTopics, NewCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoWebinar = clNoWebinar;
    this.rvTopics = rvTopics;
    this.toolbar = toolbar;
  }
}
