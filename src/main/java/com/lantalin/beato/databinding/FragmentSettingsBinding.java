/*
 * A typed handle to the settings screen. The screen is a background view plus three included
 * sections, and each section is held as its own binding object, so callers reach its views through
 * that binding. The constructor stores all four fields once. The inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.fragment_settings, and the shorter overloads
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * A plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View bg;
    /**
     * This field and the two below are bindings of included layouts, not views.
     */
    @NonNull
    public final IncludeSettingsBodyBinding clBody;
    @NonNull
    public final IncludeSettingsHeaderBinding clHeader;
    @NonNull
    public final IncludeSettingsTrailBinding clTrail;

    /**
     * The parameter order must match the argument list of the subclass that maps the slots.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bg, IncludeSettingsBodyBinding clBody, IncludeSettingsHeaderBinding clHeader,
        IncludeSettingsTrailBinding clTrail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.clBody = clBody;
        this.clHeader = clHeader;
        this.clTrail = clTrail;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot is ignored and the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds when the view was inflated from fragment_settings.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
