/*
 * Exposes the views of the activity_login_revamp layout as typed public fields and provides static
 * factories to inflate that layout or bind an existing tree. The fields include two
 * ConstraintLayout containers and the included toolbar's own binding. The concrete subclass passes
 * every view through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms, which give the layout
 * id to ViewDataBinding.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.hbb20.CountryCodePicker;
import com.lantalin.beato.R;

public abstract class ActivityLoginRevampBinding extends ViewDataBinding {
  /**
   * A CountryCodePicker widget from a third-party library; the field is final, so the same
   * instance is kept for this binding's lifetime.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout clEnterNumber;

  @NonNull
  public final ConstraintLayout clVerifyOtp;

  /**
   * Typed as PinEntryEditText, so its library-specific methods are reachable without a cast.
   */
  @NonNull
  public final PinEntryEditText edtOtp;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivBeatoLogo;

  @NonNull
  public final ImageView ivCheckNumber;

  @NonNull
  public final ImageView ivNoSignal;

  /**
   * A child binding, not a view: the toolbar's views are reached through its fields and its
   * getRoot().
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAutoReading;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvHavingTrouble;

  @NonNull
  public final TextView tvIvr;

  @NonNull
  public final TextView tvNoSignal;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPleaseEnterNumber;

  @NonNull
  public final TextView tvPleaseEnterOtp;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvSigningIn;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvVerify;

  /**
   * Argument order must match the order in which the subclass passes the views; the base
   * constructor records _localFieldCount for observed fields.
   */
  protected ActivityLoginRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, ConstraintLayout clEnterNumber, ConstraintLayout clVerifyOtp,
      PinEntryEditText edtOtp, EditText etNumber, ImageView ivBeatoLogo, ImageView ivCheckNumber,
      ImageView ivNoSignal, NewCommonToolbarBinding toolbar, TextView tvAutoReading,
      TextView tvCheckNumber, TextView tvHavingTrouble, TextView tvIvr, TextView tvNoSignal,
      TextView tvNumber, TextView tvPleaseEnterNumber, TextView tvPleaseEnterOtp, TextView tvPp,
      TextView tvSigningIn, TextView tvTnc, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.clEnterNumber = clEnterNumber;
    this.clVerifyOtp = clVerifyOtp;
    this.edtOtp = edtOtp;
    this.etNumber = etNumber;
    this.ivBeatoLogo = ivBeatoLogo;
    this.ivCheckNumber = ivCheckNumber;
    this.ivNoSignal = ivNoSignal;
    this.toolbar = toolbar;
    this.tvAutoReading = tvAutoReading;
    this.tvCheckNumber = tvCheckNumber;
    this.tvHavingTrouble = tvHavingTrouble;
    this.tvIvr = tvIvr;
    this.tvNoSignal = tvNoSignal;
    this.tvNumber = tvNumber;
    this.tvPleaseEnterNumber = tvPleaseEnterNumber;
    this.tvPleaseEnterOtp = tvPleaseEnterOtp;
    this.tvPp = tvPp;
    this.tvSigningIn = tvSigningIn;
    this.tvTnc = tvTnc;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityLoginRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot only has effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRevampBinding>inflateInternal(inflater, R.layout.activity_login_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityLoginRevampBinding>inflateInternal(inflater, R.layout.activity_login_revamp, null, false, component);
  }

  public static ActivityLoginRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a tree already inflated from this layout; the layout id selects which binding class is
    // built, and the result is cast to this type.
    return (ActivityLoginRevampBinding)bind(component, view, R.layout.activity_login_revamp);
  }
}
