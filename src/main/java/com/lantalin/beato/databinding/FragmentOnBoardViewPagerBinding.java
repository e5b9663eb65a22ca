/*
 * A typed handle to the onboarding pager layout. It exposes the ViewPager2, two LinearLayouts and
 * a TextView as public final fields, and the constructor sets each of them once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_on_board_view_pager, and
 * the bind overloads wrap a view that already exists. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalin.beato.R;

public abstract class FragmentOnBoardViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout identifier;
    @NonNull
    public final LinearLayout llBtnNext;
    @NonNull
    public final TextView tvSugarLog;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The parameter order must match the argument list the subclass builds from its slot array.
     * The field names repeat the view ids.
     */
    protected FragmentOnBoardViewPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout identifier, LinearLayout llBtnNext,
        TextView tvSugarLog, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identifier = identifier;
        this.llBtnNext = llBtnNext;
        this.tvSugarLog = tvSugarLog;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static FragmentOnBoardViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot is ignored and the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, then builds the binding through the given component.
        return ViewDataBinding.<FragmentOnBoardViewPagerBinding>inflateInternal(inflater, R.layout.fragment_on_board_view_pager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnBoardViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOnBoardViewPagerBinding>inflateInternal(inflater, R.layout.fragment_on_board_view_pager, null, false, component);
    }
    public static FragmentOnBoardViewPagerBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardViewPagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds when the view came from fragment_on_board_view_pager.
        return (FragmentOnBoardViewPagerBinding)bind(component, view, R.layout.fragment_on_board_view_pager);
    }
}
