/*
 * Declares the typed view fields for the categories card item and an inflate helper. A subclass
 * constructor supplies the four views, and inflate creates the concrete binding for the layout
 * through the data binding runtime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.categories_card_item, written from the fields and variables its callers use.
 */
public abstract class CategoriesCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLearnCategories;

  @NonNull
  public final ImageView imgSelectedIcon;

  @NonNull
  public final LinearLayout llCategoriesItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the four views once; because they are final, a binding always refers to the views it
   * was built with.
   */
  protected CategoriesCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLearnCategories, ImageView imgSelectedIcon, LinearLayout llCategoriesItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLearnCategories = imgLearnCategories;
    this.imgSelectedIcon = imgSelectedIcon;
    this.llCategoriesItem = llCategoriesItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CategoriesCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true and root
    // is non-null, the inflated view is added to root.
    return ViewDataBinding.<CategoriesCardItemBinding>inflateInternal(inflater, R.layout.categories_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
