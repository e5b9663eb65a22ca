/*
 * Abstract binding for the include_monitor_onboarding layout that holds a nested toolbar binding,
 * a RecyclerView, three text views and a bindable ClickHandler. The static inflate and bind
 * factories pass R.layout.include_monitor_onboarding to ViewDataBinding, which builds the class
 * that implements setClickHandler. The constructor only stores the views it is given.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

/**
 * includeToolbar is itself a binding object rather than a view, so the toolbar's views are reached
 * through its fields.
 */
public abstract class IncludeMonitorOnboardingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.lantalin.beato.databinding.NewCommonToolbarBinding includeToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBeatoKit;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvStep1Submit;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.lantalin.beato.ui.ClickHandler mClickHandler;
    /**
     * Stores views that were already found in the layout. _localFieldCount tells the base class
     * how many observable fields the subclass watches.
     */
    protected IncludeMonitorOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lantalin.beato.databinding.NewCommonToolbarBinding includeToolbar
        , androidx.recyclerview.widget.RecyclerView rvBeatoKit
        , android.widget.TextView tvDesc
        , android.widget.TextView tvStep1Submit
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.rvBeatoKit = rvBeatoKit;
        this.tvDesc = tvDesc;
        this.tvStep1Submit = tvStep1Submit;
        this.tvTitle = tvTitle;
    }
    public abstract void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler clickHandler);
    /**
     * Returns the handler the implementing setClickHandler last stored, or null if none was set.
     */
    @Nullable
    public com.lantalin.beato.ui.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * With attachToRoot true the inflated views are added to root. With false, root is not
     * attached to.
     */
    @NonNull
    public static IncludeMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeMonitorOnboardingBinding>inflateInternal(inflater, R.layout.include_monitor_onboarding, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeMonitorOnboardingBinding>inflateInternal(inflater, R.layout.include_monitor_onboarding, null, false, component);
    }
    /**
     * Binds an existing view inflated from include_monitor_onboarding, using the default
     * component.
     */
    public static IncludeMonitorOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeMonitorOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeMonitorOnboardingBinding)bind(component, view, R.layout.include_monitor_onboarding);
    }
}
