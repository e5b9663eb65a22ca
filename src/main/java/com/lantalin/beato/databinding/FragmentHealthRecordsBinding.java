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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lantalin.beato.R;

/**
 * Holder for the views of fragment_health_records. Two included layouts are exposed as their own
 * bindings, dateFilter and recordsNoInternet, not as plain views.
 */
public abstract class FragmentHealthRecordsBinding extends ViewDataBinding {

    /**
     * Binding of the included date-selection layout. Its inner views are reached through this
     * object.
     */
    @NonNull
    public final LayoutDateSelectionBinding dateFilter;
    @NonNull
    public final ExtendedFloatingActionButton floatingActionButton;
    @NonNull
    public final LinearLayout linearRecords;
    @NonNull
    public final LinearLayout llNoRecordsView;
    @NonNull
    public final NestedScrollView nsvRecordsMain;
    @NonNull
    public final LinearLayout recordListView;
    @NonNull
    public final RelativeLayout recordsContainer;
    /**
     * Binding of the included no-internet cell. It is rebound together with this binding.
     */
    @NonNull
    public final CellNoInternetConnectionBinding recordsNoInternet;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final RecyclerView rvReadings;
    @NonNull
    public final TextView txtLanguage;
    @NonNull
    public final TextView txtNorecordsfoun;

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
    public static FragmentHealthRecordsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.fragment_health_records. The component is typed as Object and may be
        // null.
        return ViewDataBinding.<FragmentHealthRecordsBinding>inflateInternal(inflater, R.layout.fragment_health_records, root, attachToRoot, component);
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
    public static FragmentHealthRecordsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return FragmentHealthRecordsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    public static FragmentHealthRecordsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentHealthRecordsBinding>inflateInternal(inflater, R.layout.fragment_health_records, null, false, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the views.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static FragmentHealthRecordsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return FragmentHealthRecordsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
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
    public static FragmentHealthRecordsBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // view must be the root of a fragment_health_records layout, because the binding is chosen
        // by that layout id.
        return (FragmentHealthRecordsBinding)bind(bindingComponent, view, R.layout.fragment_health_records);
    }

    /**
     * Binds the views in the entire layout.
     *
     * @param view
     *         The root view of the inflated layout.
     * @return The ViewDataBinding corresponding to the views.
     */
    @NonNull
    public static FragmentHealthRecordsBinding bind(@NonNull final View view) {
        // Same as the two-argument form, using the default component.
        return FragmentHealthRecordsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameters are in alphabetical order of field name, and subclasses must pass them in that
     * order. Three LinearLayouts and two RecyclerViews share types, so a swap still compiles but
     * binds the wrong view.
     */
    protected FragmentHealthRecordsBinding(@Nullable final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount
        , @NonNull final LayoutDateSelectionBinding dateFilter
        , @NonNull final ExtendedFloatingActionButton floatingActionButton
        , @NonNull final LinearLayout linearRecords
        , @NonNull final LinearLayout llNoRecordsView
        , @NonNull final NestedScrollView nsvRecordsMain
        , @NonNull final LinearLayout recordListView
        , @NonNull final RelativeLayout recordsContainer
        , @NonNull final CellNoInternetConnectionBinding recordsNoInternet
        , @NonNull final RecyclerView rvFilter
        , @NonNull final RecyclerView rvReadings
        , @NonNull final TextView txtLanguage
        , @NonNull final TextView txtNorecordsfoun
    ) {
        // For this layout, subclasses pass 2 here, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateFilter = dateFilter;
        this.floatingActionButton = floatingActionButton;
        this.linearRecords = linearRecords;
        this.llNoRecordsView = llNoRecordsView;
        this.nsvRecordsMain = nsvRecordsMain;
        this.recordListView = recordListView;
        this.recordsContainer = recordsContainer;
        this.recordsNoInternet = recordsNoInternet;
        this.rvFilter = rvFilter;
        this.rvReadings = rvReadings;
        this.txtLanguage = txtLanguage;
        this.txtNorecordsfoun = txtNorecordsfoun;
    }

}
