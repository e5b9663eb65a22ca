/*
 * A typed handle to the learn screen layout. The constructor stores every mapped view, plus the
 * binding of the included no-internet cell, in public final fields. One bindable ClickHandler sits
 * in mClickHandler, and the subclass sets it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_new_learn, and the bind overloads attach
 * to a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The runtime picks the concrete binding class for that
 * layout id.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class FragmentNewLearnBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final ViewPager2 cvCarousel;
    @NonNull
    public final FrameLayout frameF411topicss;
    /**
     * This field holds the binding object of an included layout, not a view. The included views
     * are reached through its own fields.
     */
    @NonNull
    public final CellNoInternetConnectionBinding inNoInternet;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ConstraintLayout learnCategoriesContainer;
    @NonNull
    public final LinearLayout llCategoriesMain;
    @NonNull
    public final LinearLayout llCurated;
    @NonNull
    public final LinearLayout llLearn;
    @NonNull
    public final LinearLayout llLearnActivities;
    @NonNull
    public final LinearLayout llTopics;
    @NonNull
    public final LinearLayout llWellness;
    @NonNull
    public final ConstraintLayout newLearnContainer;
    @NonNull
    public final NestedScrollView nsvLearn;
    @NonNull
    public final RecyclerView recyclerCategories;
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final RecyclerView rvLearnActivities;
    @NonNull
    public final RecyclerView rvTopics;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvCarouselTitle;
    @NonNull
    public final TextView tvPicksTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWellnessTitle;
    /**
     * Kept here so that getClickHandler can read it. The subclass's setClickHandler assigns it.
     */
    @Bindable
    protected ClickHandler mClickHandler;

    /**
     * The parameter order must match the argument list the subclass builds from its slot array.
     * _localFieldCount tells the base class how many observable objects to track; the subclass
     * passes 1, for the included binding.
     */
    protected FragmentNewLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnContinue, ViewPager2 cvCarousel,
        FrameLayout frameF411topicss, CellNoInternetConnectionBinding inNoInternet,
        ImageView ivFilter, ConstraintLayout learnCategoriesContainer,
        LinearLayout llCategoriesMain, LinearLayout llCurated, LinearLayout llLearn,
        LinearLayout llLearnActivities, LinearLayout llTopics, LinearLayout llWellness,
        ConstraintLayout newLearnContainer, NestedScrollView nsvLearn,
        RecyclerView recyclerCategories, RecyclerView rvBanner, RecyclerView rvLearnActivities,
        RecyclerView rvTopics, TabLayout tabLayout, TextView tvCarouselTitle, TextView tvPicksTitle,
        TextView tvSubTitle, TextView tvTitle, TextView tvWellnessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.cvCarousel = cvCarousel;
        this.frameF411topicss = frameF411topicss;
        this.inNoInternet = inNoInternet;
        this.ivFilter = ivFilter;
        this.learnCategoriesContainer = learnCategoriesContainer;
        this.llCategoriesMain = llCategoriesMain;
        this.llCurated = llCurated;
        this.llLearn = llLearn;
        this.llLearnActivities = llLearnActivities;
        this.llTopics = llTopics;
        this.llWellness = llWellness;
        this.newLearnContainer = newLearnContainer;
        this.nsvLearn = nsvLearn;
        this.recyclerCategories = recyclerCategories;
        this.rvBanner = rvBanner;
        this.rvLearnActivities = rvLearnActivities;
        this.rvTopics = rvTopics;
        this.tabLayout = tabLayout;
        this.tvCarouselTitle = tvCarouselTitle;
        this.tvPicksTitle = tvPicksTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvWellnessTitle = tvWellnessTitle;
    }

    /**
     * setVariable in the subclass routes the clickHandler variable id to this method.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static FragmentNewLearnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual LayoutInflater rules apply: with a null root, attachToRoot has no effect and
        // no layout params from a parent are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewLearnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_new_learn and builds the binding through the given component.
        // The generic type argument fixes the return type.
        return ViewDataBinding.<FragmentNewLearnBinding>inflateInternal(inflater, R.layout.fragment_new_learn, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewLearnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and must be added to a container by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewLearnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNewLearnBinding>inflateInternal(inflater, R.layout.fragment_new_learn, null, false, component);
    }
    public static FragmentNewLearnBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, for example the view that a
        // fragment was handed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewLearnBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds when the view was inflated from fragment_new_learn, because the
        // lookup is keyed on that layout id.
        return (FragmentNewLearnBinding)bind(component, view, R.layout.fragment_new_learn);
    }
}
