/*
 * Gives typed access to the care_report_card layout: three image views, five linear layouts and
 * five text views, plus a bindable click handler. The fields are final and are set once in the
 * constructor from views the subclass has located. The inflate and bind overloads go through
 * inflateInternal and ViewDataBinding.bind with R.layout.care_report_card, and the shorter forms
 * fill in the default DataBindingComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CareReportCardBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not layout order, and the subclass reorders its
   * binding slots to match; for example, imgArrow comes from slot 7.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgMedReport;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llMedReport;

  @NonNull
  public final LinearLayout llMedicineMain;

  @NonNull
  public final LinearLayout llReport;

  /**
   * llReportMain is the first id mapped, at slot 1, yet it is the last of the linear layouts in
   * this order.
   */
  @NonNull
  public final LinearLayout llReportMain;

  @NonNull
  public final TextView tvAfterFasting;

  @NonNull
  public final TextView tvBeforeFasting;

  @NonNull
  public final TextView tvMedPrice;

  @NonNull
  public final TextView tvMedReportTitle;

  @NonNull
  public final TextView tvReportTitle;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Thirteen view arguments follow the field order exactly. Swapping two of the same type would
   * still compile but would wire the wrong view.
   */
  protected CareReportCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgMedReport, ImageView imgReport, LinearLayout llAfter,
      LinearLayout llMedReport, LinearLayout llMedicineMain, LinearLayout llReport,
      LinearLayout llReportMain, TextView tvAfterFasting, TextView tvBeforeFasting,
      TextView tvMedPrice, TextView tvMedReportTitle, TextView tvReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgMedReport = imgMedReport;
    this.imgReport = imgReport;
    this.llAfter = llAfter;
    this.llMedReport = llMedReport;
    this.llMedicineMain = llMedicineMain;
    this.llReport = llReport;
    this.llReportMain = llReportMain;
    this.tvAfterFasting = tvAfterFasting;
    this.tvBeforeFasting = tvBeforeFasting;
    this.tvMedPrice = tvMedPrice;
    this.tvMedReportTitle = tvMedReportTitle;
    this.tvReportTitle = tvReportTitle;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Null until the subclass's setClickHandler stores a value.
    return mClickHandler;
  }

  @NonNull
  public static CareReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, with root and attachToRoot
    // passed straight to inflateInternal.
    return ViewDataBinding.<CareReportCardBinding>inflateInternal(inflater, R.layout.care_report_card, root, attachToRoot, component);
  }

  @NonNull
  public static CareReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the card is returned unattached.
    return ViewDataBinding.<CareReportCardBinding>inflateInternal(inflater, R.layout.care_report_card, null, false, component);
  }

  @NonNull
  public static CareReportCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareReportCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind produces for the care_report_card layout.
    return (CareReportCardBinding)bind(component, view, R.layout.care_report_card);
  }
}
