/*
 * Binds the new care card layout. mapBindings fills a nine-slot array from the inflated tree, with
 * the included care program's binding in slot 1 and seven views in slots 2 to 8. The child binding
 * is registered as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on it, so parent and child refresh together. The click handler is
 * stored and announced through BR.clickHandler under dirty bit 0x1, while a full invalidation uses
 * bit 0x2.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class IncludeNewCareCardBindingImpl extends IncludeNewCareCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is a direct child of the root in slot 0 and gets slot 1. IncludedLayouts is
        // sized 9 to match the mapping array.
        sIncludes.setIncludes(0, 
            new String[] {"new_home_care_program"},
            new int[] {1},
            new int[] {R.layout.new_home_care_program});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvInactiveCard, 2);
        sViewsWithIds.put(R.id.cvJoinCare, 3);
        sViewsWithIds.put(R.id.jcCareIcon, 4);
        sViewsWithIds.put(R.id.tvInActiveTitle, 5);
        sViewsWithIds.put(R.id.tvJoinDescription, 6);
        sViewsWithIds.put(R.id.tvJoinTitle, 7);
        // The seven ids fill slots 2 to 8, right after the include's slot.
        sViewsWithIds.put(R.id.tvPlanDescription, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeNewCareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeNewCareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in argument order: the two cards come from slots 2 and 3, then the
        // included binding from slot 1, then slots 4 to 8.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.lantalin.beato.databinding.NewHomeCareProgramBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this, the child would not rebind as part of this binding's passes.
        setContainedBinding(this.includeNewCareProgram);
        setRootTag(root);
        // The dirty field is all ones when its initializer runs after super returns. This call
        // narrows it to 0x2 and also invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeNewCareProgram.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: if this binding's flags are 0 but a change is queued in the care program
        // binding, this still returns true.
        if (includeNewCareProgram.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the new handler before the rebind is requested.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so it follows the same lifecycle as the card.
        includeNewCareProgram.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's flags under the lock, then runs any pending bindings of the care
        // program in the same pass.
        executeBindingsOn(includeNewCareProgram);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
