/*
 * Exposes a ConstraintLayout, an image view and two text views of the profile_adapter_cell layout
 * as final fields. A static inflate creates bindings for that layout. A subclass finds the views
 * and hands them to the protected constructor.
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
 * Binding for R.layout.profile_adapter_cell, written from the fields and variables its callers use.
 */
public abstract class ProfileAdapterCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfileCell;

  @NonNull
  public final ImageView ivUserProfileImg;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  protected ProfileAdapterCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProfileCell, ImageView ivUserProfileImg, TextView tvUserid, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfileCell = clProfileCell;
    this.ivUserProfileImg = ivUserProfileImg;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  /**
   * Inflates R.layout.profile_adapter_cell with the default binding component. Passing a parent
   * with attachToRoot false lets the caller use the parent's layout params without adding the
   * view, as LayoutInflater does.
   */
  @NonNull
  public static ProfileAdapterCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProfileAdapterCellBinding>inflateInternal(inflater, R.layout.profile_adapter_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
