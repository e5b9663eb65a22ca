/*
 * Holds typed references to the views of the bs_care_rate layout. These are a close image, a text
 * button, five star images inside a LinearLayout, and tag and description text, plus the click
 * handler variable. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.bs_care_rate, and those without a component use DataBindingUtil.getDefaultComponent().
 * The fields are final and are set once by the constructor from the views the subclass maps.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BsCareRateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnActive;
    @NonNull
    public final ConstraintLayout clChild;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final LinearLayout clStar;
    @NonNull
    public final ImageView ivCloseReadingFor;
    /**
     * star1 to star5 are separate fields. Nothing here ties them to a rating value, so any rating
     * display is set by callers.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTag;
    /**
     * Set by the subclass setter and read back by getClickHandler.
     */
    @Bindable
    protected ClickHandler mClickHandler;

    /**
     * Parameters follow alphabetical field order, not layout order. The subclass passes its array
     * slots to match, so reordering them here requires the same change there.
     */
    protected BsCareRateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnActive,
            ConstraintLayout clChild, ConstraintLayout clMain, LinearLayout clStar,
            ImageView ivCloseReadingFor, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5, TextView tvDesc, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActive = btnActive;
        this.clChild = clChild;
        this.clMain = clMain;
        this.clStar = clStar;
        this.ivCloseReadingFor = ivCloseReadingFor;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.tvDesc = tvDesc;
        this.tvTag = tvTag;
    }

    /**
     * Implementations store the handler and choose whether to request a rebind.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static BsCareRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsCareRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the view is added to root or only takes root's layout
        // params.
        return ViewDataBinding.<BsCareRateBinding>inflateInternal(inflater, R.layout.bs_care_rate, root, attachToRoot, component);
    }

    @NonNull
    public static BsCareRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsCareRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the view is returned unattached and without container layout
        // params.
        return ViewDataBinding.<BsCareRateBinding>inflateInternal(inflater, R.layout.bs_care_rate, null, false, component);
    }

    public static BsCareRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsCareRateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bs_care_rate.
        return (BsCareRateBinding)bind(component, view, R.layout.bs_care_rate);
    }
}
