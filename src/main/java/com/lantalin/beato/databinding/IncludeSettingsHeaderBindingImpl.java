/*
 * Concrete binding for the settings header layout. A static table assigns twenty-one child views
 * slots 1 to 21, mapBindings fills a twenty-two-slot array from the inflated tree, and the private
 * constructor casts each slot to its view type and passes them to the parent in slot order,
 * keeping slot 0 as the root LinearLayout. It has no variables or observed fields, so the dirty
 * flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class IncludeSettingsHeaderBindingImpl extends IncludeSettingsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the ids in alphabetical order once underscores and case are ignored;
        // for example, iv_profile at 10 sits between ivNext and iv_rewards. The constructor's cast
        // list relies on this exact numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCards, 1);
        sViewsWithIds.put(R.id.clCoupons, 2);
        sViewsWithIds.put(R.id.clProfile, 3);
        sViewsWithIds.put(R.id.clProfileImage, 4);
        sViewsWithIds.put(R.id.clRewards, 5);
        sViewsWithIds.put(R.id.clSubscription, 6);
        sViewsWithIds.put(R.id.ivCoupons, 7);
        sViewsWithIds.put(R.id.ivHeart, 8);
        sViewsWithIds.put(R.id.ivNext, 9);
        sViewsWithIds.put(R.id.iv_profile, 10);
        sViewsWithIds.put(R.id.iv_rewards, 11);
        sViewsWithIds.put(R.id.pbProfile, 12);
        sViewsWithIds.put(R.id.tvCoupons, 13);
        sViewsWithIds.put(R.id.tv_expiry, 14);
        sViewsWithIds.put(R.id.tv_id, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tvProfileCompletion, 17);
        sViewsWithIds.put(R.id.tv_rewards, 18);
        sViewsWithIds.put(R.id.tvSubscribe, 19);
        sViewsWithIds.put(R.id.tvSwitch, 20);
        sViewsWithIds.put(R.id.tv_user_id, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeSettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is the root plus the 21 mapped views; the largest index the constructor
        // reads is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is cast to CircleImageView and slot 12 to ProgressBar, so the views with those
        // ids must have those types in the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the inflated root carried before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with no variables only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
