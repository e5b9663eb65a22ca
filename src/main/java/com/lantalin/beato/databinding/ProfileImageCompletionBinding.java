/*
 * Keeps final references to nine views of the profile_image_completion layout, among them an image
 * view, a RelativeLayout, a Material LinearProgressIndicator and an EditText. A subclass assigns
 * them once through the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for R.layout.profile_image_completion, written from the fields and variables its callers use.
 */
public abstract class ProfileImageCompletionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView PICImageView;

  @NonNull
  public final TextView PICPercent;

  @NonNull
  public final View PICProfileReward;

  @NonNull
  public final TextView PICProfileRewardTv;

  /**
   * Typed as the Material LinearProgressIndicator, so callers can set progress on it directly
   * without a cast.
   */
  @NonNull
  public final LinearProgressIndicator PICProgressIndicator;

  @NonNull
  public final RelativeLayout PICRelativeLayout;

  @NonNull
  public final View PPIEmail;

  @NonNull
  public final EditText PPIGender;

  @NonNull
  public final TextView PPIName;

  /**
   * The nine views are taken in this exact order. The three TextView parameters, or the two plain
   * View parameters, could be swapped without a compile error, so the order matters.
   */
  protected ProfileImageCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView PICImageView, TextView PICPercent, View PICProfileReward, TextView PICProfileRewardTv, LinearProgressIndicator PICProgressIndicator, RelativeLayout PICRelativeLayout, View PPIEmail, EditText PPIGender, TextView PPIName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PICImageView = PICImageView;
    this.PICPercent = PICPercent;
    this.PICProfileReward = PICProfileReward;
    this.PICProfileRewardTv = PICProfileRewardTv;
    this.PICProgressIndicator = PICProgressIndicator;
    this.PICRelativeLayout = PICRelativeLayout;
    this.PPIEmail = PPIEmail;
    this.PPIGender = PPIGender;
    this.PPIName = PPIName;
  }
}
