/*
 * Builds the trending item from three included article layouts and keeps their bindings as
 * children. mapBindings fills a 4-slot array: slot 0 is the root LinearLayout, and slots 1 to 3
 * hold the bindings of item_learn_article_bottom, item_learn_article_right and
 * item_learn_article_video; no views are mapped by id alone. This class binds nothing itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * three children, so work inside any include runs in this binding's pass.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ItemLearnTrendingBindingImpl extends ItemLearnTrendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root and the three includes. setIncludes(0, ...) places all three under
        // the root in slot 0, with their bindings going to slots 1, 2 and 3 in list order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_learn_article_bottom", "item_learn_article_right", "item_learn_article_video"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_learn_article_bottom, R.layout.item_learn_article_right, R.layout.item_learn_article_video});
        // Null because every mapped child is an include and none is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLearnTrendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLearnTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: slot 1 goes to include3, slot 2 to include4 and slot 3 to
        // include5.
        super(bindingComponent, root, 0
            , (com.lantalin.beato.databinding.ItemLearnArticleBottomBinding) bindings[1]
            , (com.lantalin.beato.databinding.ItemLearnArticleRightBinding) bindings[2]
            , (com.lantalin.beato.databinding.ItemLearnArticleVideoBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is registered as a contained binding, so its rebinds run from this parent's
        // pass.
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setRootTag(root);
        // The flag is set to 0x1 and all three children are invalidated too, so the first pass
        // binds them as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated along with the parent, so a full refresh reaches every include.
        include3.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked one at a time and the first with work returns true; the result is
        // false only when the parent and all three children are clean.
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables and forwards none to the includes, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to each include so their observers follow the same owner.
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidate during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in include order.
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
