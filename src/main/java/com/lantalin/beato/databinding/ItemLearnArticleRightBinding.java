/*
 * Exposes the button, main image, title and description text views and a nested
 * IncludeDoctorTipBinding named includeTip from the item_learn_article_right layout. A static
 * inflate builds the binding from that layout with the default component. A concrete subclass
 * supplies all five members through the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_learn_article_right, written from the fields and variables its callers use.
 */
public abstract class ItemLearnArticleRightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnArticle;

  @NonNull
  public final ImageView imgArticleMain;

  /**
   * This member is a binding, not a view, so the tip's own views are reached through its fields.
   */
  @NonNull
  public final IncludeDoctorTipBinding includeTip;

  @NonNull
  public final TextView txtArticleDescription;

  @NonNull
  public final TextView txtArticleTitle;

  protected ItemLearnArticleRightBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnArticle, ImageView imgArticleMain, IncludeDoctorTipBinding includeTip, TextView txtArticleDescription, TextView txtArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArticle = btnArticle;
    this.imgArticleMain = imgArticleMain;
    this.includeTip = includeTip;
    this.txtArticleDescription = txtArticleDescription;
    this.txtArticleTitle = txtArticleTitle;
  }

  @NonNull
  public static ItemLearnArticleRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so it is whatever was set there globally,
    // possibly null.
    return ViewDataBinding.<ItemLearnArticleRightBinding>inflateInternal(inflater, R.layout.item_learn_article_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
