/*
 * Holds the four views of the cell_profile layout that CellProfileBindingImpl finds by id. These
 * are a circular user image from the circleimageview library and three text views named
 * tvAccountType, tvUserId and tvUserName. inflate builds the view tree and its binding together,
 * and callers reach the views through the public final fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.cell_profile, written from the fields and variables its callers use.
 */
public abstract class CellProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments arrive in the order of the subclass's bindings[1] to bindings[4]. The three TextView
   * parameters share a type, so reordering them would compile yet swap the fields.
   */
  protected CellProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivUser, TextView tvAccountType, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvAccountType = tvAccountType;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static CellProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<CellProfileBinding>inflateInternal(inflater, R.layout.cell_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
