/*
 * Declares typed handles for the finger blood screen layout, including the included toolbar
 * binding and one bindable ClickHandler variable. The subclass resolves the views and implements
 * setClickHandler, and getClickHandler returns whatever was last stored in mClickHandler. The
 * static inflate and bind overloads either fill in the default component or pass an explicit one
 * to inflateInternal or bind, using layout activity_pick_finger_blood.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityPickFingerBloodBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cvConnect;

    @NonNull
    public final CardView cvStripInserted;

    /**
     * The included toolbar is exposed as its own binding rather than as a view, so callers reach
     * the toolbar's views through it.
     */
    @NonNull
    public final NewCommonToolbarBinding includeToolbar;

    @NonNull
    public final LottieAnimationView ivImage;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final NestedScrollView nestedScrollView5;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStep4Submit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stored by the subclass's setClickHandler and read when a click arrives. It stays null until
     * set, so getClickHandler can return null.
     */
    @Bindable
    protected ClickHandler mClickHandler;

    /**
     * Views are supplied by the implementing subclass after layout mapping. The parameter order
     * here fixes the order of the subclass's casts.
     */
    protected ActivityPickFingerBloodBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView3, CardView cvConnect, CardView cvStripInserted,
        NewCommonToolbarBinding includeToolbar, LottieAnimationView ivImage, ImageView ivImage2,
        NestedScrollView nestedScrollView5, TextView tvDesc, TextView tvStep4Submit,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView3 = cardView3;
        this.cvConnect = cvConnect;
        this.cvStripInserted = cvStripInserted;
        this.includeToolbar = includeToolbar;
        this.ivImage = ivImage;
        this.ivImage2 = ivImage2;
        this.nestedScrollView5 = nestedScrollView5;
        this.tvDesc = tvDesc;
        this.tvStep4Submit = tvStep4Submit;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which stores the handler, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Uses the default component. root may be null, and attachToRoot decides whether the layout is
     * added to it.
     */
    @NonNull
    public static ActivityPickFingerBloodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
     */
    @Deprecated
    @NonNull
    public static ActivityPickFingerBloodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPickFingerBloodBinding>inflateInternal(inflater, R.layout.activity_pick_finger_blood, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent, so the caller must add the root view.
     */
    @NonNull
    public static ActivityPickFingerBloodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
     */
    @Deprecated
    @NonNull
    public static ActivityPickFingerBloodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPickFingerBloodBinding>inflateInternal(inflater, R.layout.activity_pick_finger_blood, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from activity_pick_finger_blood.
     */
    public static ActivityPickFingerBloodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
     */
    @Deprecated
    public static ActivityPickFingerBloodBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityPickFingerBloodBinding)bind(component, view, R.layout.activity_pick_finger_blood);
    }
}
