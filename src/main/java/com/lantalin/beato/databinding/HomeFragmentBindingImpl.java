/*
 * Binds the home_fragment layout. Its constructor runs mapBindings over the inflated tree, casts
 * each slot to the type the parent constructor expects, makes this binding the container of every
 * include and marks everything dirty. An include reports a change through onFieldChange, which
 * sets that include's bit in mDirtyFlags. executeBindings then clears the flags and runs each
 * include's own bindings, setting no view property itself. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to all 19 includes, and every method touches mDirtyFlags only
 * inside synchronized(this).
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

/**
 * Wires the 19 included layouts and eight id-bearing views of home_fragment. Each include is
 * tracked by one bit of mDirtyFlags, so a change in any of them can schedule a rebind here.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * This table is built once and shared by every instance. mapBindings reads it to learn which
     * child of which container is an include and which layout to bind that child with.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total number of slots in the bindings array. Slots 0 and 1 are the two
        // containers, 2–20 the includes, and 21–28 the views with ids. It must equal the 29 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Container slot 0 holds one include, cell_delivery, which lands in slot 20. The three
        // arrays are parallel, so the tag, slot and layout at the same index belong together.
        sIncludes.setIncludes(0, 
            new String[] {"cell_delivery"},
            new int[] {20},
            new int[] {R.layout.cell_delivery});
        // Container slot 1 holds the other 18 includes, in slots 2 to 19. Reordering one array
        // without the others would hand a binding of the wrong type to a cast in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"beato_include_hebanner1", "blood_glucose_card", "first_time_blood_glucose_card", "include_lifestyle_score", "include_new_care_card", "new_banner", "custom_banner_slider", "beato_include_hebanner2", "beato_include_hebanner3", "in_diabetes", "health_trek_no_goal", "health_trek_goal", "referearnlayout", "beato_include_hebanner4", "beato_include_banner", "beato_recommended_product", "beato_include_hebanner6", "cell_no_internet_connection"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.beato_include_hebanner1, R.layout.blood_glucose_card, R.layout.first_time_blood_glucose_card,
                R.layout.include_lifestyle_score, R.layout.include_new_care_card, R.layout.new_banner,
                R.layout.custom_banner_slider, R.layout.beato_include_hebanner2, R.layout.beato_include_hebanner3,
                R.layout.in_diabetes, R.layout.health_trek_no_goal, R.layout.health_trek_goal,
                R.layout.referearnlayout, R.layout.beato_include_hebanner4, R.layout.beato_include_banner,
                R.layout.beato_recommended_product, R.layout.beato_include_hebanner6,
                R.layout.cell_no_internet_connection});
        // Plain-id views take the slots after the includes, 21 to 28. Each slot number appears
        // only once across both tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 21);
        sViewsWithIds.put(R.id.cl_snackbar, 22);
        sViewsWithIds.put(R.id.tv_msg, 23);
        sViewsWithIds.put(R.id.iv_cancel_msg, 24);
        sViewsWithIds.put(R.id.ivBanner2, 25);
        sViewsWithIds.put(R.id.ivBanner1, 26);
        sViewsWithIds.put(R.id.rv_care, 27);
        sViewsWithIds.put(R.id.btn_care_subscription, 28);
    }
    /**
     * The root RelativeLayout from slot 0. The parent class has no public field for it, and it is
     * kept here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayout from slot 1, which contains 18 of the includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 29-entry array, placing containers, include
        // bindings and id views at the slots set in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 here is the count of observable local fields, matching the 19 cases of
        // onFieldChange. Each cast picks its slot by number. For example, clSnackbar takes slot 22
        // because R.id.cl_snackbar was put at 22, and inDelivered takes slot 20, the cell_delivery
        // include in container 0.
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.lantalin.beato.databinding.CustomBannerSliderBinding) bindings[8]
            , (com.lantalin.beato.databinding.IncludeLifestyleScoreBinding) bindings[5]
            , (com.lantalin.beato.databinding.IncludeNewCareCardBinding) bindings[6]
            , (com.lantalin.beato.databinding.CellDeliveryBinding) bindings[20]
            , (com.lantalin.beato.databinding.InDiabetesBinding) bindings[11]
            , (com.lantalin.beato.databinding.BeatoIncludeHebanner1Binding) bindings[2]
            , (com.lantalin.beato.databinding.BeatoIncludeHebanner2Binding) bindings[9]
            , (com.lantalin.beato.databinding.BeatoIncludeHebanner3Binding) bindings[10]
            , (com.lantalin.beato.databinding.BeatoIncludeHebanner4Binding) bindings[15]
            , (com.lantalin.beato.databinding.NewBannerBinding) bindings[7]
            , (com.lantalin.beato.databinding.BeatoIncludeHebanner6Binding) bindings[18]
            , (com.lantalin.beato.databinding.HealthTrekGoalBinding) bindings[13]
            , (com.lantalin.beato.databinding.HealthTrekNoGoalBinding) bindings[12]
            , (com.lantalin.beato.databinding.BeatoIncludeBannerBinding) bindings[16]
            , (com.lantalin.beato.databinding.FirstTimeBloodGlucoseCardBinding) bindings[4]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[19]
            , (com.lantalin.beato.databinding.BeatoRecommendedProductBinding) bindings[17]
            , (com.lantalin.beato.databinding.BloodGlucoseCardBinding) bindings[3]
            , (com.lantalin.beato.databinding.ReferearnlayoutBinding) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[28]
            );
        // This makes this binding the container of each include, so their rebind requests are
        // carried out through this binding's pass rather than scheduled on their own.
        setContainedBinding(this.inBanner);
        setContainedBinding(this.inBpWeight);
        setContainedBinding(this.inCareProgram);
        setContainedBinding(this.inDelivered);
        setContainedBinding(this.inDiabetes);
        setContainedBinding(this.inHe1);
        setContainedBinding(this.inHe2);
        setContainedBinding(this.inHe3);
        setContainedBinding(this.inHe4);
        setContainedBinding(this.inHe5);
        setContainedBinding(this.inHe6);
        setContainedBinding(this.inHealthTrekGoalCard);
        setContainedBinding(this.inHealthTrekNoGoalCard);
        setContainedBinding(this.inHome1);
        setContainedBinding(this.inHowToUse);
        setContainedBinding(this.inNoInternet);
        setContainedBinding(this.inProducts);
        setContainedBinding(this.inReadingExist);
        setContainedBinding(this.inReferEarn);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the view, which is not needed once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, which is what DataBindingUtil.getBinding(root) reads.
        setRootTag(root);
        // This must come after every field is assigned, because invalidateAll dereferences each
        // include field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit above the per-include bits, 0x1 to 0x40000, is enough here. Any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x100000L;
        }
        // Each include is invalidated as well, so the next pass refreshes all of their content
        // too.
        inHe1.invalidateAll();
        inReadingExist.invalidateAll();
        inHowToUse.invalidateAll();
        inBpWeight.invalidateAll();
        inCareProgram.invalidateAll();
        inHe5.invalidateAll();
        inBanner.invalidateAll();
        inHe2.invalidateAll();
        inHe3.invalidateAll();
        inDiabetes.invalidateAll();
        inHealthTrekNoGoalCard.invalidateAll();
        inHealthTrekGoalCard.invalidateAll();
        inReferEarn.invalidateAll();
        inHe4.invalidateAll();
        inHome1.invalidateAll();
        inProducts.invalidateAll();
        inHe6.invalidateAll();
        inNoInternet.invalidateAll();
        inDelivered.invalidateAll();
        // This schedules a binding pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock, and the includes are checked outside it. The
            // first include found pending ends the scan, so false means none of the 20 sources has
            // anything pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inHe1.hasPendingBindings()) {
            return true;
        }
        if (inReadingExist.hasPendingBindings()) {
            return true;
        }
        if (inHowToUse.hasPendingBindings()) {
            return true;
        }
        if (inBpWeight.hasPendingBindings()) {
            return true;
        }
        if (inCareProgram.hasPendingBindings()) {
            return true;
        }
        if (inHe5.hasPendingBindings()) {
            return true;
        }
        if (inBanner.hasPendingBindings()) {
            return true;
        }
        if (inHe2.hasPendingBindings()) {
            return true;
        }
        if (inHe3.hasPendingBindings()) {
            return true;
        }
        if (inDiabetes.hasPendingBindings()) {
            return true;
        }
        if (inHealthTrekNoGoalCard.hasPendingBindings()) {
            return true;
        }
        if (inHealthTrekGoalCard.hasPendingBindings()) {
            return true;
        }
        if (inReferEarn.hasPendingBindings()) {
            return true;
        }
        if (inHe4.hasPendingBindings()) {
            return true;
        }
        if (inHome1.hasPendingBindings()) {
            return true;
        }
        if (inProducts.hasPendingBindings()) {
            return true;
        }
        if (inHe6.hasPendingBindings()) {
            return true;
        }
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        if (inDelivered.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the clickHandler variable
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            // An unknown id returns false, which tells the caller that this layout declares no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // Only stores the handler. No dirty bit is set and executeBindings reads no field, so this
        // call on its own triggers no rebind.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so any LiveData used in their own expressions
        // is observed under that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inHe1.setLifecycleOwner(lifecycleOwner);
        inReadingExist.setLifecycleOwner(lifecycleOwner);
        inHowToUse.setLifecycleOwner(lifecycleOwner);
        inBpWeight.setLifecycleOwner(lifecycleOwner);
        inCareProgram.setLifecycleOwner(lifecycleOwner);
        inHe5.setLifecycleOwner(lifecycleOwner);
        inBanner.setLifecycleOwner(lifecycleOwner);
        inHe2.setLifecycleOwner(lifecycleOwner);
        inHe3.setLifecycleOwner(lifecycleOwner);
        inDiabetes.setLifecycleOwner(lifecycleOwner);
        inHealthTrekNoGoalCard.setLifecycleOwner(lifecycleOwner);
        inHealthTrekGoalCard.setLifecycleOwner(lifecycleOwner);
        inReferEarn.setLifecycleOwner(lifecycleOwner);
        inHe4.setLifecycleOwner(lifecycleOwner);
        inHome1.setLifecycleOwner(lifecycleOwner);
        inProducts.setLifecycleOwner(lifecycleOwner);
        inHe6.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
        inDelivered.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n of mDirtyFlags. For example, id 4 is inDelivered and
        // sets 0x10, and id 18 is inHe1 and sets 0x40000. An id outside 0 to 18 falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInBanner((com.lantalin.beato.databinding.CustomBannerSliderBinding) object, fieldId);
            case 1 :
                return onChangeInHe6((com.lantalin.beato.databinding.BeatoIncludeHebanner6Binding) object, fieldId);
            case 2 :
                return onChangeInReferEarn((com.lantalin.beato.databinding.ReferearnlayoutBinding) object, fieldId);
            case 3 :
                return onChangeInDiabetes((com.lantalin.beato.databinding.InDiabetesBinding) object, fieldId);
            case 4 :
                return onChangeInDelivered((com.lantalin.beato.databinding.CellDeliveryBinding) object, fieldId);
            case 5 :
                return onChangeInHe2((com.lantalin.beato.databinding.BeatoIncludeHebanner2Binding) object, fieldId);
            case 6 :
                return onChangeInHe4((com.lantalin.beato.databinding.BeatoIncludeHebanner4Binding) object, fieldId);
            case 7 :
                return onChangeInProducts((com.lantalin.beato.databinding.BeatoRecommendedProductBinding) object, fieldId);
            case 8 :
                return onChangeInBpWeight((com.lantalin.beato.databinding.IncludeLifestyleScoreBinding) object, fieldId);
            case 9 :
                return onChangeInHome1((com.lantalin.beato.databinding.BeatoIncludeBannerBinding) object, fieldId);
            case 10 :
                return onChangeInHowToUse((com.lantalin.beato.databinding.FirstTimeBloodGlucoseCardBinding) object, fieldId);
            case 11 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
            case 12 :
                return onChangeInHe3((com.lantalin.beato.databinding.BeatoIncludeHebanner3Binding) object, fieldId);
            case 13 :
                return onChangeInHealthTrekNoGoalCard((com.lantalin.beato.databinding.HealthTrekNoGoalBinding) object, fieldId);
            case 14 :
                return onChangeInReadingExist((com.lantalin.beato.databinding.BloodGlucoseCardBinding) object, fieldId);
            case 15 :
                return onChangeInHe5((com.lantalin.beato.databinding.NewBannerBinding) object, fieldId);
            case 16 :
                return onChangeInCareProgram((com.lantalin.beato.databinding.IncludeNewCareCardBinding) object, fieldId);
            case 17 :
                return onChangeInHealthTrekGoalCard((com.lantalin.beato.databinding.HealthTrekGoalBinding) object, fieldId);
            case 18 :
                return onChangeInHe1((com.lantalin.beato.databinding.BeatoIncludeHebanner1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBanner(CustomBannerSliderBinding inBanner, int fieldId) {
        // Only BR._all, which signals that the whole included binding changed, marks the bit. Any
        // other field id returns false, so nothing is recorded for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 belongs to inBanner because its local field id is 0. Returning true
                    // tells the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHe6(BeatoIncludeHebanner6Binding inHe6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInReferEarn(ReferearnlayoutBinding inReferEarn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDiabetes(InDiabetesBinding inDiabetes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDelivered(CellDeliveryBinding inDelivered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHe2(BeatoIncludeHebanner2Binding inHe2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 (0x20) pairs with local field id 5. The same id-to-bit rule holds for
                    // every onChange method here.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHe4(BeatoIncludeHebanner4Binding inHe4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInProducts(BeatoRecommendedProductBinding inProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInBpWeight(IncludeLifestyleScoreBinding inBpWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 (0x100) pairs with local field id 8, which is inBpWeight.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHome1(BeatoIncludeBannerBinding inHome1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHowToUse(FirstTimeBloodGlucoseCardBinding inHowToUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInNoInternet(CellNoInternetConnectionBinding inNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHe3(BeatoIncludeHebanner3Binding inHe3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHealthTrekNoGoalCard(HealthTrekNoGoalBinding inHealthTrekNoGoalCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInReadingExist(BloodGlucoseCardBinding inReadingExist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHe5(NewBannerBinding inHe5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCareProgram(IncludeNewCareCardBinding inCareProgram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHealthTrekGoalCard(HealthTrekGoalBinding inHealthTrekGoalCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHe1(BeatoIncludeHebanner1Binding inHe1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 18 (0x40000) is the highest per-include bit. The 0x100000 used by
                    // invalidateAll sits above it.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run. A change reported
            // during the pass then sets a new bit, which leads to another pass instead of being
            // wiped out by this reset.
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings here. The order matches invalidateAll, not
        // the flag bit numbers.
        executeBindingsOn(inHe1);
        executeBindingsOn(inReadingExist);
        executeBindingsOn(inHowToUse);
        executeBindingsOn(inBpWeight);
        executeBindingsOn(inCareProgram);
        executeBindingsOn(inHe5);
        executeBindingsOn(inBanner);
        executeBindingsOn(inHe2);
        executeBindingsOn(inHe3);
        executeBindingsOn(inDiabetes);
        executeBindingsOn(inHealthTrekNoGoalCard);
        executeBindingsOn(inHealthTrekGoalCard);
        executeBindingsOn(inReferEarn);
        executeBindingsOn(inHe4);
        executeBindingsOn(inHome1);
        executeBindingsOn(inProducts);
        executeBindingsOn(inHe6);
        executeBindingsOn(inNoInternet);
        executeBindingsOn(inDelivered);
    }
    /**
     * This all-ones start value is replaced by 0x100000 when the constructor calls invalidateAll.
     * After that, bits 0 to 18 follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inBanner
        flag 1 (0x2L): inHe6
        flag 2 (0x4L): inReferEarn
        flag 3 (0x8L): inDiabetes
        flag 4 (0x10L): inDelivered
        flag 5 (0x20L): inHe2
        flag 6 (0x40L): inHe4
        flag 7 (0x80L): inProducts
        flag 8 (0x100L): inBpWeight
        flag 9 (0x200L): inHome1
        flag 10 (0x400L): inHowToUse
        flag 11 (0x800L): inNoInternet
        flag 12 (0x1000L): inHe3
        flag 13 (0x2000L): inHealthTrekNoGoalCard
        flag 14 (0x4000L): inReadingExist
        flag 15 (0x8000L): inHe5
        flag 16 (0x10000L): inCareProgram
        flag 17 (0x20000L): inHealthTrekGoalCard
        flag 18 (0x40000L): inHe1
    flag mapping end*/
}
