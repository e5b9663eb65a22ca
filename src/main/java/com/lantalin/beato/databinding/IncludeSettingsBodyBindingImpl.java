/*
 * Builds the include_settings_body binding out of three nested bindings and a banner image, and
 * keeps them in step. The static tables tell mapBindings to create bindings for the three included
 * layouts in slots 1 to 3 and to put the banner in slot 4. The constructor registers the nested
 * bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to all three. mDirtyFlags holds one bit per nested binding plus one for this binding,
 * read and written under the instance lock.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class IncludeSettingsBodyBindingImpl extends IncludeSettingsBodyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the number of slots. setIncludes records that the root, slot 0,
        // contains the three named layouts at slots 1, 2 and 3, each inflated through its layout
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_settings_about_me", "include_settings_reminders_and_alert", "include_settings_app"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_settings_about_me,
                R.layout.include_settings_reminders_and_alert,
                R.layout.include_settings_app});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner needs a plain view slot, since the nested layouts get theirs from
        // sIncludes.
        sViewsWithIds.put(R.id.iv_banner, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSettingsBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 makes room for observing the three nested bindings. Slots are
        // passed in field order, so aboutMe takes slot 1 and app takes slot 3.
        super(bindingComponent, root, 3
            , (com.lantalin.beato.databinding.IncludeSettingsAboutMeBinding) bindings[1]
            , (com.lantalin.beato.databinding.IncludeSettingsAppBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lantalin.beato.databinding.IncludeSettingsRemindersAndAlertBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the container of each child, so a rebind
        // requested by a child is routed through this binding.
        setContainedBinding(this.aboutMe);
        setContainedBinding(this.app);
        setContainedBinding(this.remindersAndAlerts);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for this binding itself; the children are invalidated by their
                // own calls rather than through their bits.
                mDirtyFlags = 0x8L;
        }
        aboutMe.invalidateAll();
        remindersAndAlerts.invalidateAll();
        app.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any nested one has it. It checks this
            // binding first, then aboutMe, remindersAndAlerts and app, stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutMe.hasPendingBindings()) {
            return true;
        }
        if (remindersAndAlerts.hasPendingBindings()) {
            return true;
        }
        if (app.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the same owner to each nested binding keeps all four under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        aboutMe.setLifecycleOwner(lifecycleOwner);
        remindersAndAlerts.setLifecycleOwner(lifecycleOwner);
        app.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to remindersAndAlerts, app and aboutMe, matching dirty
        // bits 0x1, 0x2 and 0x4. The object is cast to the type that belongs to its id.
        switch (localFieldId) {
            case 0 :
                return onChangeRemindersAndAlerts((com.lantalin.beato.databinding.IncludeSettingsRemindersAndAlertBinding) object, fieldId);
            case 1 :
                return onChangeApp((com.lantalin.beato.databinding.IncludeSettingsAppBinding) object, fieldId);
            case 2 :
                return onChangeAboutMe((com.lantalin.beato.databinding.IncludeSettingsAboutMeBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeRemindersAndAlerts(com.lantalin.beato.databinding.IncludeSettingsRemindersAndAlertBinding RemindersAndAlerts, int fieldId) {
        // For example, a whole-binding change to remindersAndAlerts turns flags of 0 into 0x1 and
        // returns true, so the change counts as handled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp(com.lantalin.beato.databinding.IncludeSettingsAppBinding App, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutMe(com.lantalin.beato.databinding.IncludeSettingsAboutMeBinding AboutMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidation arriving during the
            // pass sets bits again instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // Each nested binding executes its own pending work in the order aboutMe,
        // remindersAndAlerts, app, regardless of which bit was set.
        executeBindingsOn(aboutMe);
        executeBindingsOn(remindersAndAlerts);
        executeBindingsOn(app);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remindersAndAlerts
        flag 1 (0x2L): app
        flag 2 (0x4L): aboutMe
        flag 3 (0x8L): null
    flag mapping end*/
}
