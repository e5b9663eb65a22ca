/*
 * Concrete binding for fragment_learn_home: it finds every view in the inflated tree and tracks
 * when the two included layouts need rebinding. A static table maps each view id to a slot in a
 * 37-entry array and records which slots hold included layouts. The constructor has mapBindings
 * fill that array, hands the slots to the parent constructor in its parameter order, registers the
 * two nested bindings and schedules a first rebind. Changes reported by either nested binding set
 * bits in mDirtyFlags under a lock on this object, and executeBindings clears them and runs the
 * nested bindings' own pending work.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class FragmentLearnHomeBindingImpl extends FragmentLearnHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the root RelativeLayout, 1 an id-less ConstraintLayout, 2 and 3 the
        // included layouts, and 4 through 36 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The included no-internet cell sits under the view in slot 0 and its binding goes in slot
        // 2; the next call likewise puts the unbeatables progress binding, found under slot 1, in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection"},
            new int[] {2},
            new int[] {R.layout.cell_no_internet_connection});
        sIncludes.setIncludes(1, 
            new String[] {"include_unbeatables_progress"},
            new int[] {3},
            new int[] {R.layout.include_unbeatables_progress});
        // Resource id to slot index; for example R.id.btn_diabetes_recipe maps to 28, and the
        // constructor reads bindings[28] as btnDiabetesRecipe.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_learn_home_root, 4);
        sViewsWithIds.put(R.id.cl_learn_home_main, 5);
        sViewsWithIds.put(R.id.lottie, 6);
        sViewsWithIds.put(R.id.constraintLayout9, 7);
        sViewsWithIds.put(R.id.txt_diabetes_title, 8);
        sViewsWithIds.put(R.id.tv_diabetes_subtitle, 9);
        sViewsWithIds.put(R.id.rv_diabetes, 10);
        sViewsWithIds.put(R.id.cl_trending, 11);
        sViewsWithIds.put(R.id.txt_trending_title, 12);
        sViewsWithIds.put(R.id.tv_trending_subtitle, 13);
        sViewsWithIds.put(R.id.rv_trending, 14);
        sViewsWithIds.put(R.id.btn_trending, 15);
        sViewsWithIds.put(R.id.cl_unbeatables, 16);
        sViewsWithIds.put(R.id.constraintLayout10, 17);
        sViewsWithIds.put(R.id.txt_unbeateable_title, 18);
        sViewsWithIds.put(R.id.tv_unbeatable_subtitle, 19);
        sViewsWithIds.put(R.id.vp2_stories, 20);
        sViewsWithIds.put(R.id.txt_unbeatable_description, 21);
        sViewsWithIds.put(R.id.cl_diabetes_friendly, 22);
        sViewsWithIds.put(R.id.constraintLayout11, 23);
        sViewsWithIds.put(R.id.txt_diabetes_friendly_title, 24);
        sViewsWithIds.put(R.id.txt_diabetes_friendly_description, 25);
        sViewsWithIds.put(R.id.cl_recipes, 26);
        sViewsWithIds.put(R.id.vp2_diabetes_friendly, 27);
        sViewsWithIds.put(R.id.btn_diabetes_recipe, 28);
        sViewsWithIds.put(R.id.cl_upcoming_webinar, 29);
        sViewsWithIds.put(R.id.txt_webinar_title, 30);
        sViewsWithIds.put(R.id.tv_webinar_subtitle, 31);
        sViewsWithIds.put(R.id.rv_upcoming_webinar, 32);
        sViewsWithIds.put(R.id.cl_we_think_you, 33);
        sViewsWithIds.put(R.id.textView13, 34);
        sViewsWithIds.put(R.id.tv_yoga_subtitle, 35);
        sViewsWithIds.put(R.id.rv_yoga, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Like mboundView0, the RelativeLayout root in slot 0, this ConstraintLayout in slot 1 has no
     * id and is kept privately; it is the parent under which the unbeatables include is found.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLearnHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array before the private constructor
        // runs, because the views must exist before the super call that stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentLearnHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, matching the two nested bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
            , (com.lantalin.beato.databinding.IncludeUnbeatablesProgressBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Links each nested binding to this one as its container, so a rebind request from either
        // is routed through this binding; the fields are only set once the super call returns.
        setContainedBinding(this.inNoInternet);
        setContainedBinding(this.includeUnbeatables);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags mark bound views while mapBindings scans the layout; they are cleared once the view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, separate from the 0x1 and 0x2 bits set by the
                // change handlers; it replaces any earlier bits instead of OR-ing them in.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, because their views are rebound by their own
        // executeBindings, not by this class.
        inNoInternet.invalidateAll();
        includeUnbeatables.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either nested binding reports
        // its own; for example, after onChangeIncludeUnbeatables sets 0x2 this returns true until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        if (includeUnbeatables.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 1 is the variable id of clickHandler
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
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner so any observation they perform follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
        includeUnbeatables.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the nested bindings: 0 is inNoInternet and 1 is
        // includeUnbeatables; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUnbeatables((com.lantalin.beato.databinding.IncludeUnbeatablesProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding InNoInternet, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnbeatables(com.lantalin.beato.databinding.IncludeUnbeatablesProgressBinding IncludeUnbeatables, int fieldId) {
        // Same rule as onChangeInNoInternet: only fieldId 0, a change of all properties, sets bit
        // 0x2 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run, so a change
            // reported while they run leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        // No expressions of this layout are evaluated here; the only work is flushing the nested
        // bindings, inNoInternet first, then includeUnbeatables.
        executeBindingsOn(inNoInternet);
        executeBindingsOn(includeUnbeatables);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
