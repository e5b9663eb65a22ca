/*
 * Builds the concrete binding for the search layout, which includes two layouts as nested
 * bindings. mapBindings fills a thirteen-slot array, and the private constructor casts the slots
 * into the parent's fields and adopts both children. Every lifecycle override visits learnSearch
 * before searchToolBar. mDirtyFlags is guarded by the object's lock, while the children keep their
 * own flags.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivityLearnSearchBindingImpl extends ActivityLearnSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 for the root, 1 and 2 for the two includes, and 3 through 12 for the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both include tags sit directly inside the root (index 0). include_learn_search resolves
        // to slot 1 and new_common_toolbar to slot 2, each inflated from its paired layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_learn_search", "new_common_toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.include_learn_search, R.layout.new_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.llLearnSearchRv, 4);
        sViewsWithIds.put(R.id.nsLearnSearch, 5);
        // The resource name pb_loader differs from the field pbLoader; slot 6 and its cast decide
        // which field gets the view.
        sViewsWithIds.put(R.id.pb_loader, 6);
        sViewsWithIds.put(R.id.rvActivities, 7);
        sViewsWithIds.put(R.id.rvHistory, 8);
        sViewsWithIds.put(R.id.rvLearnSearchTag, 9);
        sViewsWithIds.put(R.id.rvSuggestion, 10);
        sViewsWithIds.put(R.id.tvHeading, 11);
        sViewsWithIds.put(R.id.tvHistory, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLearnSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLearnSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so learnSearch from slot 1 comes second and
        // searchToolBar from slot 2 comes tenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.lantalin.beato.databinding.IncludeLearnSearchBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both children as contained, so their rebinds run through this binding's pass.
        setContainedBinding(this.learnSearch);
        setContainedBinding(this.searchToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        learnSearch.invalidateAll();
        searchToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // One source of pending work is enough, so the checks stop at the first hit: own flags,
        // then learnSearch, then searchToolBar.
        if (learnSearch.hasPendingBindings()) {
            return true;
        }
        if (searchToolBar.hasPendingBindings()) {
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
        // Forwards the same owner to both children.
        learnSearch.setLifecycleOwner(lifecycleOwner);
        searchToolBar.setLifecycleOwner(lifecycleOwner);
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
        // The children rebind after this binding's flags clear, learnSearch first.
        executeBindingsOn(learnSearch);
        executeBindingsOn(searchToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
