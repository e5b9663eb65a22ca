/*
 * Declares the typed view handle for the add-user screen layout: ten final fields expose the
 * toolbar, six included profile section bindings, the scroll container, the bottom bar and the
 * save button. All of the static inflate and bind factories resolve to activity_add_user through
 * the data binding library. The concrete subclass supplies the actual views to the protected
 * constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class ActivityAddUserBinding extends ViewDataBinding {
  /**
   * Nested binding for the first included section, so that section's inner views are reached
   * through this object's own fields; it is declared non-null.
   */
  @NonNull
  public final ProfileImageCompletionBinding AAULayout1;

  @NonNull
  public final ProfilePersonalInformationBinding AAULayout2;

  @NonNull
  public final ProfileHealthInformationOneBinding AAULayout3;

  @NonNull
  public final ProfileHealthInformationTwoBinding AAULayout4;

  @NonNull
  public final ProfileHealthInformationThreeBinding AAULayout5;

  @NonNull
  public final ProfileHealthInformationFourBinding AAULayout6;

  @NonNull
  public final NewCommonToolbarBinding AAULayoutToolbar;

  @NonNull
  public final LinearLayout AAUSaveButton;

  @NonNull
  public final NestedScrollView fixedScrollView;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Stores each view or nested binding exactly as passed. _localFieldCount goes to the base class,
   * which sizes its table of observed fields from it; the concrete subclass passes 7, one per
   * included binding.
   */
  protected ActivityAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageCompletionBinding AAULayout1, ProfilePersonalInformationBinding AAULayout2,
      ProfileHealthInformationOneBinding AAULayout3,
      ProfileHealthInformationTwoBinding AAULayout4,
      ProfileHealthInformationThreeBinding AAULayout5,
      ProfileHealthInformationFourBinding AAULayout6, NewCommonToolbarBinding AAULayoutToolbar,
      LinearLayout AAUSaveButton, NestedScrollView fixedScrollView, LinearLayout llBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AAULayout1 = AAULayout1;
    this.AAULayout2 = AAULayout2;
    this.AAULayout3 = AAULayout3;
    this.AAULayout4 = AAULayout4;
    this.AAULayout5 = AAULayout5;
    this.AAULayout6 = AAULayout6;
    this.AAULayoutToolbar = AAULayoutToolbar;
    this.AAUSaveButton = AAUSaveButton;
    this.fixedScrollView = fixedScrollView;
    this.llBottomBar = llBottomBar;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_user. When attachToRoot is false, root only supplies layout parameters
    // and the returned binding's root is not added to it.
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // parameters and stays detached until the caller adds it.
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, null, false, component);
  }

  public static ActivityAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_add_user hierarchy.
    return (ActivityAddUserBinding)bind(component, view, R.layout.activity_add_user);
  }
}
