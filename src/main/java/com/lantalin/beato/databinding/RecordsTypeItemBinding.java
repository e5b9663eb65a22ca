/*
 * Gives typed access to the three views of the records_type_item layout: an ImageView, a
 * LinearLayout and a TextView. Each view sits in a final field that the constructor sets once.
 * Callers get an instance from inflate, which passes the layout id and the default binding
 * component to ViewDataBinding.inflateInternal. RecordsTypeItemBindingImpl then finds the views in
 * the inflated tree and hands them up to this class.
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
 * Binding for R.layout.records_type_item, written from the fields and variables its callers use.
 */
public abstract class RecordsTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSignal;

  @NonNull
  public final LinearLayout llTypeView;

  @NonNull
  public final TextView txtLabreport;

  /**
   * Only subclasses call this, with views already found in the inflated tree. The local field
   * count tells ViewDataBinding how many observable fields to track.
   */
  protected RecordsTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageSignal, LinearLayout llTypeView, TextView txtLabreport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSignal = imageSignal;
    this.llTypeView = llTypeView;
    this.txtLabreport = txtLabreport;
  }

  @NonNull
  public static RecordsTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: with a null root the views are inflated
    // without parent layout params.
    return ViewDataBinding.<RecordsTypeItemBinding>inflateInternal(inflater, R.layout.records_type_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
