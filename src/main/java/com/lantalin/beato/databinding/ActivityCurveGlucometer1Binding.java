/*
 * Declares the view fields and the click-handler slot for the glucometer screen layout, along with
 * static factories that inflate or bind that layout. Every factory goes through ViewDataBinding
 * with the layout resource activity_curve_glucometer_1 and casts the result to this type. The
 * overloads without a component argument supply DataBindingUtil's default component. Subclasses
 * fill the fields through the protected constructor and implement setClickHandler, while
 * getClickHandler reads the shared field.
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
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityCurveGlucometer1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgGifImage;
    @NonNull
    public final android.widget.ImageView ivClick;
    @NonNull
    public final android.widget.LinearLayout llGlucometerLayout;
    @NonNull
    public final android.widget.LinearLayout llImg;
    @NonNull
    public final android.widget.LinearLayout llTimerCounter;
    @NonNull
    public final android.widget.RelativeLayout rlViewInsight;
    /**
     * Only subclasses write this field, through setClickHandler; the Bindable mark lets its
     * changes be observed.
     */
    @Bindable
    protected com.lantalin.beato.ui.ClickHandler mClickHandler;
    /**
     * Unlike every other view field here, this one is annotated nullable, so code that uses it has
     * to allow for null.
     */
    @Nullable
    public final com.lantalin.beato.databinding.NewCommonToolbarBinding titleLayout;
    @NonNull
    public final com.lantalin.beato.ui.widget.TextViewPlusBold tvGlucometerStatus;
    @NonNull
    public final com.lantalin.beato.ui.widget.TextViewPlusBold tvTimerCounter;
    @NonNull
    public final com.lantalin.beato.ui.widget.TextViewPlusBold txtTroubleshoot;

    /**
     * _localFieldCount sizes the superclass's table of observed fields; the views arrive already
     * found and cast by the subclass.
     */
    protected ActivityCurveGlucometer1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView bgGifImage
            , android.widget.ImageView ivClick
            , android.widget.LinearLayout llGlucometerLayout
            , android.widget.LinearLayout llImg
            , android.widget.LinearLayout llTimerCounter
            , android.widget.RelativeLayout rlViewInsight
            , com.lantalin.beato.databinding.NewCommonToolbarBinding titleLayout
            , com.lantalin.beato.ui.widget.TextViewPlusBold tvGlucometerStatus
            , com.lantalin.beato.ui.widget.TextViewPlusBold tvTimerCounter
            , com.lantalin.beato.ui.widget.TextViewPlusBold txtTroubleshoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgGifImage = bgGifImage;
        this.ivClick = ivClick;
        this.llGlucometerLayout = llGlucometerLayout;
        this.llImg = llImg;
        this.llTimerCounter = llTimerCounter;
        this.rlViewInsight = rlViewInsight;
        this.titleLayout = titleLayout;
        this.tvGlucometerStatus = tvGlucometerStatus;
        this.tvTimerCounter = tvTimerCounter;
        this.txtTroubleshoot = txtTroubleshoot;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityCurveGlucometer1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCurveGlucometer1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCurveGlucometer1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_curve_glucometer_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCurveGlucometer1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCurveGlucometer1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCurveGlucometer1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_curve_glucometer_1, null, false, bindingComponent);
    }

    public static ActivityCurveGlucometer1Binding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one; the cast assumes the view
        // came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCurveGlucometer1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCurveGlucometer1Binding) bind(bindingComponent, view, R.layout.activity_curve_glucometer_1);
    }
}
