/*
 * Declares the views of the adapter_share_reading_doc layout, one plain View and five text views,
 * and offers a static inflate that builds the binding for that layout. A subclass finds the views
 * and passes them to the constructor, which stores them in final fields. inflate goes through
 * ViewDataBinding, so the object it returns already has those fields filled.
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

/**
 * Binding for R.layout.adapter_share_reading_doc, written from the fields and variables its callers use.
 */
public abstract class AdapterShareReadingDocBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView readingType;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvDateView;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView unit;

  /**
   * backgroundView is typed as a bare View, so any widget in that position fits without a cast
   * failure.
   */
  protected AdapterShareReadingDocBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, TextView readingType, TextView timeView, TextView tvDateView, TextView tvReading, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.readingType = readingType;
    this.timeView = timeView;
    this.tvDateView = tvDateView;
    this.tvReading = tvReading;
    this.unit = unit;
  }

  @NonNull
  public static AdapterShareReadingDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as it does with LayoutInflater: when true the inflated view is added to
    // root, and when false root only supplies layout parameters. The default binding component is
    // used.
    return ViewDataBinding.<AdapterShareReadingDocBinding>inflateInternal(inflater, R.layout.adapter_share_reading_doc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
