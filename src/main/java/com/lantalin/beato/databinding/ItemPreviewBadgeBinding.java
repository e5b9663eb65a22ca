/*
 * Gives typed access to the single ivIcon view of the item_preview_badge layout and inflates that
 * layout through the data binding library in one call.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_preview_badge, written from the fields and variables its callers use.
 */
public abstract class ItemPreviewBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Only one view is passed in, so the subclass maps just two slots: the root and ivIcon.
   */
  protected ItemPreviewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemPreviewBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPreviewBadgeBinding>inflateInternal(inflater, R.layout.item_preview_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
