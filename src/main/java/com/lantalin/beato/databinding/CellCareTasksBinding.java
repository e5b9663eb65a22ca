/*
 * Declares the care task cell's icon and its CustomCircularProgressBar as final fields, plus an
 * inflate helper. The subclass supplies both views from its mapped array.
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
import com.lantalin.beato.ui.CustomCircularProgressBar;

/**
 * Binding for R.layout.cell_care_tasks, written from the fields and variables its callers use.
 */
public abstract class CellCareTasksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomCircularProgressBar progressBar;

  /**
   * ivIcon comes first and progressBar second, matching slots 1 and 2 in the subclass.
   */
  protected CellCareTasksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, CustomCircularProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CellCareTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and returns the concrete binding for
    // R.layout.cell_care_tasks, typed as this class.
    return ViewDataBinding.<CellCareTasksBinding>inflateInternal(inflater, R.layout.cell_care_tasks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
