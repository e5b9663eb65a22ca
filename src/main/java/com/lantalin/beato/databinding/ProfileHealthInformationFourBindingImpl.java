/*
 * Concrete binding for profile_health_information_four: it finds the layout's thirteen id-bearing
 * views in one tree walk, hands them to the base class fields, and tags the root with itself. No
 * variables or observable fields are tracked, so the only state is mDirtyFlags. The constructor
 * lowers it to 1 through invalidateAll and schedules a rebind, and executeBindings later resets it
 * to 0, which is when hasPendingBindings turns false. No view is changed anywhere along that path.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ProfileHealthInformationFourBindingImpl extends ProfileHealthInformationFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root, so these ids use slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.PHI4_fixed_1, 1);
        sViewsWithIds.put(R.id.PHI4_taking_medicine_reward, 2);
        sViewsWithIds.put(R.id.PHI4_taking_medicine_reward_tv, 3);
        sViewsWithIds.put(R.id.PHI4_prescription_group, 4);
        sViewsWithIds.put(R.id.PHI4_prescription_yes, 5);
        sViewsWithIds.put(R.id.PHI4_prescription_no, 6);
        sViewsWithIds.put(R.id.PHI4_fixed_2, 7);
        sViewsWithIds.put(R.id.PHI4_recycler_view, 8);
        sViewsWithIds.put(R.id.PHI4_upload_button, 9);
        sViewsWithIds.put(R.id.PHI4_fixed_3, 10);
        sViewsWithIds.put(R.id.PHI4_fixed_4, 11);
        sViewsWithIds.put(R.id.PHI4_upload_prescription_reward, 12);
        sViewsWithIds.put(R.id.PHI4_upload_prescription_reward_tv, 13);
    }
    /**
     * The layout root, read from slot 0; the cast in the constructor throws ClassCastException if
     * the root is not a CardView.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProfileHealthInformationFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: 13 ids plus the root. mapBindings returns the filled array, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileHealthInformationFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // names its view's slot. For example, PHI4PrescriptionNo gets slot 6 and
        // PHI4PrescriptionYes gets slot 5; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so mDirtyFlags holds all ones until this call lowers
        // it to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pending work, which ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression sets any view, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
