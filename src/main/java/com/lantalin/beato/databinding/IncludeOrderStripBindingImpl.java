/*
 * Wires seven nested child bindings of include_order_strip to their views and keeps them in step
 * with this parent. The static tables tell mapBindings which array slots hold included layouts and
 * which hold plain views with ids, and the constructor then casts those slots into the parent's
 * fields. A 64-bit dirty mask records which children changed, one bit per child plus bit 7 for a
 * full refresh; onFieldChange sets bits, invalidateAll resets them, hasPendingBindings reads them,
 * and executeBindings clears the mask and runs each child's pending bindings. Apart from the
 * children, executeBindings has no work of its own.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class IncludeOrderStripBindingImpl extends IncludeOrderStripBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the root, the inner LinearLayout, seven included layouts and three
        // views with ids; slot indices here must match those passed to mapBindings and read by the
        // constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include at slot 8 sits directly under the root view (slot 0), while the next call
        // places six includes, slots 2 to 7, under the view at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"strips_one_tap_journey"},
            new int[] {8},
            new int[] {R.layout.strips_one_tap_journey});
        // Names, slot indices and layout ids line up position by position, so select_device_toggle
        // goes to slot 2 and in_product_description to slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"select_device_toggle", "strips_selected_item", "strips_section", "strips_extra", "strips_consumption", "in_product_description"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.select_device_toggle,
                R.layout.strips_selected_item,
                R.layout.strips_section,
                R.layout.strips_extra,
                R.layout.strips_consumption,
                R.layout.in_product_description});
        // Views with ids but no binding expressions get fixed slots 9 to 11, which the constructor
        // casts to svParent, tvError and tvPriceDisclaimer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_parent, 9);
        sViewsWithIds.put(R.id.tv_error, 10);
        sViewsWithIds.put(R.id.tv_price_disclaimer, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public IncludeOrderStripBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-element array using the two
        // static tables; the private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeOrderStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, one per child binding, matching the
        // seven ids handled in onFieldChange. The casts pick slots by index, so for example
        // inDevice takes slot 2 and inTotal slot 8.
        super(bindingComponent, root, 7
            , (com.lantalin.beato.databinding.StripsConsumptionBinding) bindings[6]
            , (com.lantalin.beato.databinding.InProductDescriptionBinding) bindings[7]
            , (com.lantalin.beato.databinding.SelectDeviceToggleBinding) bindings[2]
            , (com.lantalin.beato.databinding.StripsExtraBinding) bindings[5]
            , (com.lantalin.beato.databinding.StripsSectionBinding) bindings[4]
            , (com.lantalin.beato.databinding.StripsSelectedItemBinding) bindings[3]
            , (com.lantalin.beato.databinding.StripsOneTapJourneyBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Registering each child marks this binding as its container, so a rebind requested by the
        // child is routed through this parent.
        setContainedBinding(this.inConsumption);
        setContainedBinding(this.inDescription);
        setContainedBinding(this.inDevice);
        setContainedBinding(this.inExtra);
        setContainedBinding(this.inSection);
        setContainedBinding(this.inSelectedItem);
        setContainedBinding(this.inTotal);
        // Clears the view's tag now that mapBindings has located the view, leaving the tag free
        // for other code.
        this.llMain.setTag(null);
        // The LinearLayout at slot 1 holds the six includes and has no public field, so it is kept
        // privately.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // find this instance.
        setRootTag(root);
        // Runs last, after every field is set, because it marks the parent dirty and invalidates
        // each child through those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is the only bit not tied to a child; assigning it replaces any
                // other bits, including the all-ones starting value that the mask holds until the
                // constructor first reaches this call.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated separately since their dirty state lives in their own objects,
        // not in this mask.
        inDevice.invalidateAll();
        inSelectedItem.invalidateAll();
        inSection.invalidateAll();
        inExtra.invalidateAll();
        inConsumption.invalidateAll();
        inDescription.invalidateAll();
        inTotal.invalidateAll();
        // Schedules a rebind pass rather than running the bindings on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including child bits left by onFieldChange, counts as pending; after that
            // each child is asked in turn and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inDevice.hasPendingBindings()) {
            return true;
        }
        if (inSelectedItem.hasPendingBindings()) {
            return true;
        }
        if (inSection.hasPendingBindings()) {
            return true;
        }
        if (inExtra.hasPendingBindings()) {
            return true;
        }
        if (inConsumption.hasPendingBindings()) {
            return true;
        }
        if (inDescription.hasPendingBindings()) {
            return true;
        }
        if (inTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: variableId and variable are ignored and true is returned for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child so they all follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inDevice.setLifecycleOwner(lifecycleOwner);
        inSelectedItem.setLifecycleOwner(lifecycleOwner);
        inSection.setLifecycleOwner(lifecycleOwner);
        inExtra.setLifecycleOwner(lifecycleOwner);
        inConsumption.setLifecycleOwner(lifecycleOwner);
        inDescription.setLifecycleOwner(lifecycleOwner);
        inTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under; ids 0 to 6 map to the children in
        // the same order as the dirty-flag bits, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInDevice((com.lantalin.beato.databinding.SelectDeviceToggleBinding) object, fieldId);
            case 1 :
                return onChangeInDescription((com.lantalin.beato.databinding.InProductDescriptionBinding) object, fieldId);
            case 2 :
                return onChangeInTotal((com.lantalin.beato.databinding.StripsOneTapJourneyBinding) object, fieldId);
            case 3 :
                return onChangeInConsumption((com.lantalin.beato.databinding.StripsConsumptionBinding) object, fieldId);
            case 4 :
                return onChangeInExtra((com.lantalin.beato.databinding.StripsExtraBinding) object, fieldId);
            case 5 :
                return onChangeInSelectedItem((com.lantalin.beato.databinding.StripsSelectedItemBinding) object, fieldId);
            case 6 :
                return onChangeInSection((com.lantalin.beato.databinding.StripsSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInDevice(com.lantalin.beato.databinding.SelectDeviceToggleBinding InDevice, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets a bit; a report for any single field
        // id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDescription(com.lantalin.beato.databinding.InProductDescriptionBinding InDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTotal(com.lantalin.beato.databinding.StripsOneTapJourneyBinding InTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInConsumption(com.lantalin.beato.databinding.StripsConsumptionBinding InConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInExtra(com.lantalin.beato.databinding.StripsExtraBinding InExtra, int fieldId) {
        // Example: with the mask at 0x80, a BR._all report from inExtra makes it 0x80 | 0x10 =
        // 0x90, and hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSelectedItem(com.lantalin.beato.databinding.StripsSelectedItemBinding InSelectedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSection(com.lantalin.beato.databinding.StripsSectionBinding InSection, int fieldId) {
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
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each child runs only its own pending work; the order matches invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(inDevice);
        executeBindingsOn(inSelectedItem);
        executeBindingsOn(inSection);
        executeBindingsOn(inExtra);
        executeBindingsOn(inConsumption);
        executeBindingsOn(inDescription);
        executeBindingsOn(inTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inDevice
        flag 1 (0x2L): inDescription
        flag 2 (0x4L): inTotal
        flag 3 (0x8L): inConsumption
        flag 4 (0x10L): inExtra
        flag 5 (0x20L): inSelectedItem
        flag 6 (0x40L): inSection
        flag 7 (0x80L): null
    flag mapping end*/
}
