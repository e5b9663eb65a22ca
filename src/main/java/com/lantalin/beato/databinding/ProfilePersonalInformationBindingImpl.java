/*
 * Connects the inflated personal-information layout to the typed fields of
 * ProfilePersonalInformationBinding. The public constructor has mapBindings walk the view tree
 * into a 19-slot array using the static id-to-slot table, and the private constructor casts each
 * slot into the matching field and tags the root with this binding. The layout declares no
 * variables or expressions, so the rebind cycle (invalidateAll, requestRebind, executeBindings)
 * only sets and clears one dirty flag, and setVariable and onFieldChange always return false.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ProfilePersonalInformationBindingImpl extends ProfilePersonalInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // use slots 1 to 18. For example PPIEmailEdittext goes to slot 3, which the private
        // constructor casts to EditText and passes as the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PPIDiabetesDd, 1);
        sViewsWithIds.put(R.id.PPIDuration, 2);
        sViewsWithIds.put(R.id.PPIEmailEdittext, 3);
        sViewsWithIds.put(R.id.PPIEmailReward, 4);
        sViewsWithIds.put(R.id.PPIEmailRewardTv, 5);
        sViewsWithIds.put(R.id.PPIFemale, 6);
        sViewsWithIds.put(R.id.PPIGender, 7);
        sViewsWithIds.put(R.id.PPIGenderlabel, 8);
        sViewsWithIds.put(R.id.PPIHeight, 9);
        sViewsWithIds.put(R.id.PPIMale, 10);
        sViewsWithIds.put(R.id.PPINameEdittext, 11);
        sViewsWithIds.put(R.id.PPINameReward, 12);
        sViewsWithIds.put(R.id.PPINameRewardTv, 13);
        sViewsWithIds.put(R.id.PPIOccupation, 14);
        sViewsWithIds.put(R.id.PPIOccupationReward, 15);
        sViewsWithIds.put(R.id.PPIOccupationRewardTv, 16);
        sViewsWithIds.put(R.id.PPI_relation, 17);
        sViewsWithIds.put(R.id.PPIWeight, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfilePersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: root slot 0 plus the 18 id slots, so this count and the table
        // above must change together when a view id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfilePersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root view; this cast throws ClassCastException if the layout's root is not
        // a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root, so the bound view no longer carries
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which for this layout has
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no expressions; any nonzero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; the pass only resets the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
