/*
 * Abstract binding for the activity_setting_medicine_reminder layout. Its public final fields hold
 * the layout's views and two included bindings (SMRToolbar and inDays), and the protected
 * mClickHandler holds the one bindable variable. The static inflate and bind methods build the
 * concrete subclass through ViewDataBinding; the overloads without a component use
 * DataBindingUtil's default component. A subclass fills every field through the constructor and
 * implements setClickHandler to store the handler and schedule a rebind.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivitySettingMedicineReminderBinding extends ViewDataBinding {

    @NonNull
    public final TextView SMRAddDoseButton;
    @NonNull
    public final ConstraintLayout SMRConstraintLayout1;
    @NonNull
    public final ConstraintLayout SMRConstraintLayout3;
    @NonNull
    public final ImageView SMRFixed1;
    @NonNull
    public final TextView SMRFixed2;
    @NonNull
    public final TextView SMRFixed3;
    @NonNull
    public final AppCompatAutoCompleteTextView SMRMedicineName;
    @NonNull
    public final RecyclerView SMRRecyclerViewAddDose;
    @NonNull
    public final LinearLayout SMRSaveButton;
    @NonNull
    public final LinearLayout SMRSaveLayout;
    @NonNull
    public final NewCommonToolbarBinding SMRToolbar;
    @NonNull
    public final ReminderDaysBinding inDays;
    /**
     * Only the subclass setter writes this field. getClickHandler reads it back and returns null
     * until a handler is set.
     */
    @Bindable
    protected ClickHandler mClickHandler;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the implementation
     * passes 2, one each for SMRToolbar and inDays.
     */
    protected ActivitySettingMedicineReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView SMRAddDoseButton, ConstraintLayout SMRConstraintLayout1, ConstraintLayout SMRConstraintLayout3, ImageView SMRFixed1, TextView SMRFixed2, TextView SMRFixed3, AppCompatAutoCompleteTextView SMRMedicineName, RecyclerView SMRRecyclerViewAddDose, LinearLayout SMRSaveButton, LinearLayout SMRSaveLayout, NewCommonToolbarBinding SMRToolbar, ReminderDaysBinding inDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SMRAddDoseButton = SMRAddDoseButton;
        this.SMRConstraintLayout1 = SMRConstraintLayout1;
        this.SMRConstraintLayout3 = SMRConstraintLayout3;
        this.SMRFixed1 = SMRFixed1;
        this.SMRFixed2 = SMRFixed2;
        this.SMRFixed3 = SMRFixed3;
        this.SMRMedicineName = SMRMedicineName;
        this.SMRRecyclerViewAddDose = SMRRecyclerViewAddDose;
        this.SMRSaveButton = SMRSaveButton;
        this.SMRSaveLayout = SMRSaveLayout;
        this.SMRToolbar = SMRToolbar;
        this.inDays = inDays;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Inflates with the default component; when attachToRoot is true the new view tree is added to
     * root.
     */
    @NonNull
    public static ActivitySettingMedicineReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingMedicineReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, which is cast to
        // this abstract type.
        return (ActivitySettingMedicineReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_medicine_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingMedicineReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is detached from
        // any container.
        return (ActivitySettingMedicineReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_medicine_reminder, null, false, component);
    }

    /**
     * bind wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySettingMedicineReminderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingMedicineReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to produce for the view.
        return (ActivitySettingMedicineReminderBinding) bind(component, view, R.layout.activity_setting_medicine_reminder);
    }
}
