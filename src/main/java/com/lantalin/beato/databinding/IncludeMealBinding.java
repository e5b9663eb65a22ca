/*
 * Abstract binding for the include_meal layout that holds that layout's ConstraintLayout, an image
 * view, two text views and a bindable ClickHandler. Callers get an instance through the static
 * inflate or bind factories, which pass R.layout.include_meal to ViewDataBinding so it can build
 * the class that implements setClickHandler.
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

public abstract class IncludeMealBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChangeMeal;
    @NonNull
    public final android.widget.ImageView ivChangeMeal;
    @NonNull
    public final android.widget.TextView tvReadingTime;
    @NonNull
    public final android.widget.TextView tvTagReadingText;
    // variables
    @Bindable
    protected com.lantalin.beato.ui.ClickHandler mClickHandler;
    /**
     * Only stores views that have already been looked up in the layout. _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    protected IncludeMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clChangeMeal
        , android.widget.ImageView ivChangeMeal
        , android.widget.TextView tvReadingTime
        , android.widget.TextView tvTagReadingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChangeMeal = clChangeMeal;
        this.ivChangeMeal = ivChangeMeal;
        this.tvReadingTime = tvReadingTime;
        this.tvTagReadingText = tvTagReadingText;
    }
    /**
     * The implementing class stores the handler here, marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler clickHandler);
    @Nullable
    public com.lantalin.beato.ui.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Uses the default binding component. With attachToRoot true the new views are added to root.
     */
    @NonNull
    public static IncludeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeMealBinding>inflateInternal(inflater, R.layout.include_meal, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * somewhere itself.
     */
    @NonNull
    public static IncludeMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeMealBinding>inflateInternal(inflater, R.layout.include_meal, null, false, component);
    }
    /**
     * Binds a view already inflated from include_meal, using the default component and that layout
     * id.
     */
    public static IncludeMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeMealBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeMealBinding)bind(component, view, R.layout.include_meal);
    }
}
