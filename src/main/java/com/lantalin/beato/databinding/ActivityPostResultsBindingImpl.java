/*
 * Builds the post-results binding from one pass over the inflated tree and keeps it in step with
 * its fourteen nested bindings. The static tables tell mapBindings which slots hold included
 * layouts and which hold views found by id. The constructor casts those slots into the base-class
 * fields and registers each nested binding as contained. A change to field 0 of a nested binding,
 * reported through onFieldChange, sets that binding's own bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all fourteen nested
 * bindings, so a pass over this binding also refreshes every included layout.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantalin.beato.R;

public class ActivityPostResultsBindingImpl extends ActivityPostResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: 0 is the CoordinatorLayout root, 1 the RelativeLayout, 2 to
        // 15 the included layouts, and 16 the bg view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // These are the layouts included directly under slot 0. Names, slot numbers and layout ids
        // are parallel arrays, so the i-th entry of each describes one include; for example,
        // "tag_reading" goes to slot 5 with R.layout.tag_reading. The three arrays must keep the
        // same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"bs_biomarker", "tag_reading", "add_notes", "anyconcern", "feedback_bottom_sheet", "nps_rate_beato", "nps_refer_beato", "bs_save_reading_for", "dialog_title_bottomsheet_share", "bs_biomarker_info", "bs_share_doctor", "bs_bg_trend"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.bs_biomarker, R.layout.tag_reading,
                R.layout.add_notes, R.layout.anyconcern, R.layout.feedback_bottom_sheet,
                R.layout.nps_rate_beato, R.layout.nps_refer_beato, R.layout.bs_save_reading_for,
                R.layout.dialog_title_bottomsheet_share, R.layout.bs_biomarker_info,
                R.layout.bs_share_doctor, R.layout.bs_bg_trend});
        // The toolbar and main content are included inside the RelativeLayout at slot 1, not under
        // the root, which is why they get their own entry.
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar", "in_postreading_main"},
            new int[] {2, 3},
            new int[] {R.layout.new_common_toolbar, R.layout.in_postreading_main});
        // Only bg is found by id. Every other slot comes from the include tables or from the tags
        // on layout views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPostResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match both the IncludedLayouts size and the highest slot number plus one. A
        // smaller count would leave slots 16 or 15 unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPostResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local fields, one per nested binding, matching cases
        // 0 to 13 in onFieldChange. The casts pick slots by the numbers in the static tables: slot
        // 16 becomes bg, slot 2 inToolbar, and slot 0 llMain.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[16]
            , (com.lantalin.beato.databinding.BsBiomarkerBinding) bindings[4]
            , (com.lantalin.beato.databinding.AddNotesBinding) bindings[6]
            , (com.lantalin.beato.databinding.AnyconcernBinding) bindings[7]
            , (com.lantalin.beato.databinding.BsBgTrendBinding) bindings[15]
            , (com.lantalin.beato.databinding.BsBiomarkerInfoBinding) bindings[13]
            , (com.lantalin.beato.databinding.FeedbackBottomSheetBinding) bindings[8]
            , (com.lantalin.beato.databinding.NpsRateBeatoBinding) bindings[9]
            , (com.lantalin.beato.databinding.BsSaveReadingForBinding) bindings[11]
            , (com.lantalin.beato.databinding.TagReadingBinding) bindings[5]
            , (com.lantalin.beato.databinding.NpsReferBeatoBinding) bindings[10]
            , (com.lantalin.beato.databinding.BsShareDoctorBinding) bindings[14]
            , (com.lantalin.beato.databinding.InPostreadingMainBinding) bindings[3]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (com.lantalin.beato.databinding.DialogTitleBottomsheetShareBinding) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Registers each nested binding with this one so that they rebind together. These calls
        // must come after super, because the fields are only set there.
        setContainedBinding(this.bsActivities);
        setContainedBinding(this.bsAddnote);
        setContainedBinding(this.bsAnyconcern);
        setContainedBinding(this.bsBgTrend);
        setContainedBinding(this.bsBiomarkerInfo);
        setContainedBinding(this.bsNps);
        setContainedBinding(this.bsRatenps);
        setContainedBinding(this.bsReadingFor);
        setContainedBinding(this.bsReadingtime);
        setContainedBinding(this.bsRefernps);
        setContainedBinding(this.bsShareDoctor);
        setContainedBinding(this.inMain);
        setContainedBinding(this.inToolbar);
        setContainedBinding(this.includeShareReading);
        // Clears the tags that marked the root and slot 1 during mapping.
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which also runs the bindings of every
        // included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 lies above the bits 0x1 to 0x2000 that the nested-change handlers use. It
                // replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x8000l;
        }
        // Each nested binding is invalidated as well, so the next pass rebinds all fourteen
        // included layouts, not just this binding's own flags.
        inToolbar.invalidateAll();
        inMain.invalidateAll();
        bsActivities.invalidateAll();
        bsReadingtime.invalidateAll();
        bsAddnote.invalidateAll();
        bsAnyconcern.invalidateAll();
        bsNps.invalidateAll();
        bsRatenps.invalidateAll();
        bsRefernps.invalidateAll();
        bsReadingFor.invalidateAll();
        includeShareReading.invalidateAll();
        bsBiomarkerInfo.invalidateAll();
        bsShareDoctor.invalidateAll();
        bsBgTrend.invalidateAll();
        // Called after every flag is set, so the scheduled pass sees all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, under the lock. Only if none are set does it
            // ask the nested bindings, stopping at the first one that reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        if (inMain.hasPendingBindings()) {
            return true;
        }
        if (bsActivities.hasPendingBindings()) {
            return true;
        }
        if (bsReadingtime.hasPendingBindings()) {
            return true;
        }
        if (bsAddnote.hasPendingBindings()) {
            return true;
        }
        if (bsAnyconcern.hasPendingBindings()) {
            return true;
        }
        if (bsNps.hasPendingBindings()) {
            return true;
        }
        if (bsRatenps.hasPendingBindings()) {
            return true;
        }
        if (bsRefernps.hasPendingBindings()) {
            return true;
        }
        if (bsReadingFor.hasPendingBindings()) {
            return true;
        }
        if (includeShareReading.hasPendingBindings()) {
            return true;
        }
        if (bsBiomarkerInfo.hasPendingBindings()) {
            return true;
        }
        if (bsShareDoctor.hasPendingBindings()) {
            return true;
        }
        if (bsBgTrend.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fourteen nested bindings report no pending work.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding variable id of clickHandler
        if (1 == variableId) {
            // The variable is cast without a check, so passing a non-ClickHandler object for id 1
            // throws ClassCastException. A null passes the cast and clears the handler.
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            // Any other id leaves every field untouched and returns false, which tells the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // Stores the handler for getClickHandler to return. No bit in mDirtyFlags changes here.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first and then to each nested binding, so LiveData in
        // any included layout is observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
        inMain.setLifecycleOwner(lifecycleOwner);
        bsActivities.setLifecycleOwner(lifecycleOwner);
        bsReadingtime.setLifecycleOwner(lifecycleOwner);
        bsAddnote.setLifecycleOwner(lifecycleOwner);
        bsAnyconcern.setLifecycleOwner(lifecycleOwner);
        bsNps.setLifecycleOwner(lifecycleOwner);
        bsRatenps.setLifecycleOwner(lifecycleOwner);
        bsRefernps.setLifecycleOwner(lifecycleOwner);
        bsReadingFor.setLifecycleOwner(lifecycleOwner);
        includeShareReading.setLifecycleOwner(lifecycleOwner);
        bsBiomarkerInfo.setLifecycleOwner(lifecycleOwner);
        bsShareDoctor.setLifecycleOwner(lifecycleOwner);
        bsBgTrend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which nested binding changed, in the order of these cases: 0 is
        // bsNps and 13 is bsAnyconcern. Ids outside 0 to 13 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBsNps((com.lantalin.beato.databinding.FeedbackBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeBsReadingFor((com.lantalin.beato.databinding.BsSaveReadingForBinding) object, fieldId);
            case 2 :
                return onChangeBsRefernps((com.lantalin.beato.databinding.NpsReferBeatoBinding) object, fieldId);
            case 3 :
                return onChangeBsShareDoctor((com.lantalin.beato.databinding.BsShareDoctorBinding) object, fieldId);
            case 4 :
                return onChangeBsAddnote((com.lantalin.beato.databinding.AddNotesBinding) object, fieldId);
            case 5 :
                return onChangeBsReadingtime((com.lantalin.beato.databinding.TagReadingBinding) object, fieldId);
            case 6 :
                return onChangeBsBiomarkerInfo((com.lantalin.beato.databinding.BsBiomarkerInfoBinding) object, fieldId);
            case 7 :
                return onChangeIncludeShareReading((com.lantalin.beato.databinding.DialogTitleBottomsheetShareBinding) object, fieldId);
            case 8 :
                return onChangeBsBgTrend((com.lantalin.beato.databinding.BsBgTrendBinding) object, fieldId);
            case 9 :
                return onChangeInToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 10 :
                return onChangeBsRatenps((com.lantalin.beato.databinding.NpsRateBeatoBinding) object, fieldId);
            case 11 :
                return onChangeBsActivities((com.lantalin.beato.databinding.BsBiomarkerBinding) object, fieldId);
            case 12 :
                return onChangeInMain((com.lantalin.beato.databinding.InPostreadingMainBinding) object, fieldId);
            case 13 :
                return onChangeBsAnyconcern((com.lantalin.beato.databinding.AnyconcernBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBsNps(com.lantalin.beato.databinding.FeedbackBottomSheetBinding BsNps, int fieldId) {
        // Only fieldId 0 counts as a change. Any other field id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bits already set by other nested bindings until executeBindings
                    // clears them all. For example, with mDirtyFlags at 0, a field-0 change here
                    // makes it 0x1, and hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsReadingFor(com.lantalin.beato.databinding.BsSaveReadingForBinding BsReadingFor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler owns one bit, doubling from case to case: bsNps 0x1,
                    // bsReadingFor 0x2, bsRefernps 0x4, and so on up to bsAnyconcern 0x2000 for
                    // local field 13. A new nested binding would need the next free bit.
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsRefernps(com.lantalin.beato.databinding.NpsReferBeatoBinding BsRefernps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsShareDoctor(com.lantalin.beato.databinding.BsShareDoctorBinding BsShareDoctor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsAddnote(com.lantalin.beato.databinding.AddNotesBinding BsAddnote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsReadingtime(com.lantalin.beato.databinding.TagReadingBinding BsReadingtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsBiomarkerInfo(com.lantalin.beato.databinding.BsBiomarkerInfoBinding BsBiomarkerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShareReading(com.lantalin.beato.databinding.DialogTitleBottomsheetShareBinding includeShareReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsBgTrend(com.lantalin.beato.databinding.BsBgTrendBinding BsBgTrend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding InToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsRatenps(com.lantalin.beato.databinding.NpsRateBeatoBinding BsRatenps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsActivities(com.lantalin.beato.databinding.BsBiomarkerBinding BsActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMain(com.lantalin.beato.databinding.InPostreadingMainBinding InMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsAnyconcern(com.lantalin.beato.databinding.AnyconcernBinding BsAnyconcern, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2000 is bit 13, the highest nested-binding bit, still below the 0x8000
                    // that invalidateAll uses. If bsAddnote (0x10) had also changed, the flags
                    // would now read 0x2010.
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts, so a nested change that
            // arrives while the passes below run sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The flags are not read before these calls. The work here is to run each nested binding's
        // pending bindings in turn, with the toolbar and main content first.
        executeBindingsOn(inToolbar);
        executeBindingsOn(inMain);
        executeBindingsOn(bsActivities);
        executeBindingsOn(bsReadingtime);
        executeBindingsOn(bsAddnote);
        executeBindingsOn(bsAnyconcern);
        executeBindingsOn(bsNps);
        executeBindingsOn(bsRatenps);
        executeBindingsOn(bsRefernps);
        executeBindingsOn(bsReadingFor);
        executeBindingsOn(includeShareReading);
        executeBindingsOn(bsBiomarkerInfo);
        executeBindingsOn(bsShareDoctor);
        executeBindingsOn(bsBgTrend);
    }
}
