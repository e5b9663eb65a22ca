/*
 * Locates each view of the article-video item once, when it is constructed, and fills the fields
 * declared by its parent. The static tables say where each view lands in a 7-slot array: slot 0 is
 * the root LinearLayout, slot 1 the include_doctor_tip binding, and slots 2 to 6 the views that
 * have ids. mapBindings walks the root to fill that array, and the private constructor casts each
 * slot. The layout has no expressions, so the dirty flag only drives forwarding: invalidation,
 * pending checks, the lifecycle owner and executeBindings all pass through to includeTip.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ItemLearnArticleVideoBindingImpl extends ItemLearnArticleVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings. setIncludes(0, ...) says the include
        // sits under the view in slot 0, with its binding going to slot 1 and inflated from
        // R.layout.include_doctor_tip.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_doctor_tip"},
            new int[] {1},
            new int[] {R.layout.include_doctor_tip});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the array slot the constructor later casts. For example,
        // R.id.ex_video_view goes to slot 2, which becomes exVideoView.
        sViewsWithIds.put(R.id.ex_video_view, 2);
        sViewsWithIds.put(R.id.imgArticleVideoPause, 3);
        sViewsWithIds.put(R.id.imgVideoThumbnail, 4);
        sViewsWithIds.put(R.id.txtArticleDescription, 5);
        sViewsWithIds.put(R.id.txtArticleTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLearnArticleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLearnArticleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The casts must follow the slot numbers
        // in the static tables, so reordering either side swaps the fields or fails a cast.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lantalin.beato.databinding.IncludeDoctorTipBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root, so the root view's tag is cleared here.
        this.mboundView0.setTag(null);
        // Registers includeTip as a child, so its rebinds run as part of this binding's pass
        // instead of on their own.
        setContainedBinding(this.includeTip);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first bind, for the include
        // as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears and other callers set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding too, so both are refreshed in the same pass.
        includeTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending while this binding's own flag is set or while the include still has
        // work, so nested changes are not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused; false tells the caller the
        // variable was not handled.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        includeTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount 0), so no change notice can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the include runs, so an invalidate that arrives during
            // the pass sets it again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing is bound directly here; the only work is running the include's pending bindings.
        executeBindingsOn(includeTip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
