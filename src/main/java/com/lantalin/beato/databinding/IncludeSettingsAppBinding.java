/*
 * Declares typed, final references to the id-carrying views of the include_settings_app layout,
 * plus static factories that inflate that layout or attach to one already inflated. Each factory
 * funnels into ViewDataBinding with R.layout.include_settings_app, and the concrete subclass
 * supplies the resolved views to the protected constructor. The rows share one shape: a
 * ConstraintLayout container with an icon, a label, a rewards text and, for every row but logout,
 * a divider.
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

public abstract class IncludeSettingsAppBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAboutBeato;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHelpAndSupport;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLogout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPartnerCode;
    @NonNull
    public final android.view.View dividerAboutBeato;
    @NonNull
    public final android.view.View dividerHelpAndSupport;
    @NonNull
    public final android.view.View dividerPartnerCode;
    @NonNull
    public final android.widget.ImageView ivAboutBeato;
    @NonNull
    public final android.widget.ImageView ivHelpAndSupport;
    @NonNull
    public final android.widget.ImageView ivLogout;
    @NonNull
    public final android.widget.ImageView ivPartnerCode;
    @NonNull
    public final android.widget.TextView tvAboutBeato;
    @NonNull
    public final android.widget.TextView tvApp;
    @NonNull
    public final android.widget.TextView tvHelpAndSupport;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvPartnerCode;
    @NonNull
    public final android.widget.TextView tvRewardsAboutBeato;
    @NonNull
    public final android.widget.TextView tvRewardsHelpAndSupport;
    @NonNull
    public final android.widget.TextView tvRewardsLogout;
    @NonNull
    public final android.widget.TextView tvRewardsPartnerCode;
    @NonNull
    public final android.view.View view;

    /**
     * Takes the views already resolved, in the alphabetical order of the fields, so a subclass
     * must pass them in exactly this order. Arguments of the same type, such as the nine
     * TextViews, would swap silently if misordered.
     */
    protected IncludeSettingsAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAboutBeato
        , androidx.constraintlayout.widget.ConstraintLayout clHelpAndSupport
        , androidx.constraintlayout.widget.ConstraintLayout clLogout
        , androidx.constraintlayout.widget.ConstraintLayout clPartnerCode
        , android.view.View dividerAboutBeato
        , android.view.View dividerHelpAndSupport
        , android.view.View dividerPartnerCode
        , android.widget.ImageView ivAboutBeato
        , android.widget.ImageView ivHelpAndSupport
        , android.widget.ImageView ivLogout
        , android.widget.ImageView ivPartnerCode
        , android.widget.TextView tvAboutBeato
        , android.widget.TextView tvApp
        , android.widget.TextView tvHelpAndSupport
        , android.widget.TextView tvLogout
        , android.widget.TextView tvPartnerCode
        , android.widget.TextView tvRewardsAboutBeato
        , android.widget.TextView tvRewardsHelpAndSupport
        , android.widget.TextView tvRewardsLogout
        , android.widget.TextView tvRewardsPartnerCode
        , android.view.View view
    ) {
        // _localFieldCount tells the base class how many observable fields to track;
        // IncludeSettingsAppBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAboutBeato = clAboutBeato;
        this.clHelpAndSupport = clHelpAndSupport;
        this.clLogout = clLogout;
        this.clPartnerCode = clPartnerCode;
        this.dividerAboutBeato = dividerAboutBeato;
        this.dividerHelpAndSupport = dividerHelpAndSupport;
        this.dividerPartnerCode = dividerPartnerCode;
        this.ivAboutBeato = ivAboutBeato;
        this.ivHelpAndSupport = ivHelpAndSupport;
        this.ivLogout = ivLogout;
        this.ivPartnerCode = ivPartnerCode;
        this.tvAboutBeato = tvAboutBeato;
        this.tvApp = tvApp;
        this.tvHelpAndSupport = tvHelpAndSupport;
        this.tvLogout = tvLogout;
        this.tvPartnerCode = tvPartnerCode;
        this.tvRewardsAboutBeato = tvRewardsAboutBeato;
        this.tvRewardsHelpAndSupport = tvRewardsHelpAndSupport;
        this.tvRewardsLogout = tvRewardsLogout;
        this.tvRewardsPartnerCode = tvRewardsPartnerCode;
        this.view = view;
    }
    /**
     * Uses the default binding component, so callers that never registered one can still inflate.
     */
    @NonNull
    public static IncludeSettingsAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and
     * when false root only supplies layout parameters and may be null.
     */
    @NonNull
    @Deprecated
    public static IncludeSettingsAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class through the layout id, so the returned object
        // is the concrete subclass seen through this type.
        return ViewDataBinding.<IncludeSettingsAppBinding>inflateInternal(inflater, R.layout.include_settings_app, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static IncludeSettingsAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false makes this the same as the four-argument form with no container.
        return ViewDataBinding.<IncludeSettingsAppBinding>inflateInternal(inflater, R.layout.include_settings_app, null, false, component);
    }
    /**
     * Binds to a view already inflated from include_settings_app, using the default component.
     */
    public static IncludeSettingsAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeSettingsAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout, since the lookup is keyed by
        // R.layout.include_settings_app.
        return (IncludeSettingsAppBinding)bind(component, view, R.layout.include_settings_app);
    }
}
