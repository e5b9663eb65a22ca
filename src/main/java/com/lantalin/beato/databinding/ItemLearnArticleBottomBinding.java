/*
 * Exposes a button, a main image, two text views and a nested IncludeDoctorTipBinding from the
 * item_learn_article_bottom layout, all as final fields set by the protected constructor. The
 * nested member is a whole binding object rather than a view, so its own views are reached through
 * inTips.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_learn_article_bottom, written from the fields and variables its callers use.
 */
public abstract class ItemLearnArticleBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnArticle;

  @NonNull
  public final ImageView imgArticleMain;

  @NonNull
  public final IncludeDoctorTipBinding inTips;

  @NonNull
  public final TextView txtArticleDescription;

  @NonNull
  public final TextView txtArticleTitle;

  /**
   * No inflate is offered here, so instances come only through a subclass constructor.
   */
  protected ItemLearnArticleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnArticle, ImageView imgArticleMain, IncludeDoctorTipBinding inTips, TextView txtArticleDescription, TextView txtArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArticle = btnArticle;
    this.imgArticleMain = imgArticleMain;
    this.inTips = inTips;
    this.txtArticleDescription = txtArticleDescription;
    this.txtArticleTitle = txtArticleTitle;
  }
}
