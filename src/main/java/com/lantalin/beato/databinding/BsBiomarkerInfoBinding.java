/*
 * Declares the typed view fields and the inflate and bind entry points for the bs_biomarker_info
 * layout, with the click handler as its one bindable variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and the bind overloads end in bind, both with
 * R.layout.bs_biomarker_info; the subclass constructor then fills these fields. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Subclasses implement setClickHandler,
 * while getClickHandler returns the stored field directly.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class BsBiomarkerInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBiomarker;
    @NonNull
    public final ConstraintLayout clChild;
    @NonNull
    public final ImageView ivCloseInfoBs;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ClickHandler mClickHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Parameters follow
     * alphabetical field order, and the subclass must pass its array slots in that order.
     */
    protected BsBiomarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBiomarker, ConstraintLayout clChild,
            ImageView ivCloseInfoBs, View lineView, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBiomarker = clBiomarker;
        this.clChild = clChild;
        this.ivCloseInfoBs = ivCloseInfoBs;
        this.lineView = lineView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the handler and decide whether a rebind follows.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static BsBiomarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsBiomarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<BsBiomarkerInfoBinding>inflateInternal(inflater, R.layout.bs_biomarker_info, root, attachToRoot, component);
    }

    @NonNull
    public static BsBiomarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsBiomarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the view gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<BsBiomarkerInfoBinding>inflateInternal(inflater, R.layout.bs_biomarker_info, null, false, component);
    }

    public static BsBiomarkerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsBiomarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes that view came from
        // bs_biomarker_info.
        return (BsBiomarkerInfoBinding)bind(component, view, R.layout.bs_biomarker_info);
    }
}
