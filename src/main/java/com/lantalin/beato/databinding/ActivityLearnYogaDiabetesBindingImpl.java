/*
 * Fills ActivityLearnYogaDiabetesBinding from a view tree: mapBindings walks the root into ten
 * slots using the include and id tables. The private constructor casts each slot into a parent
 * field and registers the included toolbar as a child. mDirtyFlags, guarded by this, records
 * pending work: toolbar changes set bit 0x1 and invalidateAll sets 0x4. executeBindings only
 * clears the flags and forwards to the toolbar, because no expression here reads the click
 * handler, which setClickHandler merely stores.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class ActivityLearnYogaDiabetesBindingImpl extends ActivityLearnYogaDiabetesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the ViewFlipper (which has no entry in the id table and
        // has its tag cleared below), 5 is the toolbar include, and 2 to 4 and 6 to 9 are the
        // id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar included under the root takes slot 5; the id table skips 5 so the slots
        // don't collide.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {5},
            new int[] {R.layout.new_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.learn_tips_view, 2);
        sViewsWithIds.put(R.id.learn_video_view, 3);
        sViewsWithIds.put(R.id.learn_finish_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.rc_status, 7);
        sViewsWithIds.put(R.id.card_footer_view, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLearnYogaDiabetesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLearnYogaDiabetesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the toolbar; argument order follows the parent constructor, so
        // btnNext comes first, from slot 9.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[5]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBarLearn);
        // The ViewFlipper's mapping tag is cleared as well as the root's.
        this.viewLearnSteps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit in the mapping below.
                mDirtyFlags = 0x4L;
        }
        toolBarLearn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarLearn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler variable; any other id returns false, so the caller knows it
        // was not handled.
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
        // Only stores the handler; no dirty bit is set and no rebind is requested, since
        // executeBindings does not read it.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarLearn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarLearn((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarLearn(com.lantalin.beato.databinding.NewCommonToolbarBinding ToolBarLearn, int fieldId) {
        // Only a whole-object change (field 0) of the toolbar sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before forwarding, so changes made during the pass are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarLearn);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarLearn
        flag 2 (0x4L): null
    flag mapping end*/
}
