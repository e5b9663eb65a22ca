/*
 * Gives typed access to the views of the profile_health_information_four layout through thirteen
 * final fields, which the protected constructor fills once. Static factories either inflate that
 * layout or bind a view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. Both
 * routes end in ViewDataBinding's inflateInternal or bind with the same layout id, and that call
 * produces the binding whose constructor receives the found views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ProfileHealthInformationFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView PHI4Fixed1;

  /**
   * Typed as a plain View, so only View members are reachable from this field without a cast.
   */
  @NonNull
  public final View PHI4Fixed2;

  @NonNull
  public final ImageView PHI4Fixed3;

  @NonNull
  public final TextView PHI4Fixed4;

  @NonNull
  public final RadioGroup PHI4PrescriptionGroup;

  @NonNull
  public final RadioButton PHI4PrescriptionNo;

  @NonNull
  public final RadioButton PHI4PrescriptionYes;

  @NonNull
  public final RecyclerView PHI4RecyclerView;

  @NonNull
  public final ImageView PHI4TakingMedicineReward;

  @NonNull
  public final TextView PHI4TakingMedicineRewardTv;

  @NonNull
  public final LinearLayout PHI4UploadButton;

  @NonNull
  public final ImageView PHI4UploadPrescriptionReward;

  @NonNull
  public final TextView PHI4UploadPrescriptionRewardTv;

  protected ProfileHealthInformationFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView PHI4Fixed1, View PHI4Fixed2, ImageView PHI4Fixed3,
      TextView PHI4Fixed4, RadioGroup PHI4PrescriptionGroup, RadioButton PHI4PrescriptionNo,
      RadioButton PHI4PrescriptionYes, RecyclerView PHI4RecyclerView,
      ImageView PHI4TakingMedicineReward, TextView PHI4TakingMedicineRewardTv,
      LinearLayout PHI4UploadButton, ImageView PHI4UploadPrescriptionReward,
      TextView PHI4UploadPrescriptionRewardTv) {
    // The base class takes the root and component first; _localFieldCount is how many observable
    // fields it will watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.PHI4Fixed1 = PHI4Fixed1;
    this.PHI4Fixed2 = PHI4Fixed2;
    this.PHI4Fixed3 = PHI4Fixed3;
    this.PHI4Fixed4 = PHI4Fixed4;
    this.PHI4PrescriptionGroup = PHI4PrescriptionGroup;
    this.PHI4PrescriptionNo = PHI4PrescriptionNo;
    this.PHI4PrescriptionYes = PHI4PrescriptionYes;
    this.PHI4RecyclerView = PHI4RecyclerView;
    this.PHI4TakingMedicineReward = PHI4TakingMedicineReward;
    this.PHI4TakingMedicineRewardTv = PHI4TakingMedicineRewardTv;
    this.PHI4UploadButton = PHI4UploadButton;
    this.PHI4UploadPrescriptionReward = PHI4UploadPrescriptionReward;
    this.PHI4UploadPrescriptionRewardTv = PHI4UploadPrescriptionRewardTv;
  }

  @NonNull
  public static ProfileHealthInformationFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component and delegates, so the deprecated overload below
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHealthInformationFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout id.
    return ViewDataBinding.<ProfileHealthInformationFourBinding>inflateInternal(inflater, R.layout.profile_health_information_four, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHealthInformationFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same route with no parent, so the view comes back detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHealthInformationFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileHealthInformationFourBinding>inflateInternal(inflater, R.layout.profile_health_information_four, null, false, component);
  }

  public static ProfileHealthInformationFourBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHealthInformationFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, which returns the general ViewDataBinding type,
    // hence the cast to this layout's binding.
    return (ProfileHealthInformationFourBinding)bind(component, view, R.layout.profile_health_information_four);
  }
}
