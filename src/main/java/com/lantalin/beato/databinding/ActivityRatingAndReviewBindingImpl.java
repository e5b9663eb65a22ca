/*
 * Binds the rating-and-review screen layout to fields on its parent binding type. A static table
 * maps each view id to a slot in a 44-entry array. mapBindings fills that array from the inflated
 * view tree, and the private constructor passes the slots on to the superclass fields. The layout
 * keeps no variables, so its only state is a dirty-flag word: bit 0 is set when the included
 * toolbar binding reports a change, and bit 1 is set by a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the toolbar child, so
 * the child is invalidated, checked and rebound along with this binding.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;

public class ActivityRatingAndReviewBindingImpl extends ActivityRatingAndReviewBinding {

    /**
     * Holds 44 slots in all. The view in slot 1 (the container cast to ConstraintLayout as inMain)
     * includes new_common_toolbar, and that included layout's binding lands in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar"},
            new int[] {2},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        // Maps view ids to slots 3 through 43. Slot 0 is the root ScrollView, slot 1 the container
        // and slot 2 the toolbar binding, which gives 44 slots counting from 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_one, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_product_image, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_product_title, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_customer_review, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_rating_star, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_rating_count, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_two, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_ratings, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_star_one, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_star_one, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_star_two, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_star_two, 14);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_star_three, 15);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_star_three, 16);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_star_four, 17);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_star_four, 18);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_star_five, 19);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_star_five, 20);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_clear_rating, 21);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_star_condition, 22);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_three, 23);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_add_title, 24);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_add_one_line, 25);
        sViewsWithIds.put(com.lantalin.beato.R.id.et_title, 26);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_title_condition, 27);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_min_title_condition, 28);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_four, 29);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_add_image, 30);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_optional, 31);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_photo, 32);
        sViewsWithIds.put(com.lantalin.beato.R.id.hrScrollView, 33);
        sViewsWithIds.put(com.lantalin.beato.R.id.rv_photos, 34);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_add_photo, 35);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_max_size, 36);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_five, 37);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_review, 38);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_writing_direction, 39);
        sViewsWithIds.put(com.lantalin.beato.R.id.et_review, 40);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_review_condition, 41);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_min_review_condition, 42);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_submit, 43);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public ActivityRatingAndReviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 44 passed to mapBindings must equal the highest slot used plus one, or slot 43
        // (tv_submit) would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityRatingAndReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, which is only the toolbar binding,
        // handled as local id 0 in onFieldChange. The casts must follow the superclass
        // constructor's parameter order, not slot order; for example, the first view passed is
        // slot 37, divider_five.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the tags on the two views this class keeps without an id-based slot once mapping
        // has found them.
        this.inMain.setTag(null);
        // Registers the toolbar as a child binding, so its change notices arrive through
        // onFieldChange.
        setContainedBinding(this.includeToolbar);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last because invalidateAll touches includeToolbar, which must already be assigned
        // by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this, so a change notice cannot slip in
        // between reading and clearing the flags.
        synchronized(this) {
                // Plain assignment rather than OR: any pending toolbar bit is replaced by the
                // full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, then requestRebind schedules executeBindings for this
        // binding.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; failing that, the toolbar's own pending state decides
            // the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so anything it observes follows this screen's
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (the toolbar) exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-binding notice (BR._all) marks bit 0 and reports a change; a notice about a
        // single property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding's execution consists only of running the
        // toolbar's pending bindings.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing: any id and value are accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
