/*
 * Exposes the views of the bs_care_team_info layout as final fields. These include a profile
 * image, name and position text, a title and description, label and count text for patients,
 * experience and reviews, and an action button. Clients inflate through the static overloads,
 * which all end in ViewDataBinding.inflateInternal or bind with R.layout.bs_care_team_info, and
 * then reach views by field. The click handler is the single bindable variable, and how it is
 * stored is left to setClickHandler in the subclass.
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

public abstract class BsCareTeamInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnActive;
    @NonNull
    public final ConstraintLayout clChild;
    @NonNull
    public final ConstraintLayout clExp;
    @NonNull
    public final ConstraintLayout clPatient;
    @NonNull
    public final ConstraintLayout clReadingFor;
    @NonNull
    public final ConstraintLayout clReview;
    @NonNull
    public final ConstraintLayout cldrExp;
    /**
     * Typed as plain View, unlike the close images in the other bindings, so only View methods are
     * available here without a cast.
     */
    @NonNull
    public final View ivCloseReadingFor;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final TextView tvDesc;
    /**
     * None of these text views is written by this class; callers set their text.
     */
    @NonNull
    public final TextView tvExp;
    @NonNull
    public final TextView tvExpCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPatientCount;
    @NonNull
    public final TextView tvPatients;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvReviewCount;
    @NonNull
    public final TextView tvReviews;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by getClickHandler and written by the subclass setter.
     */
    @Bindable
    protected ClickHandler mClickHandler;

    /**
     * Nineteen views arrive in alphabetical field order. The subclass maps its array slots into
     * this order, so any change to the parameter list must be matched there.
     */
    protected BsCareTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnActive, ConstraintLayout clChild, ConstraintLayout clExp,
            ConstraintLayout clPatient, ConstraintLayout clReadingFor, ConstraintLayout clReview,
            ConstraintLayout cldrExp, View ivCloseReadingFor, ImageView ivProfile, TextView tvDesc,
            TextView tvExp, TextView tvExpCount, TextView tvName, TextView tvPatientCount,
            TextView tvPatients, TextView tvPosition, TextView tvReviewCount, TextView tvReviews,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActive = btnActive;
        this.clChild = clChild;
        this.clExp = clExp;
        this.clPatient = clPatient;
        this.clReadingFor = clReadingFor;
        this.clReview = clReview;
        this.cldrExp = cldrExp;
        this.ivCloseReadingFor = ivCloseReadingFor;
        this.ivProfile = ivProfile;
        this.tvDesc = tvDesc;
        this.tvExp = tvExp;
        this.tvExpCount = tvExpCount;
        this.tvName = tvName;
        this.tvPatientCount = tvPatientCount;
        this.tvPatients = tvPatients;
        this.tvPosition = tvPosition;
        this.tvReviewCount = tvReviewCount;
        this.tvReviews = tvReviews;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations decide whether storing the handler also marks the binding dirty.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static BsCareTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsCareTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view only borrows root's layout params; with true it is
        // added to root.
        return ViewDataBinding.<BsCareTeamInfoBinding>inflateInternal(inflater, R.layout.bs_care_team_info, root, attachToRoot, component);
    }

    @NonNull
    public static BsCareTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsCareTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attachment.
        return ViewDataBinding.<BsCareTeamInfoBinding>inflateInternal(inflater, R.layout.bs_care_team_info, null, false, component);
    }

    public static BsCareTeamInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsCareTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from bs_care_team_info.
        return (BsCareTeamInfoBinding)bind(component, view, R.layout.bs_care_team_info);
    }
}
