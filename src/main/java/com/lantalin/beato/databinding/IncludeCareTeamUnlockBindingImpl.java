/*
 * Concrete binding for include_care_team_unlock that finds the sixteen id-bearing views and the
 * root layout in a single pass, then hands them to the abstract parent. sViewsWithIds assigns each
 * view id a slot in the bindings array, and the private constructor reads the slots back and casts
 * them to their view types. The layout declares no variables or expressions. Binding work is
 * therefore limited to one dirty bit: the constructor sets it through invalidateAll,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class IncludeCareTeamUnlockBindingImpl extends IncludeCareTeamUnlockBinding {

    /**
     * No include tags are registered, so mapBindings does not create nested bindings for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table maps view ids to slots 1–16; slot 0 is kept for the root, which the
        // constructor reads from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.tv_experience, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.clSchedule, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tvSchedTitle, 9);
        sViewsWithIds.put(R.id.tvSchedTime, 10);
        sViewsWithIds.put(R.id.btn_active, 11);
        sViewsWithIds.put(R.id.clRate, 12);
        sViewsWithIds.put(R.id.lineRate, 13);
        sViewsWithIds.put(R.id.tvRateTitle, 14);
        sViewsWithIds.put(R.id.tvRateDesc, 15);
        sViewsWithIds.put(R.id.btnRate, 16);
    }
    /**
     * The root ConstraintLayout is stored privately because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeCareTeamUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 17, which is 16 id slots plus the root slot. For example,
        // R.id.btn_active maps to slot 11, so bindings[11] becomes btnActive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeCareTeamUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. The arguments follow
        // the parent constructor's parameter order, not slot order, which is why bindings[11]
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the mapping pass; setRootTag then records this binding on
        // the root view so that a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first binding pass is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit in use. Setting it here overwrites the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; outside the lock, so the scheduling
        // code does not run while this monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending. After executeBindings has cleared the
            // flag, this method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the only work is resetting the flag so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
