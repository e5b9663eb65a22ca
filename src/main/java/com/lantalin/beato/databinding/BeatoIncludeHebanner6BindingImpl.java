/*
 * Concrete binding for beato_include_hebanner6, whose root is a CardView. mapBindings fills a
 * three-slot array: slot 0 is the root, slot 1 the slider and slot 2 the indicator. The private
 * constructor passes slots 1 and 2 up and keeps the root in mboundView0. The single dirty bit in
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * all under the object lock.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class BeatoIncludeHebanner6BindingImpl extends BeatoIncludeHebanner6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: image_slider at 1 becomes
        // imageSlider, and indicator at 2 becomes indicator.
        sViewsWithIds.put(R.id.image_slider, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BeatoIncludeHebanner6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BeatoIncludeHebanner6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.smarteist.autoimageslider.SliderView) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag used to find the root. setRootTag then stores this binding on root so
        // bind() on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 over the all-ones initial value and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
