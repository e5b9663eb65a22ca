/*
 * Holds public references to the three views of the cell_strips_faqs layout, one ImageView and two
 * TextViews. It also offers an inflate factory that has the library build the concrete binding for
 * that layout.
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
 * Binding for R.layout.cell_strips_faqs, written from the fields and variables its callers use.
 */
public abstract class CellStripsFaqsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Stores the views the subclass found. The subclass passes 0 for _localFieldCount because
   * nothing in the layout is observed.
   */
  protected CellStripsFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpandCollapse, TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  /**
   * attachToRoot follows LayoutInflater rules. root may be null, in which case no parent supplies
   * layout parameters.
   */
  @NonNull
  public static CellStripsFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellStripsFaqsBinding>inflateInternal(inflater, R.layout.cell_strips_faqs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
