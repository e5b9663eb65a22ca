/*
 * Declares the abstract binding for R.layout.activity_learn_home. It exposes a TabLayout and a
 * ViewPager as final fields, which a subclass fills through the protected constructor, and callers
 * get an instance through inflate.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.activity_learn_home, written from the fields and variables its callers use.
 */
public abstract class ActivityLearnHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityLearnHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLearnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the root comes back detached and the caller must
    // place it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityLearnHomeBinding>inflateInternal(inflater, R.layout.activity_learn_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
