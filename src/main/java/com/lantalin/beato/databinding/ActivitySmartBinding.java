/*
 * Abstract binding for the activity_smart layout. It holds four plain views (bg, clParent,
 * cvAssist and tvNext) and ten included layout bindings, and it exposes ClickHandler as its
 * bindable variable. The static inflate and bind methods create the concrete subclass through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 * A subclass passes every view and included binding through the constructor and implements
 * setClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivitySmartBinding extends ViewDataBinding {

    @NonNull
    public final View bg;
    @NonNull
    public final BsMonitorAssistantBinding bsStep1;
    @NonNull
    public final BsMonitoringErrorBinding bsStep2;
    @NonNull
    public final BsTroubleshootSmartBinding bsStep3;
    @NonNull
    public final CoordinatorLayout clParent;
    @NonNull
    public final CardView cvAssist;
    @NonNull
    public final InInsertSmartBinding inInsertGlucometer;
    @NonNull
    public final InSmartOnboardingBinding inMain;
    @NonNull
    public final InApplyBloodBinding inPickFingerBlood;
    @NonNull
    public final NewCommonToolbarBinding includeToolbar;
    @NonNull
    public final InStripBinding insertStrip;
    @NonNull
    public final InSmartLancingPenBinding lancingPen;
    @NonNull
    public final ActivityProcessResultMonitorBinding processResultMonitor;
    @NonNull
    public final TextView tvNext;
    /**
     * Written by the subclass setter and returned by getClickHandler, which returns null until a
     * handler is set.
     */
    @Bindable
    protected ClickHandler mClickHandler;

    /**
     * Every parameter is stored unchanged; _localFieldCount tells the base class how many observed
     * fields the subclass tracks.
     */
    protected ActivitySmartBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, BsMonitorAssistantBinding bsStep1, BsMonitoringErrorBinding bsStep2, BsTroubleshootSmartBinding bsStep3, CoordinatorLayout clParent, CardView cvAssist, InInsertSmartBinding inInsertGlucometer, InSmartOnboardingBinding inMain, InApplyBloodBinding inPickFingerBlood, NewCommonToolbarBinding includeToolbar, InStripBinding insertStrip, InSmartLancingPenBinding lancingPen, ActivityProcessResultMonitorBinding processResultMonitor, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bsStep1 = bsStep1;
        this.bsStep2 = bsStep2;
        this.bsStep3 = bsStep3;
        this.clParent = clParent;
        this.cvAssist = cvAssist;
        this.inInsertGlucometer = inInsertGlucometer;
        this.inMain = inMain;
        this.inPickFingerBlood = inPickFingerBlood;
        this.includeToolbar = includeToolbar;
        this.insertStrip = insertStrip;
        this.lancingPen = lancingPen;
        this.processResultMonitor = processResultMonitor;
        this.tvNext = tvNext;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
     */
    @NonNull
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the activity_smart layout and returns its binding, which is
        // cast to this type.
        return (ActivitySmartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return (ActivitySmartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart, null, false, component);
    }

    /**
     * Wraps an already inflated activity_smart view rather than inflating a new one.
     */
    public static ActivitySmartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class builds the binding for this layout.
        return (ActivitySmartBinding) bind(component, view, R.layout.activity_smart);
    }
}
