/*
 * Declares typed, final references to the id-carrying views of the include_settings_header layout,
 * together with static factories that inflate that layout or bind to a view already inflated from
 * it. Every factory passes R.layout.include_settings_header to ViewDataBinding, which returns the
 * binding mapped to that layout. That subclass hands the resolved views to the protected
 * constructor. Besides plain widgets, the header holds a ProgressBar and a CircleImageView from
 * the circleimageview library.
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

public abstract class IncludeSettingsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCards;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoupons;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProfile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProfileImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRewards;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubscription;
    @NonNull
    public final android.widget.ImageView ivCoupons;
    @NonNull
    public final android.widget.ImageView ivHeart;
    @NonNull
    public final android.widget.ImageView ivNext;
    /**
     * ivProfile is typed as CircleImageView rather than ImageView, so the view at that id must be
     * of that class for the subclass cast to succeed.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivProfile;
    @NonNull
    public final android.widget.ImageView ivRewards;
    @NonNull
    public final android.widget.ProgressBar pbProfile;
    @NonNull
    public final android.widget.TextView tvCoupons;
    @NonNull
    public final android.widget.TextView tvExpiry;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvProfileCompletion;
    @NonNull
    public final android.widget.TextView tvRewards;
    @NonNull
    public final android.widget.TextView tvSubscribe;
    @NonNull
    public final android.widget.TextView tvSwitch;
    @NonNull
    public final android.widget.TextView tvUserId;

    /**
     * The 21 views arrive in the alphabetical order of the fields: six ConstraintLayouts, five
     * image views with the CircleImageView fourth among them, the ProgressBar, then nine
     * TextViews. Same-typed arguments, such as the TextViews, would swap without any error if
     * passed out of order.
     */
    protected IncludeSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCards
        , androidx.constraintlayout.widget.ConstraintLayout clCoupons
        , androidx.constraintlayout.widget.ConstraintLayout clProfile
        , androidx.constraintlayout.widget.ConstraintLayout clProfileImage
        , androidx.constraintlayout.widget.ConstraintLayout clRewards
        , androidx.constraintlayout.widget.ConstraintLayout clSubscription
        , android.widget.ImageView ivCoupons
        , android.widget.ImageView ivHeart
        , android.widget.ImageView ivNext
        , de.hdodenhof.circleimageview.CircleImageView ivProfile
        , android.widget.ImageView ivRewards
        , android.widget.ProgressBar pbProfile
        , android.widget.TextView tvCoupons
        , android.widget.TextView tvExpiry
        , android.widget.TextView tvId
        , android.widget.TextView tvName
        , android.widget.TextView tvProfileCompletion
        , android.widget.TextView tvRewards
        , android.widget.TextView tvSubscribe
        , android.widget.TextView tvSwitch
        , android.widget.TextView tvUserId
    ) {
        // The subclass decides the local field count, which sets how many observable fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCards = clCards;
        this.clCoupons = clCoupons;
        this.clProfile = clProfile;
        this.clProfileImage = clProfileImage;
        this.clRewards = clRewards;
        this.clSubscription = clSubscription;
        this.ivCoupons = ivCoupons;
        this.ivHeart = ivHeart;
        this.ivNext = ivNext;
        this.ivProfile = ivProfile;
        this.ivRewards = ivRewards;
        this.pbProfile = pbProfile;
        this.tvCoupons = tvCoupons;
        this.tvExpiry = tvExpiry;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvProfileCompletion = tvProfileCompletion;
        this.tvRewards = tvRewards;
        this.tvSubscribe = tvSubscribe;
        this.tvSwitch = tvSwitch;
        this.tvUserId = tvUserId;
    }
    @NonNull
    public static IncludeSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsHeaderBinding>inflateInternal(inflater, R.layout.include_settings_header, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, ending in an inflation with no parent that is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the caller to add the returned root view to a container.
        return ViewDataBinding.<IncludeSettingsHeaderBinding>inflateInternal(inflater, R.layout.include_settings_header, null, false, component);
    }
    public static IncludeSettingsHeaderBinding bind(@NonNull View view) {
        // Binds a view already inflated from include_settings_header, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.include_settings_header, and the cast assumes the view
        // came from that layout.
        return (IncludeSettingsHeaderBinding)bind(component, view, R.layout.include_settings_header);
    }
}
