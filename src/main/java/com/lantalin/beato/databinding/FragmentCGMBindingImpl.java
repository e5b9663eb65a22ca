/*
 * Concrete binding for the CGM fragment layout. A static table maps resource ids to slots in a
 * 71-entry array, mapBindings fills that array from the inflated hierarchy, and the private
 * constructor hands each slot to the parent constructor in field order. It evaluates no
 * expressions of its own. Its only state is a set of dirty bits, raised when either of its two
 * included bindings reports a change. executeBindings clears those bits and flushes both included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both included
 * bindings, so parent and children stay in step.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCGMBindingImpl extends FragmentCGMBinding {

    /**
     * Sized to the same 71 slots as the bindings array. setIncludes with index 0 declares that the
     * included layouts sit under the root in slot 0. The layout names bs_cgm and bs_tir_formula
     * are paired with slots 1 and 2 and with their layout resource ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slot 0 is the root and slots 1
     * and 2 are the includes, so ids take slots 3 through 70.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(71);
        sIncludes.setIncludes(0, 
            new String[] {"bs_cgm", "bs_tir_formula"},
            new int[] {1, 2},
            new int[] {com.lantalin.beato.R.layout.bs_cgm,
                com.lantalin.beato.R.layout.bs_tir_formula});
        // Each put reserves one slot. For example, R.id.nsv maps to 3, so bindings[3] later
        // becomes the NestedScrollView passed as nsv. A slot used twice or left out here would put
        // the wrong view, or null, into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.nsv, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.current_reading, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.grey_line, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.cv_status, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_status, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_status, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_cancel_status, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.cv_sensor_status, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_sensor_ready, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_title, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_not_connected, 14);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_cgm, 15);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_sensor_ready, 16);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_sensor_ready, 17);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_sensor_desc, 18);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_disabled_btn, 19);
        sViewsWithIds.put(com.lantalin.beato.R.id.cv_tv_sync_now, 20);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_connected, 21);
        sViewsWithIds.put(com.lantalin.beato.R.id.vertical_divider, 22);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_reading_value, 23);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_units, 24);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_reading, 25);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_time, 26);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_inRangeC, 27);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_tap_to_scan, 28);
        sViewsWithIds.put(com.lantalin.beato.R.id.cvChart, 29);
        sViewsWithIds.put(com.lantalin.beato.R.id.linearGlucoseChart, 30);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_chart_title, 31);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_chart_unit, 32);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_2, 33);
        sViewsWithIds.put(com.lantalin.beato.R.id.lineChart, 34);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_legend, 35);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_controlled, 36);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_high, 37);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_low, 38);
        sViewsWithIds.put(com.lantalin.beato.R.id.cvGlance, 39);
        sViewsWithIds.put(com.lantalin.beato.R.id.atGlance, 40);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_atGlance, 41);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_cgmttile, 42);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_3, 43);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_in_range, 44);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvInRangeValue, 45);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_inRange, 46);
        sViewsWithIds.put(com.lantalin.beato.R.id.cv_inRange_value, 47);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_inRange_value_p, 48);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_out_range, 49);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvOutRangeValue, 50);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_outRange, 51);
        sViewsWithIds.put(com.lantalin.beato.R.id.cv_outRange_value, 52);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_outRange_value_p, 53);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_below_range, 54);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvBelowRangeValue, 55);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_belowRange, 56);
        sViewsWithIds.put(com.lantalin.beato.R.id.cv_belowRange_value, 57);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_belowRange_value_p, 58);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvtext, 59);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_variability, 60);
        sViewsWithIds.put(com.lantalin.beato.R.id.cvTarget, 61);
        sViewsWithIds.put(com.lantalin.beato.R.id.targetZone, 62);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_target, 63);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_edit, 64);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_4, 65);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_target_zone, 66);
        sViewsWithIds.put(com.lantalin.beato.R.id.cv_default, 67);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_default, 68);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvDiscalimer, 69);
        sViewsWithIds.put(com.lantalin.beato.R.id.bg, 70);
    }
    /**
     * The root CoordinatorLayout taken from slot 0. It is kept privately and not exposed as a
     * public field.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 71-entry array. It places views by
     * the id table and the included bindings by the include table.
     */
    public FragmentCGMBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * The value 2 is the count of observed local fields, ids 0 and 1, which onFieldChange routes
     * to the two includes. Each cast index must agree with sViewsWithIds. For example, atGlance is
     * read from bindings[40], the slot given to R.id.atGlance.
     */
    private FragmentCGMBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[70]
            , (com.lantalin.beato.databinding.BsCgmBinding) bindings[1]
            , (com.lantalin.beato.databinding.BsTirFormulaBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.kizitonwose.calendarview.CalendarView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.lantalin.beato.util.TargetZoneCombinedChart) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[22]
            );
        // Registers each nested binding so its changes reach this binding. This must follow super,
        // because the fields are assigned there.
        setContainedBinding(this.bsCgm);
        setContainedBinding(this.bsTir);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on the root, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, so earlier bits are dropped. 0x4 sits above the
     * per-include bits 0x1 and 0x2, so a full invalidation is kept apart from a single include
     * change. requestRebind comes after both children are invalidated, so one pass covers all
     * three.
     */
    @Override
    public void invalidateAll() {
        // Every later read and write of mDirtyFlags in this class happens while holding the lock
        // on this binding.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bsCgm.invalidateAll();
        bsTir.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are nonzero or either child has pending
     * bindings. The lock is released before the children are asked, so no child call runs while
     * this lock is held.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bsCgm.hasPendingBindings()) {
            return true;
        }
        if (bsTir.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because this binding declares no variable fields
     * of its own.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to both included bindings as well, so LiveData-style observation in them
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bsCgm.setLifecycleOwner(lifecycleOwner);
        bsTir.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is bsTir and id 1 is bsCgm, which is the reverse of their include slots 1
     * and 2. Any other id returns false. A true result tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBsTir((com.lantalin.beato.databinding.BsTirFormulaBinding) object, fieldId);
            case 1 :
                return onChangeBsCgm((com.lantalin.beato.databinding.BsCgmBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole child changed, sets bit 0x1. Any other field
     * id is ignored. For example, a bsCgm change followed by a bsTir change leaves the flags at
     * 0x2 | 0x1 = 0x3.
     */
    private boolean onChangeBsTir(com.lantalin.beato.databinding.BsTirFormulaBinding BsTir, int fieldId) {
        switch (fieldId) {
            case com.lantalin.beato.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The same as onChangeBsTir, but it sets bit 0x2 for the CGM include.
     */
    private boolean onChangeBsCgm(com.lantalin.beato.databinding.BsCgmBinding BsCgm, int fieldId) {
        switch (fieldId) {
            case com.lantalin.beato.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before the children run. A change reported during execution then sets
     * a fresh bit and still triggers another pass, instead of being wiped afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes pending bindings in the CGM include first, then the TIR include.
        executeBindingsOn(bsCgm);
        executeBindingsOn(bsTir);
    }
    /**
     * Starts with all bits set. Java runs this initializer right after the parent constructor
     * returns, so the value is all ones only until invalidateAll in the constructor replaces it
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
