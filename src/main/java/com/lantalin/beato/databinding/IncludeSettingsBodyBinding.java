/*
 * Declares the binding for include_settings_body, which holds one ImageView and three nested
 * bindings for the layouts it includes. Static factories inflate include_settings_body or bind to
 * a view already inflated from it. The concrete subclass builds the nested bindings and passes
 * them in through the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class IncludeSettingsBodyBinding extends ViewDataBinding {

    /**
     * Each included layout is exposed as its own binding object, so its views are reached through
     * that object rather than directly on this class.
     */
    @NonNull
    public final com.lantalin.beato.databinding.IncludeSettingsAboutMeBinding aboutMe;
    @NonNull
    public final com.lantalin.beato.databinding.IncludeSettingsAppBinding app;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final com.lantalin.beato.databinding.IncludeSettingsRemindersAndAlertBinding remindersAndAlerts;

    /**
     * The arguments arrive in field order, aboutMe, app, ivBanner, remindersAndAlerts, and a
     * subclass has to pass them in that order.
     */
    protected IncludeSettingsBodyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lantalin.beato.databinding.IncludeSettingsAboutMeBinding aboutMe
        , com.lantalin.beato.databinding.IncludeSettingsAppBinding app
        , android.widget.ImageView ivBanner
        , com.lantalin.beato.databinding.IncludeSettingsRemindersAndAlertBinding remindersAndAlerts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMe = aboutMe;
        this.app = app;
        this.ivBanner = ivBanner;
        this.remindersAndAlerts = remindersAndAlerts;
    }
    @NonNull
    public static IncludeSettingsBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete subclass that is returned.
        return ViewDataBinding.<IncludeSettingsBodyBinding>inflateInternal(inflater, R.layout.include_settings_body, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeSettingsBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the root view.
        return ViewDataBinding.<IncludeSettingsBodyBinding>inflateInternal(inflater, R.layout.include_settings_body, null, false, component);
    }
    public static IncludeSettingsBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeSettingsBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_settings_body.
        return (IncludeSettingsBodyBinding)bind(component, view, R.layout.include_settings_body);
    }
}
