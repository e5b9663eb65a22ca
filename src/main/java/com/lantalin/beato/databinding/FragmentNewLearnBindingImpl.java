/*
 * The concrete binding for the learn screen. mapBindings fills 25 slots, and slot 1 receives the
 * binding built for the included no-internet cell. The constructor hands the slots to the base
 * class and registers that included binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to inNoInternet, so the child rebinds with its
 * parent. A whole-object change in the child sets bit 0x1 of mDirtyFlags, invalidateAll sets 0x4,
 * and executeBindings clears both before running the child's pending bindings. The clickHandler
 * variable is only stored.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public class FragmentNewLearnBindingImpl extends FragmentNewLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 1 is the included cell, and 2 to 24 are the ids
        // below. setIncludes(0, ...) says the view in slot 0 contains an include of
        // cell_no_internet_connection whose binding belongs in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection"},
            new int[] {1},
            new int[] {R.layout.cell_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_learn_container, 2);
        sViewsWithIds.put(R.id.nsv_learn, 3);
        sViewsWithIds.put(R.id.ll_learn, 4);
        sViewsWithIds.put(R.id.ll_topics, 5);
        sViewsWithIds.put(R.id.tv_picks_title, 6);
        sViewsWithIds.put(R.id.iv_filter, 7);
        sViewsWithIds.put(R.id.rv_topics, 8);
        sViewsWithIds.put(R.id.ll_curated, 9);
        sViewsWithIds.put(R.id.tv_carousel_title, 10);
        sViewsWithIds.put(R.id.cv_carousel, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.ll_wellness, 13);
        sViewsWithIds.put(R.id.tv_wellness_title, 14);
        sViewsWithIds.put(R.id.rv_banner, 15);
        sViewsWithIds.put(R.id.ll_learn_activities, 16);
        sViewsWithIds.put(R.id.rv_learn_activities, 17);
        sViewsWithIds.put(R.id.learn_categories_container, 18);
        sViewsWithIds.put(R.id.frameF411topicss, 19);
        sViewsWithIds.put(R.id.ll_categories_main, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_sub_title, 22);
        sViewsWithIds.put(R.id.recycler_categories, 23);
        sViewsWithIds.put(R.id.btnContinue, 24);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNewLearnBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentNewLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included binding, and its
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[24]
            , (ViewPager2) bindings[11]
            , (FrameLayout) bindings[19]
            , (CellNoInternetConnectionBinding) bindings[1]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[8]
            , (TabLayout) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            );
        // Registers the included binding as a child, so its changes come back as local field 0 and
        // it takes part in this binding's rebinds.
        setContainedBinding(this.inNoInternet);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any bits already set, including 0x1 from
                // onChangeInNoInternet.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both sides are pending for the same pass.
        inNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending when its own flags are clear but the child has work
        // left.
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated variable id of clickHandler
        if (1 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        // Only stores the handler. It sets no dirty bit and requests no rebind.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same owner, so its lifecycle-aware observation follows
        // the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeInNoInternet((CellNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoInternet(CellNoInternetConnectionBinding InNoInternet, int fieldId) {
        // Any other fieldId returns false, so property-level changes in the child do not dirty
        // this binding. For example, fieldId 0 makes mDirtyFlags 0x1 | 0x0 = 0x1 and returns true.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. executeBindingsOn then lets the child
            // apply its own pending bindings within this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inNoInternet);
    }
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll narrows
     * the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
