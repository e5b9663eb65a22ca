/*
 * Typed view holder for the blood_record_block_item layout, with a title and a value TextView and
 * no bindable variables. The inflate and bind factories pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. Callers set both texts themselves.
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

public abstract class BloodRecordBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView summaryValue;

  /**
   * Both fields are final. The subclass passes the title view first and the value view second.
   */
  protected BloodRecordBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryTitle, TextView summaryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
  }

  @NonNull
  public static BloodRecordBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodRecordBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<BloodRecordBlockItemBinding>inflateInternal(inflater, R.layout.blood_record_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static BloodRecordBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodRecordBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<BloodRecordBlockItemBinding>inflateInternal(inflater, R.layout.blood_record_block_item, null, false, component);
  }

  public static BloodRecordBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BloodRecordBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (BloodRecordBlockItemBinding)bind(component, view, R.layout.blood_record_block_item);
  }
}
