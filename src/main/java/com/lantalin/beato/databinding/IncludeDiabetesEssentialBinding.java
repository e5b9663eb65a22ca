/*
 * Holds typed references to six views of the include_diabetes_essential layout as final fields
 * filled by the subclass constructor: two ImageViews, a RelativeLayout and three TextViews. The
 * static inflate builds the layout with inflateInternal and the default binding component. It
 * attaches the layout to root only when attachToRoot is true and returns the binding typed as this
 * class.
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
import android.widget.RelativeLayout;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.include_diabetes_essential, written from the fields and variables its callers use.
 */
public abstract class IncludeDiabetesEssentialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rvEss;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvTag;

  protected IncludeDiabetesEssentialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivTag, RelativeLayout rvEss, TextView tvLine1, TextView tvLine2, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.rvEss = rvEss;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvTag = tvTag;
  }

  @NonNull
  public static IncludeDiabetesEssentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding that inflateInternal created for this layout; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<IncludeDiabetesEssentialBinding>inflateInternal(inflater, R.layout.include_diabetes_essential, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
