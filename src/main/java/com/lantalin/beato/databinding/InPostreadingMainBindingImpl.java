/*
 * Binds the post-reading main screen: it maps the inflated view tree into 21 slots, holds fifteen
 * included sub-layout bindings, and acts as the container for all of them. The static tables tell
 * the mapper which includes sit under which parent slot and which id-only views get slots. The
 * class's own state is one long of dirty bits. invalidateAll and onFieldChange set it, and
 * executeBindings clears it before running each include's pending bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner, executeBindings and onFieldChange each cover the same
 * fifteen includes, so an added or removed include has to be changed in every one of them.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;

public class InPostreadingMainBindingImpl extends InPostreadingMainBinding  {

    /**
     * Tells mapBindings which slots hold included layouts. 21 is the total slot count. Each
     * setIncludes call names a parent slot, the include tags under it, the slot each include fills
     * and its layout resource. These slot numbers must agree with the bindings[] indices the
     * private constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Parent slot 1 holds two includes, which fill slots 4 and 17. The three arrays line up
        // entry by entry, so the first tag goes with the first slot and the first layout.
        sIncludes.setIncludes(1, 
            new String[] {"in_readingcard", "no_internet"},
            new int[] {4, 17},
            new int[] {com.lantalin.beato.R.layout.in_readingcard,
                com.lantalin.beato.R.layout.no_internet});
        // Parent slot 2 holds twelve includes filling slots 5 through 16 in array order. For
        // example, the third tag, include_diet_markers, lands in slot 7, which the constructor
        // casts to IncludeDietMarkersBinding.
        sIncludes.setIncludes(2, 
            new String[] {"post_result_strip_utilization_layout", "include_banner", "include_diet_markers", "health_coach_guidance", "include_stress_score_card", "include_stress_scored", "include_know_your_reading", "in_scratchcard", "in_articles_videos", "in_ecom_daily_essentails", "in_nps", "in_anyconcerns"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.lantalin.beato.R.layout.post_result_strip_utilization_layout,
                com.lantalin.beato.R.layout.include_banner,
                com.lantalin.beato.R.layout.include_diet_markers,
                com.lantalin.beato.R.layout.health_coach_guidance,
                com.lantalin.beato.R.layout.include_stress_score_card,
                com.lantalin.beato.R.layout.include_stress_scored,
                com.lantalin.beato.R.layout.include_know_your_reading,
                com.lantalin.beato.R.layout.in_scratchcard,
                com.lantalin.beato.R.layout.in_articles_videos,
                com.lantalin.beato.R.layout.in_ecom_daily_essentails,
                com.lantalin.beato.R.layout.in_nps,
                com.lantalin.beato.R.layout.in_anyconcerns});
        // Parent slot 3 holds only the checkout include, in slot 18.
        sIncludes.setIncludes(3, 
            new String[] {"include_checkout_postreading"},
            new int[] {18},
            new int[] {com.lantalin.beato.R.layout.include_checkout_postreading});
        // Views that have an id but no binding tag; the mapper gives them slots 19 and 20, after
        // all tagged views and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.nestedScrollView4, 19);
        sViewsWithIds.put(com.lantalin.beato.R.id.sv_container, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 1 and 3 are parents of includes (see sIncludes) with no field in the base class; they
     * are held here and have their tags cleared in the constructor like the other tagged views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root's view tree once and returns an Object[21] with each view or
     * include binding at its slot number; the private constructor then casts those slots into
     * fields.
     */
    public InPostreadingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private InPostreadingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of locally observed fields, matching the localFieldId cases 0 to 14 in
        // onFieldChange. Each cast depends on the slot numbers in sIncludes and sViewsWithIds; a
        // slot moved in one place but not the other gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 15
            , (com.lantalin.beato.databinding.IncludeCheckoutPostreadingBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lantalin.beato.databinding.InAnyconcernsBinding) bindings[16]
            , (com.lantalin.beato.databinding.InArticlesVideosBinding) bindings[13]
            , (com.lantalin.beato.databinding.IncludeBannerBinding) bindings[6]
            , (com.lantalin.beato.databinding.IncludeDietMarkersBinding) bindings[7]
            , (com.lantalin.beato.databinding.InEcomDailyEssentailsBinding) bindings[14]
            , (com.lantalin.beato.databinding.HealthCoachGuidanceBinding) bindings[8]
            , (com.lantalin.beato.databinding.IncludeKnowYourReadingBinding) bindings[11]
            , (com.lantalin.beato.databinding.PostResultStripUtilizationLayoutBinding) bindings[5]
            , (com.lantalin.beato.databinding.NoInternetBinding) bindings[17]
            , (com.lantalin.beato.databinding.InNpsBinding) bindings[15]
            , (com.lantalin.beato.databinding.InReadingcardBinding) bindings[4]
            , (com.lantalin.beato.databinding.InScratchcardBinding) bindings[12]
            , (com.lantalin.beato.databinding.IncludeStressScoreCardBinding) bindings[9]
            , (com.lantalin.beato.databinding.IncludeStressScoredBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            );
        // The mapper has already read the marker tags on these views, so clearing them leaves the
        // tags free for other use.
        this.clMain.setTag(null);
        // Makes this binding the container of each include, so a rebind requested by an include is
        // routed through this binding.
        setContainedBinding(this.checkout);
        setContainedBinding(this.inAnyConcerns);
        setContainedBinding(this.inArticlesVideos);
        setContainedBinding(this.inBanner);
        setContainedBinding(this.inBiomarkers);
        setContainedBinding(this.inEcomm);
        setContainedBinding(this.inHealthCoachGuidance);
        setContainedBinding(this.inKnowReading);
        setContainedBinding(this.inLowStrips);
        setContainedBinding(this.inNoInternet);
        setContainedBinding(this.inNps);
        setContainedBinding(this.inReading);
        setContainedBinding(this.inScratchcard);
        setContainedBinding(this.inStressCard);
        setContainedBinding(this.inStressScored);
        this.llOnline.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass; the includes are invalidated
        // as part of the same call.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them: 0x10000 is a bit above the fifteen per-include
     * bits 0x1 to 0x4000, and any nonzero value keeps hasPendingBindings true until
     * executeBindings clears it. Each include is invalidated on its own before requestRebind
     * schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        inReading.invalidateAll();
        inLowStrips.invalidateAll();
        inBanner.invalidateAll();
        inBiomarkers.invalidateAll();
        inHealthCoachGuidance.invalidateAll();
        inStressCard.invalidateAll();
        inStressScored.invalidateAll();
        inKnowReading.invalidateAll();
        inScratchcard.invalidateAll();
        inArticlesVideos.invalidateAll();
        inEcomm.invalidateAll();
        inNps.invalidateAll();
        inAnyConcerns.invalidateAll();
        inNoInternet.invalidateAll();
        checkout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then each include in the same order as
     * invalidateAll, and returns true at the first one with work pending; it returns false only
     * when all sixteen bindings are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inReading.hasPendingBindings()) {
            return true;
        }
        if (inLowStrips.hasPendingBindings()) {
            return true;
        }
        if (inBanner.hasPendingBindings()) {
            return true;
        }
        if (inBiomarkers.hasPendingBindings()) {
            return true;
        }
        if (inHealthCoachGuidance.hasPendingBindings()) {
            return true;
        }
        if (inStressCard.hasPendingBindings()) {
            return true;
        }
        if (inStressScored.hasPendingBindings()) {
            return true;
        }
        if (inKnowReading.hasPendingBindings()) {
            return true;
        }
        if (inScratchcard.hasPendingBindings()) {
            return true;
        }
        if (inArticlesVideos.hasPendingBindings()) {
            return true;
        }
        if (inEcomm.hasPendingBindings()) {
            return true;
        }
        if (inNps.hasPendingBindings()) {
            return true;
        }
        if (inAnyConcerns.hasPendingBindings()) {
            return true;
        }
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        if (checkout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and is cast to ClickHandler, so an object of another type
     * throws ClassCastException, and null with id 1 clears the handler. Any other id returns
     * false, telling the caller this layout has no such variable.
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
     * Stores the handler in the inherited field mClickHandler and does nothing else.
     */
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    /**
     * Passes the same owner to the base class and then to every include, so anything observing in
     * an include follows this screen's lifecycle; a null owner is passed down to all of them as
     * well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inReading.setLifecycleOwner(lifecycleOwner);
        inLowStrips.setLifecycleOwner(lifecycleOwner);
        inBanner.setLifecycleOwner(lifecycleOwner);
        inBiomarkers.setLifecycleOwner(lifecycleOwner);
        inHealthCoachGuidance.setLifecycleOwner(lifecycleOwner);
        inStressCard.setLifecycleOwner(lifecycleOwner);
        inStressScored.setLifecycleOwner(lifecycleOwner);
        inKnowReading.setLifecycleOwner(lifecycleOwner);
        inScratchcard.setLifecycleOwner(lifecycleOwner);
        inArticlesVideos.setLifecycleOwner(lifecycleOwner);
        inEcomm.setLifecycleOwner(lifecycleOwner);
        inNps.setLifecycleOwner(lifecycleOwner);
        inAnyConcerns.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
        checkout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in observed local field 0 to 14 to that include's handler, and the case
     * number is the bit position that handler sets. For example, localFieldId 3 goes to
     * onChangeInKnowReading, which ORs in 0x8, that is 1 << 3. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInBanner((com.lantalin.beato.databinding.IncludeBannerBinding) object, fieldId);
            case 1 :
                return onChangeInLowStrips((com.lantalin.beato.databinding.PostResultStripUtilizationLayoutBinding) object, fieldId);
            case 2 :
                return onChangeInStressScored((com.lantalin.beato.databinding.IncludeStressScoredBinding) object, fieldId);
            case 3 :
                return onChangeInKnowReading((com.lantalin.beato.databinding.IncludeKnowYourReadingBinding) object, fieldId);
            case 4 :
                return onChangeInHealthCoachGuidance((com.lantalin.beato.databinding.HealthCoachGuidanceBinding) object, fieldId);
            case 5 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.NoInternetBinding) object, fieldId);
            case 6 :
                return onChangeInScratchcard((com.lantalin.beato.databinding.InScratchcardBinding) object, fieldId);
            case 7 :
                return onChangeInAnyConcerns((com.lantalin.beato.databinding.InAnyconcernsBinding) object, fieldId);
            case 8 :
                return onChangeInStressCard((com.lantalin.beato.databinding.IncludeStressScoreCardBinding) object, fieldId);
            case 9 :
                return onChangeInBiomarkers((com.lantalin.beato.databinding.IncludeDietMarkersBinding) object, fieldId);
            case 10 :
                return onChangeCheckout((com.lantalin.beato.databinding.IncludeCheckoutPostreadingBinding) object, fieldId);
            case 11 :
                return onChangeInArticlesVideos((com.lantalin.beato.databinding.InArticlesVideosBinding) object, fieldId);
            case 12 :
                return onChangeInNps((com.lantalin.beato.databinding.InNpsBinding) object, fieldId);
            case 13 :
                return onChangeInEcomm((com.lantalin.beato.databinding.InEcomDailyEssentailsBinding) object, fieldId);
            case 14 :
                return onChangeInReading((com.lantalin.beato.databinding.InReadingcardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to a whole-object change (fieldId equal to BR._all). It
     * ORs its own bit into mDirtyFlags under the lock and returns true, which makes
     * ViewDataBinding request a rebind. A change to a single field returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeInBanner(com.lantalin.beato.databinding.IncludeBannerBinding InBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to localFieldId 1; each later handler doubles the bit in step with its case
     * number.
     */
    private boolean onChangeInLowStrips(com.lantalin.beato.databinding.PostResultStripUtilizationLayoutBinding InLowStrips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStressScored(com.lantalin.beato.databinding.IncludeStressScoredBinding InStressScored, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInKnowReading(com.lantalin.beato.databinding.IncludeKnowYourReadingBinding InKnowReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHealthCoachGuidance(com.lantalin.beato.databinding.HealthCoachGuidanceBinding InHealthCoachGuidance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.NoInternetBinding InNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInScratchcard(com.lantalin.beato.databinding.InScratchcardBinding InScratchcard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAnyConcerns(com.lantalin.beato.databinding.InAnyconcernsBinding InAnyConcerns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStressCard(com.lantalin.beato.databinding.IncludeStressScoreCardBinding InStressCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInBiomarkers(com.lantalin.beato.databinding.IncludeDietMarkersBinding InBiomarkers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckout(com.lantalin.beato.databinding.IncludeCheckoutPostreadingBinding Checkout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInArticlesVideos(com.lantalin.beato.databinding.InArticlesVideosBinding InArticlesVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInNps(com.lantalin.beato.databinding.InNpsBinding InNps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInEcomm(com.lantalin.beato.databinding.InEcomDailyEssentailsBinding InEcomm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4000 is the highest per-include bit, for localFieldId 14, and stays clear of the 0x10000
     * that invalidateAll uses.
     */
    private boolean onChangeInReading(com.lantalin.beato.databinding.InReadingcardBinding InReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock before any work, so a change that arrives during the pass
     * sets a fresh bit instead of being wiped. No view of this layout holds an expression of its
     * own; the pass only runs the pending bindings of each include, in the same order as
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inReading);
        executeBindingsOn(inLowStrips);
        executeBindingsOn(inBanner);
        executeBindingsOn(inBiomarkers);
        executeBindingsOn(inHealthCoachGuidance);
        executeBindingsOn(inStressCard);
        executeBindingsOn(inStressScored);
        executeBindingsOn(inKnowReading);
        executeBindingsOn(inScratchcard);
        executeBindingsOn(inArticlesVideos);
        executeBindingsOn(inEcomm);
        executeBindingsOn(inNps);
        executeBindingsOn(inAnyConcerns);
        executeBindingsOn(inNoInternet);
        executeBindingsOn(checkout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
