/*
 * Concrete binding for the add-user layout. Static tables record which included layouts sit under
 * container views 0, 1 and 2 and which id-bearing views land at slots 10 to 12. The constructor
 * maps the inflated tree into a 13-slot array and hands the typed entries up to the abstract
 * parent. The layout has no variables, so the only work is tracking dirtiness in a bit mask and
 * forwarding invalidation, pending checks, lifecycle owner and execution to the seven nested
 * bindings. A binding pass clears the mask and then runs each nested binding's pending work in a
 * fixed order.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityAddUserBindingImpl extends ActivityAddUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the array size passed to mapBindings below: three container views,
        // seven included bindings and three id lookups, indices 0 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, contains the toolbar include, which will occupy slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.new_common_toolbar});
        // The container at slot 1 holds five consecutive includes. Names, slot numbers and layout
        // ids are parallel arrays, so the i-th entries of each describe one include; for example,
        // profile_health_information_one goes to slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"profile_image_completion", "profile_personal_information", "profile_health_information_one", "profile_health_information_two", "profile_health_information_three"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.profile_image_completion, R.layout.profile_personal_information, R.layout.profile_health_information_one, R.layout.profile_health_information_two, R.layout.profile_health_information_three});
        // The sixth profile section sits in a separate container at slot 2 and lands in slot 9.
        sIncludes.setIncludes(2, 
            new String[] {"profile_health_information_four"},
            new int[] {9},
            new int[] {R.layout.profile_health_information_four});
        // These views are reached by id rather than by binding tag. Their mapped slots 10, 11 and
        // 12 are what the constructor casts to the scroll view, the bottom bar and the save
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fixed_scroll_view, 10);
        sViewsWithIds.put(R.id.ll_bottom_bar, 11);
        sViewsWithIds.put(R.id.AAU_save_button, 12);
    }
    /**
     * Container views at slots 0 to 2 have no public field; they are kept only so their tags can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array before the private constructor runs, which
        // lets the casts below index it directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, one per included binding, matching flag
        // bits 0 to 6 of mDirtyFlags. Argument order must follow the parent constructor, not slot
        // order; for example, the toolbar at slot 3 is passed seventh.
        super(bindingComponent, root, 7
            , (com.lantalin.beato.databinding.ProfileImageCompletionBinding) bindings[4]
            , (com.lantalin.beato.databinding.ProfilePersonalInformationBinding) bindings[5]
            , (com.lantalin.beato.databinding.ProfileHealthInformationOneBinding) bindings[6]
            , (com.lantalin.beato.databinding.ProfileHealthInformationTwoBinding) bindings[7]
            , (com.lantalin.beato.databinding.ProfileHealthInformationThreeBinding) bindings[8]
            , (com.lantalin.beato.databinding.ProfileHealthInformationFourBinding) bindings[9]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Marks each nested binding as owned by this one, so its rebind requests are forwarded to
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.AAULayout1);
        setContainedBinding(this.AAULayout2);
        setContainedBinding(this.AAULayout3);
        setContainedBinding(this.AAULayout4);
        setContainedBinding(this.AAULayout5);
        setContainedBinding(this.AAULayout6);
        setContainedBinding(this.AAULayoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so a freshly built binding
        // reports pending work until it executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 7 alone (0x80) stands for a full rebind and
                // replaces any per-include bits. executeBindings treats every bit the same, so
                // nothing is lost.
                mDirtyFlags = 0x80L;
        }
        // Nested bindings are invalidated as well, so a full refresh reaches every included
        // section and not only this level.
        AAULayoutToolbar.invalidateAll();
        AAULayout1.invalidateAll();
        AAULayout2.invalidateAll();
        AAULayout3.invalidateAll();
        AAULayout4.invalidateAll();
        AAULayout5.invalidateAll();
        AAULayout6.invalidateAll();
        // Schedules the pass on this binding, which then executes the nested bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The nested bindings are
            // then asked in turn outside it, and the first one with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (AAULayoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (AAULayout1.hasPendingBindings()) {
            return true;
        }
        if (AAULayout2.hasPendingBindings()) {
            return true;
        }
        if (AAULayout3.hasPendingBindings()) {
            return true;
        }
        if (AAULayout4.hasPendingBindings()) {
            return true;
        }
        if (AAULayout5.hasPendingBindings()) {
            return true;
        }
        if (AAULayout6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each nested binding keeps its own owner, so the same one is passed to all seven. Passing
        // null clears it at every level.
        super.setLifecycleOwner(lifecycleOwner);
        AAULayoutToolbar.setLifecycleOwner(lifecycleOwner);
        AAULayout1.setLifecycleOwner(lifecycleOwner);
        AAULayout2.setLifecycleOwner(lifecycleOwner);
        AAULayout3.setLifecycleOwner(lifecycleOwner);
        AAULayout4.setLifecycleOwner(lifecycleOwner);
        AAULayout5.setLifecycleOwner(lifecycleOwner);
        AAULayout6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks both the include and the bit. Ids 0 to 6 map from AAULayout6 down to
        // AAULayout1, with the toolbar at 4, matching the flag table. Any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAAULayout6((com.lantalin.beato.databinding.ProfileHealthInformationFourBinding) object, fieldId);
            case 1 :
                return onChangeAAULayout5((com.lantalin.beato.databinding.ProfileHealthInformationThreeBinding) object, fieldId);
            case 2 :
                return onChangeAAULayout4((com.lantalin.beato.databinding.ProfileHealthInformationTwoBinding) object, fieldId);
            case 3 :
                return onChangeAAULayout3((com.lantalin.beato.databinding.ProfileHealthInformationOneBinding) object, fieldId);
            case 4 :
                return onChangeAAULayoutToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 5 :
                return onChangeAAULayout2((com.lantalin.beato.databinding.ProfilePersonalInformationBinding) object, fieldId);
            case 6 :
                return onChangeAAULayout1((com.lantalin.beato.databinding.ProfileImageCompletionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAAULayout6(com.lantalin.beato.databinding.ProfileHealthInformationFourBinding AAULayout6, int fieldId) {
        // Only a change of all properties (BR._all) dirties this include. A change to any single
        // named property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAAULayout5(com.lantalin.beato.databinding.ProfileHealthInformationThreeBinding AAULayout5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAAULayout4(com.lantalin.beato.databinding.ProfileHealthInformationTwoBinding AAULayout4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAAULayout3(com.lantalin.beato.databinding.ProfileHealthInformationOneBinding AAULayout3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAAULayoutToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding AAULayoutToolbar, int fieldId) {
        // Example: onFieldChange(4, toolbar, BR._all) ORs in 0x10 and returns true, after which
        // hasPendingBindings reports true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAAULayout2(com.lantalin.beato.databinding.ProfilePersonalInformationBinding AAULayout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAAULayout1(com.lantalin.beato.databinding.ProfileImageCompletionBinding AAULayout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any work, so a change arriving during the pass sets bits
            // again and is not lost. The mask is only a trigger here, because no expression reads
            // individual bits.
            mDirtyFlags = 0;
        }
        // Nested bindings run in the order toolbar, then sections 1 to 6, each executing only its
        // own pending work.
        executeBindingsOn(AAULayoutToolbar);
        executeBindingsOn(AAULayout1);
        executeBindingsOn(AAULayout2);
        executeBindingsOn(AAULayout3);
        executeBindingsOn(AAULayout4);
        executeBindingsOn(AAULayout5);
        executeBindingsOn(AAULayout6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AAULayout6
        flag 1 (0x2L): AAULayout5
        flag 2 (0x4L): AAULayout4
        flag 3 (0x8L): AAULayout3
        flag 4 (0x10L): AAULayoutToolbar
        flag 5 (0x20L): AAULayout2
        flag 6 (0x40L): AAULayout1
        flag 7 (0x80L): null
    flag mapping end*/
}
