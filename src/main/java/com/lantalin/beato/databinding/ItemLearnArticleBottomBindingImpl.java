/*
 * Binds the article-bottom item, whose layout includes include_doctor_tip as a child binding. The
 * constructor maps the root, four views with ids and the included binding into one array, then
 * registers the child. After that, invalidateAll, hasPendingBindings and executeBindings handle
 * this binding's own dirty flag and then forward to inTips; setLifecycleOwner forwards as well, so
 * the two stay in step.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ItemLearnArticleBottomBindingImpl extends ItemLearnArticleBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the mapped array. The include is recorded under the view at index 0,
        // the root, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_doctor_tip"},
            new int[] {1},
            new int[] {R.layout.include_doctor_tip});
        sViewsWithIds = new SparseIntArray();
        // Views with ids start at slot 2 because slot 1 already holds the included binding.
        sViewsWithIds.put(R.id.btnArticle, 2);
        sViewsWithIds.put(R.id.imgArticleMain, 3);
        sViewsWithIds.put(R.id.txtArticleDescription, 4);
        sViewsWithIds.put(R.id.txtArticleTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLearnArticleBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLearnArticleBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lantalin.beato.databinding.IncludeDoctorTipBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links inTips to this binding as its contained child before the first invalidate.
        setContainedBinding(this.inTips);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so its views are refreshed in the same rebind.
        inTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding may be clean while the child still has work; that child work also counts as
        // pending.
        if (inTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the child is not left without one.
        inTips.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after this binding's flag is cleared; the child keeps
        // and clears its own flag.
        executeBindingsOn(inTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
