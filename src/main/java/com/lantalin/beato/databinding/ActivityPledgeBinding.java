/*
 * Gives typed access to the nine views with ids in the activity_pledge layout, and ways to create
 * a binding for that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand
 * R.layout.activity_pledge to the data binding library. The abstract constructor is where a
 * concrete subclass supplies the views it found, so each field is set once and is final.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class ActivityPledgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerButton;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final RelativeLayout contentPledgeView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPledge;

  @NonNull
  public final TextView pledgeUserName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTap;

  /**
   * Arguments after _localFieldCount must come in exactly this order, because a subclass passes
   * the views by position. Swapping two views of the same type, such as ivImage and ivLogo, would
   * still compile but would point each field at the wrong view.
   */
  protected ActivityPledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerButton, ImageView centerImage, RelativeLayout contentPledgeView,
      ImageView ivImage, ImageView ivLogo, ImageView ivPledge, TextView pledgeUserName,
      TextView tvDesc, TextView tvTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerButton = centerButton;
    this.centerImage = centerImage;
    this.contentPledgeView = contentPledgeView;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivPledge = ivPledge;
    this.pledgeUserName = pledgeUserName;
    this.tvDesc = tvDesc;
    this.tvTap = tvTap;
  }

  @NonNull
  public static ActivityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pledge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding in one call. The
    // component may be null.
    return ViewDataBinding.<ActivityPledgeBinding>inflateInternal(inflater, R.layout.activity_pledge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pledge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach leaves the new root view detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityPledgeBinding>inflateInternal(inflater, R.layout.activity_pledge, null, false, component);
  }

  public static ActivityPledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on the given view, and the cast narrows
    // the result to this class.
    return (ActivityPledgeBinding)bind(component, view, R.layout.activity_pledge);
  }
}
