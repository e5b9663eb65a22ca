/*
 * Implements the bs_care_team_info binding with nineteen view slots and no expressions, so
 * executeBindings only clears the dirty flags and no listener is created. The constructor maps the
 * views by id, clears the root's tag and invalidates, so hasPendingBindings reports true until the
 * first pass runs. setClickHandler stores the handler without flagging or rebinding, since no view
 * in this binding reads it.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class BsCareTeamInfoBindingImpl extends BsCareTeamInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot except 0, the root, is found by id: slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_child, 1);
        sViewsWithIds.put(R.id.iv_close_readingFor, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_position, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.cldrExp, 8);
        sViewsWithIds.put(R.id.clPatient, 9);
        sViewsWithIds.put(R.id.tv_patients, 10);
        sViewsWithIds.put(R.id.tv_patient_count, 11);
        sViewsWithIds.put(R.id.clExp, 12);
        sViewsWithIds.put(R.id.tv_exp, 13);
        sViewsWithIds.put(R.id.tv_exp_count, 14);
        sViewsWithIds.put(R.id.clReview, 15);
        sViewsWithIds.put(R.id.tv_reviews, 16);
        sViewsWithIds.put(R.id.tv_review_count, 17);
        sViewsWithIds.put(R.id.btn_active, 18);
    }

    public BsCareTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BsCareTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed as clReadingFor, and [2] is ivCloseReadingFor, passed as
        // a View. The other slots feed the base fields in its alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root was found by tag, so only its tag is cleared.
        this.clReadingFor.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Still accepts variable id 1, so setVariable calls for the handler return true even
        // though nothing binds it.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // Only stores the handler for getClickHandler. No flag is set and no rebind is requested,
        // because no expression depends on it.
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags under the lock is what lets hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
