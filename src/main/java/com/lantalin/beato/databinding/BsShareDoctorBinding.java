/*
 * Holds typed references to the thirteen views of the bs_share_doctor layout and a bindable
 * ClickHandler, with static factories that inflate or bind that layout. The inflate overloads run
 * through ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, all
 * with R.layout.bs_share_doctor. The subclass receives the views through the protected
 * constructor, implements setClickHandler, and forwards taps on four of these views to the handler
 * held in mClickHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BsShareDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChildDoc;

  @NonNull
  public final ConstraintLayout clDoctor;

  @NonNull
  public final TextView docPhoneAdd;

  /**
   * Held as a plain View, as are shareButton, view and view3, so callers must cast to use anything
   * beyond View methods.
   */
  @NonNull
  public final View edit;

  @NonNull
  public final ImageView ivCloseBsDoctor;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View shareButton;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvShare5ReadingTxt;

  @NonNull
  public final TextView tvShareYourReadings;

  @NonNull
  public final TextView tvTagDocPhone;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * May be null, and the subclass then drops taps. It is read on every tap, so a replacement
   * applies to the next tap without rebinding.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Callers must pass the views in exactly this parameter order. Several parameters share the View
   * or TextView type, so a swapped pair would still compile but would wire the wrong fields.
   */
  protected BsShareDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChildDoc, ConstraintLayout clDoctor, TextView docPhoneAdd, View edit,
      ImageView ivCloseBsDoctor, RecyclerView rv, View shareButton, TextView tvDocName,
      TextView tvShare5ReadingTxt, TextView tvShareYourReadings, TextView tvTagDocPhone, View view,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChildDoc = clChildDoc;
    this.clDoctor = clDoctor;
    this.docPhoneAdd = docPhoneAdd;
    this.edit = edit;
    this.ivCloseBsDoctor = ivCloseBsDoctor;
    this.rv = rv;
    this.shareButton = shareButton;
    this.tvDocName = tvDocName;
    this.tvShare5ReadingTxt = tvShare5ReadingTxt;
    this.tvShareYourReadings = tvShareYourReadings;
    this.tvTagDocPhone = tvTagDocPhone;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * Implementations store the handler, set its dirty bit, notify observers of property 1 and
   * schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BsShareDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsShareDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<BsShareDoctorBinding>inflateInternal(inflater, R.layout.bs_share_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static BsShareDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsShareDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the returned root view to a hierarchy.
    return ViewDataBinding.<BsShareDoctorBinding>inflateInternal(inflater, R.layout.bs_share_doctor, null, false, component);
  }

  public static BsShareDoctorBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from bs_share_doctor.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsShareDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from bs_share_doctor, since bind maps the tree using
    // that layout id.
    return (BsShareDoctorBinding)bind(component, view, R.layout.bs_share_doctor);
  }
}
