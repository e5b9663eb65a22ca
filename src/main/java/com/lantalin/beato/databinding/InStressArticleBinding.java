/*
 * Holds the three views of the in_stress_article layout that callers reach directly: a
 * RecyclerView and two TextViews.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.in_stress_article, written from the fields and variables its callers use.
 */
public abstract class InStressArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView manageRv;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageDesc;

  /**
   * The base constructor records the root and field count first, and then each view is stored in
   * its matching final field.
   */
  protected InStressArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView manageRv, TextView tvManage, TextView tvManageDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageRv = manageRv;
    this.tvManage = tvManage;
    this.tvManageDesc = tvManageDesc;
  }
}
