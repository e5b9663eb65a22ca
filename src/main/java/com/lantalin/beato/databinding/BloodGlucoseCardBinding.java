/*
 * Holds typed references to the views of the blood_glucose_card layout and one bindable
 * ClickHandler variable, and offers static factories that either inflate that layout or bind a
 * view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.blood_glucose_card, which returns a concrete subclass. This abstract class only stores
 * the views handed to its constructor. The handler is set through the abstract setClickHandler so
 * the subclass can mark itself dirty and schedule a rebind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BloodGlucoseCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgLogManual;

  @NonNull
  public final ImageView btnNextHome;

  @NonNull
  public final ImageView imgHba1c;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final CardView llBgView;

  @NonNull
  public final LinearLayout llHba1c;

  @NonNull
  public final TextView llLogs;

  @NonNull
  public final LinearLayout llRangeType;

  @NonNull
  public final LinearLayout llReadingType;

  @NonNull
  public final TextView tvBgDate;

  @NonNull
  public final TextView tvBgReading;

  @NonNull
  public final TextView tvReadingType;

  @NonNull
  public final TextView tvSugarLog;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicTxt;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtHba1c;

  @NonNull
  public final TextView valHba1c;

  /**
   * Current click target. It is protected so the subclass writes it in setClickHandler and reads
   * it again on every click, so a later change takes effect without re-attaching listeners.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Every view field is final and assigned once here, in parameter order rather than layout order.
   * The subclass must pass each view in the matching position, because a view in the wrong slot
   * would be stored under the wrong field.
   */
  protected BloodGlucoseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgLogManual, ImageView btnNextHome, ImageView imgHba1c, ImageView ivReminder,
      CardView llBgView, LinearLayout llHba1c, TextView llLogs, LinearLayout llRangeType,
      LinearLayout llReadingType, TextView tvBgDate, TextView tvBgReading, TextView tvReadingType,
      TextView tvSugarLog, TextView tvTitle, TextView tvTopicTxt, TextView tvUnit, TextView txtHba1c,
      TextView valHba1c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLogManual = bgLogManual;
    this.btnNextHome = btnNextHome;
    this.imgHba1c = imgHba1c;
    this.ivReminder = ivReminder;
    this.llBgView = llBgView;
    this.llHba1c = llHba1c;
    this.llLogs = llLogs;
    this.llRangeType = llRangeType;
    this.llReadingType = llReadingType;
    this.tvBgDate = tvBgDate;
    this.tvBgReading = tvBgReading;
    this.tvReadingType = tvReadingType;
    this.tvSugarLog = tvSugarLog;
    this.tvTitle = tvTitle;
    this.tvTopicTxt = tvTopicTxt;
    this.tvUnit = tvUnit;
    this.txtHba1c = txtHba1c;
    this.valHba1c = valHba1c;
  }

  /**
   * The subclass implements this: it stores the handler, flags the binding dirty and requests a
   * rebind. Assigning mClickHandler directly would skip the property-change notice.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BloodGlucoseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingComponent set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodGlucoseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the caller adds the view later.
    return ViewDataBinding.<BloodGlucoseCardBinding>inflateInternal(inflater, R.layout.blood_glucose_card, root, attachToRoot, component);
  }

  @NonNull
  public static BloodGlucoseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodGlucoseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<BloodGlucoseCardBinding>inflateInternal(inflater, R.layout.blood_glucose_card, null, false, component);
  }

  public static BloodGlucoseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BloodGlucoseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view by this layout id and casts it to this type.
    return (BloodGlucoseCardBinding)bind(component, view, R.layout.blood_glucose_card);
  }
}
