package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;

/**
 * Holder for the views of fragment_health_timeline. Two included layouts are exposed as their own
 * bindings, dateFilter and timelineNoInternet.
 */
public abstract class FragmentHealthTimelineBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bloodFilterRv;
    /**
     * Binding of the included date-selection layout. Its inner views are reached through this
     * object.
     */
    @NonNull
    public final LayoutDateSelectionBinding dateFilter;
    @NonNull
    public final LinearLayout llNoTimelineView;
    @NonNull
    public final LinearLayout llTimeline;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ViewPager2 rvHealthBanner;
    @NonNull
    public final RelativeLayout rvTimelineContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout timelineContainer;
    /**
     * Binding of the included no-internet cell. It is rebound together with this binding.
     */
    @NonNull
    public final CellNoInternetConnectionBinding timelineNoInternet;
    @NonNull
    public final RecyclerView timelineRV;
    @NonNull
    public final TextView tvEmail;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the views.
     * @param root
     *         The parent view to use for generating the layout params when binding, may be null.
     * @param attachToRoot
     *         true to attach the newly bound views to the root, or false if not.
     * @param component
     *         The DataBindingComponent used for data binding.
     * @return The ViewDataBinding corresponding to the inflated views.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static FragmentHealthTimelineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.fragment_health_timeline. The component is typed as Object and may be
        // null.
        return ViewDataBinding.<FragmentHealthTimelineBinding>inflateInternal(inflater, R.layout.fragment_health_timeline, root, attachToRoot, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the views.
     * @param root
     *         The parent view to use for generating the layout params when binding, may be null.
     * @param attachToRoot
     *         true to attach the newly bound views to the root, or false if not.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static FragmentHealthTimelineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return FragmentHealthTimelineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the views.
     * @param component
     *         The DataBindingComponent used for data binding.
     * @return The ViewDataBinding corresponding to the inflated views.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static FragmentHealthTimelineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentHealthTimelineBinding>inflateInternal(inflater, R.layout.fragment_health_timeline, null, false, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the views.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static FragmentHealthTimelineBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return FragmentHealthTimelineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in the entire layout.
     *
     * @param view
     *         The root view of the inflated layout.
     * @param bindingComponent
     *         The DataBindingComponent used for data binding.
     * @return The ViewDataBinding corresponding to the views.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static FragmentHealthTimelineBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // view must be the root of a fragment_health_timeline layout, because the binding is
        // chosen by that layout id.
        return (FragmentHealthTimelineBinding)bind(bindingComponent, view, R.layout.fragment_health_timeline);
    }

    /**
     * Binds the views in the entire layout.
     *
     * @param view
     *         The root view of the inflated layout.
     * @return The ViewDataBinding corresponding to the views.
     */
    @NonNull
    public static FragmentHealthTimelineBinding bind(@NonNull final View view) {
        // Same as the two-argument form, using the default component.
        return FragmentHealthTimelineBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameters are in alphabetical order of field name, and subclasses must pass them in that
     * order. Three LinearLayouts and two RecyclerViews share types, so a swapped argument compiles
     * but binds the wrong view.
     */
    protected FragmentHealthTimelineBinding(@Nullable final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount
        , @NonNull final RecyclerView bloodFilterRv
        , @NonNull final LayoutDateSelectionBinding dateFilter
        , @NonNull final LinearLayout llNoTimelineView
        , @NonNull final LinearLayout llTimeline
        , @NonNull final NestedScrollView nestedScrollView
        , @NonNull final ViewPager2 rvHealthBanner
        , @NonNull final RelativeLayout rvTimelineContainer
        , @NonNull final TabLayout tabLayout
        , @NonNull final LinearLayout timelineContainer
        , @NonNull final CellNoInternetConnectionBinding timelineNoInternet
        , @NonNull final RecyclerView timelineRV
        , @NonNull final TextView tvEmail
    ) {
        // For this layout, subclasses pass 2 here, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodFilterRv = bloodFilterRv;
        this.dateFilter = dateFilter;
        this.llNoTimelineView = llNoTimelineView;
        this.llTimeline = llTimeline;
        this.nestedScrollView = nestedScrollView;
        this.rvHealthBanner = rvHealthBanner;
        this.rvTimelineContainer = rvTimelineContainer;
        this.tabLayout = tabLayout;
        this.timelineContainer = timelineContainer;
        this.timelineNoInternet = timelineNoInternet;
        this.timelineRV = timelineRV;
        this.tvEmail = tvEmail;
    }

}
