package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

/**
 * Abstract holder for the views of fragment_exercise. Each public field is set once in the
 * constructor and is declared non-null.
 */
public abstract class FragmentExerciseBinding extends ViewDataBinding {

    @NonNull
    public final EditText descriptionEt;
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final Spinner durationSpinner;
    @NonNull
    public final Spinner exerciseTypeSpinner;
    @NonNull
    public final LinearLayout saveTvBtn;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView typeTv;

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
    public static FragmentExerciseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The component argument is typed as Object, and any value given here is handed on
        // unchanged. Passing null is allowed.
        return ViewDataBinding.<FragmentExerciseBinding>inflateInternal(inflater, R.layout.fragment_exercise, root, attachToRoot, component);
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
    public static FragmentExerciseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
        return FragmentExerciseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    public static FragmentExerciseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null parent and no attach, the returned root has no parent layout params until
        // the caller adds it to a container.
        return ViewDataBinding.<FragmentExerciseBinding>inflateInternal(inflater, R.layout.fragment_exercise, null, false, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater
     *         The LayoutInflater used to inflate the views.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static FragmentExerciseBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return FragmentExerciseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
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
    public static FragmentExerciseBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // view must be the root of a fragment_exercise layout, because the binding is chosen by
        // that layout id.
        return (FragmentExerciseBinding)bind(bindingComponent, view, R.layout.fragment_exercise);
    }

    /**
     * Binds the views in the entire layout.
     *
     * @param view
     *         The root view of the inflated layout.
     * @return The ViewDataBinding corresponding to the views.
     */
    @NonNull
    public static FragmentExerciseBinding bind(@NonNull final View view) {
        // Same as the two-argument form, using the default component.
        return FragmentExerciseBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameters are in alphabetical order of field name, and subclasses must pass views in that
     * order. Two Spinners and three TextViews share types, so a swapped argument still compiles
     * and binds the wrong view.
     */
    protected FragmentExerciseBinding(@Nullable final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount
        , @NonNull final EditText descriptionEt
        , @NonNull final TextView descriptionTv
        , @NonNull final Spinner durationSpinner
        , @NonNull final Spinner exerciseTypeSpinner
        , @NonNull final LinearLayout saveTvBtn
        , @NonNull final TextView timeTv
        , @NonNull final TextView typeTv
    ) {
        // _localFieldCount is the number of observed fields or included bindings the base class
        // tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionEt = descriptionEt;
        this.descriptionTv = descriptionTv;
        this.durationSpinner = durationSpinner;
        this.exerciseTypeSpinner = exerciseTypeSpinner;
        this.saveTvBtn = saveTvBtn;
        this.timeTv = timeTv;
        this.typeTv = typeTv;
    }

}
