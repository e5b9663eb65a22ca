/*
 * Binds the stress-result screen by joining five included layouts (toolbar, stress card,
 * no-internet, article, daily essentials) under one parent binding and passing work on to them.
 * Construction maps the inflated view tree into eight slots, hands the included bindings to the
 * superclass, registers them as contained and then calls invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work to the five
 * children, while mDirtyFlags, guarded by synchronizing on this, records which child reported a
 * change. executeBindings updates no view itself; it only clears the flags and runs the children.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityStressResultBindingImpl extends ActivityStressResultBinding  {

    /**
     * Says which layouts are included under which parent view: slot 0 (the root) holds the toolbar
     * in slot 3, slot 1 holds the stress card and no-internet layouts in slots 4 and 7, and slot 2
     * holds the article and daily-essentials layouts in slots 5 and 6. IncludedLayouts(8) matches
     * the eight slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no plain view is looked up by resource id; each of the eight slots holds either
     * a tagged view (0 to 2) or an included binding (3 to 7).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.new_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"in_stress_card", "no_internet"},
            new int[] {4, 7},
            new int[] {R.layout.in_stress_card,
                R.layout.no_internet});
        sIncludes.setIncludes(2, 
            new String[] {"in_stress_article", "in_ecom_daily_essentails"},
            new int[] {5, 6},
            new int[] {R.layout.in_stress_article,
                R.layout.in_ecom_daily_essentails});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at slot 1, parent of the stress card and no-internet includes; it is kept
     * only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns an eight-element array indexed by slot, which the
     * private constructor then unpacks.
     */
    public ActivityStressResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStressResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields the superclass tracks, one per included binding,
        // matching local ids 0 to 4 in onFieldChange. Each cast must use the slot given in
        // sIncludes; for example bindings[2] is the LinearLayout exposed as llOnline, and
        // bindings[7] is the no-internet binding.
        super(bindingComponent, root, 5
            , (com.lantalin.beato.databinding.InStressArticleBinding) bindings[5]
            , (com.lantalin.beato.databinding.InEcomDailyEssentailsBinding) bindings[6]
            , (com.lantalin.beato.databinding.NoInternetBinding) bindings[7]
            , (com.lantalin.beato.databinding.InStressCardBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[3]
            );
        // Marks each included binding as contained by this one so that their rebind requests are
        // passed up to this parent.
        setContainedBinding(this.inArticle);
        setContainedBinding(this.inEcomm);
        setContainedBinding(this.inNoInternet);
        setContainedBinding(this.inReading);
        this.llOnline.setTag(null);
        // mboundView0 is the root ConstraintLayout at slot 0; like the other tagged views, its
        // mapping tag is cleared right after it is stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Records this binding on the root view so that a later lookup on that view returns it.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags. It replaces that
        // value with the single invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone marks a full refresh, and the per-child
                // bits 0x1 to 0x10 are dropped because each child is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        inReading.invalidateAll();
        inArticle.invalidateAll();
        inEcomm.invalidateAll();
        inNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. When they are zero, the children
        // are asked in order, and the first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (inReading.hasPendingBindings()) {
            return true;
        }
        if (inArticle.hasPendingBindings()) {
            return true;
        }
        if (inEcomm.hasPendingBindings()) {
            return true;
        }
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and its value is cast to ClickHandler, so a non-null object
     * of another type under that id throws ClassCastException. Any other id returns false, telling
     * the caller that the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler. It sets no dirty bit, requests no rebind, and executeBindings does
     * not read it.
     */
    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    /**
     * The superclass call runs first; then the same owner is passed to each of the five children.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        inReading.setLifecycleOwner(lifecycleOwner);
        inArticle.setLifecycleOwner(lifecycleOwner);
        inEcomm.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Passes a change reported for local field localFieldId to the matching handler. The ids run
     * toolbar, no-internet, article, ecom, reading, and each handler sets bit 1 << id, so id 3
     * (inEcomm) sets 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeInArticle((com.lantalin.beato.databinding.InStressArticleBinding) object, fieldId);
            case 3 :
                return onChangeInEcomm((com.lantalin.beato.databinding.InEcomDailyEssentailsBinding) object, fieldId);
            case 4 :
                return onChangeInReading((com.lantalin.beato.databinding.InStressCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change (the whole child changed) sets the toolbar bit 0x1 and returns true;
     * any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the toolbar handler, using bit 0x2 for the no-internet layout.
     */
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.NoInternetBinding InNoInternet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for the article layout.
     */
    private boolean onChangeInArticle(com.lantalin.beato.databinding.InStressArticleBinding InArticle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8 for the daily-essentials layout.
     */
    private boolean onChangeInEcomm(com.lantalin.beato.databinding.InEcomDailyEssentailsBinding InEcomm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x10 for the stress card. This is the highest per-child bit; the
     * invalidate-all bit is 0x40.
     */
    private boolean onChangeInReading(com.lantalin.beato.databinding.InStressCardBinding InReading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all bits before running the children, so a change reported while they run sets a
     * fresh bit and hasPendingBindings still sees it. The children run in the same order used by
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(inReading);
        executeBindingsOn(inArticle);
        executeBindingsOn(inEcomm);
        executeBindingsOn(inNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): inNoInternet
        flag 2 (0x4L): inArticle
        flag 3 (0x8L): inEcomm
        flag 4 (0x10L): inReading
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
