/*
 * Holds typed references to the six views of a record sub-item: a thumbnail, three text views and
 * two plain views, each set once by the constructor. inflate builds record_item_sub_item with the
 * default binding component and returns the generated subclass, which supplies these views from
 * the mapped tree.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.record_item_sub_item, written from the fields and variables its callers use.
 */
public abstract class RecordItemSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Typed only as View, so callers get View methods such as click listeners and visibility;
   * reportView is typed the same way.
   */
  @NonNull
  public final View moreOption;

  @NonNull
  public final TextView recordSubTime;

  @NonNull
  public final View reportView;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final TextView subItemTag;

  /**
   * Parameter order must match the slots the subclass passes, 1 to 6; two View or TextView
   * arguments swapped would still compile but bind the wrong views.
   */
  protected RecordItemSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumbnail, View moreOption, TextView recordSubTime, View reportView, TextView sectionTextView, TextView subItemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.moreOption = moreOption;
    this.recordSubTime = recordSubTime;
    this.reportView = reportView;
    this.sectionTextView = sectionTextView;
    this.subItemTag = subItemTag;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static RecordItemSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecordItemSubItemBinding>inflateInternal(inflater, R.layout.record_item_sub_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
