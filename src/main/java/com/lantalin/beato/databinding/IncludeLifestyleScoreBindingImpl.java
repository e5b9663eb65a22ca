/*
 * Binds a horizontally scrolling panel of ten clickable CardViews, along with their image and text
 * views, and forwards every card click to one shared ClickHandler. The constructor collects 93
 * views through mapBindings and hands them to the superclass. It then creates ten listeners with
 * source ids 1 to 10 and calls invalidateAll, so the first executeBindings pass attaches one
 * listener to each card. A click comes back through _internalCallbackOnClick, which reads the
 * handler current at that moment. mDirtyFlags, read and written under synchronized(this), is the
 * state shared by setClickHandler, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

/**
 * Each listener built in the constructor receives this instance and a source id, and clicks return
 * here through _internalCallbackOnClick with that id.
 */
public class IncludeLifestyleScoreBindingImpl extends IncludeLifestyleScoreBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound in this layout, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array and fills slots 11 to 92. Slots 0 to 10 are not
     * listed, so mapBindings fills them from the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id tv_health lands in bindings[11], which the constructor
        // later passes on as a TextView.
        sViewsWithIds.put(R.id.tv_health, 11);
        sViewsWithIds.put(2131365363, 12);
        sViewsWithIds.put(R.id.view_life_status, 13);
        sViewsWithIds.put(R.id.img_life_style, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_life_style_title, 16);
        sViewsWithIds.put(R.id.tv_life_style_calculate, 17);
        sViewsWithIds.put(R.id.view_life_status_calculate, 18);
        sViewsWithIds.put(R.id.view_life_status_vertical, 19);
        sViewsWithIds.put(R.id.img_score, 20);
        sViewsWithIds.put(R.id.tv_score, 21);
        sViewsWithIds.put(R.id.tv_score_value, 22);
        sViewsWithIds.put(R.id.img_status, 23);
        sViewsWithIds.put(R.id.tv_status, 24);
        sViewsWithIds.put(R.id.tv_status_value, 25);
        sViewsWithIds.put(R.id.tv_wellfy, 26);
        sViewsWithIds.put(R.id.tv_upgrade_wellfy, 27);
        sViewsWithIds.put(R.id.view_wellfy, 28);
        sViewsWithIds.put(R.id.img_wellfy, 29);
        sViewsWithIds.put(R.id.tv_title_wellfy, 30);
        sViewsWithIds.put(R.id.tv_wellfy_title, 31);
        sViewsWithIds.put(R.id.tv_wellfy_upgrade, 32);
        sViewsWithIds.put(R.id.view_wellfy_calculate, 33);
        sViewsWithIds.put(R.id.view_wellfy_vertical, 34);
        sViewsWithIds.put(R.id.img_heart, 35);
        sViewsWithIds.put(R.id.tv_heart, 36);
        sViewsWithIds.put(R.id.tv_heart_value, 37);
        sViewsWithIds.put(R.id.tv_heart_unit, 38);
        sViewsWithIds.put(R.id.img_stress, 39);
        sViewsWithIds.put(R.id.tv_stress, 40);
        sViewsWithIds.put(R.id.tv_stress_value, 41);
        sViewsWithIds.put(R.id.tv_bp, 42);
        sViewsWithIds.put(R.id.tv_upgrade_bp, 43);
        sViewsWithIds.put(R.id.view_bp, 44);
        sViewsWithIds.put(R.id.img_bp, 45);
        sViewsWithIds.put(R.id.tv_title_bp, 46);
        sViewsWithIds.put(R.id.tv_blood_pressure_title, 47);
        sViewsWithIds.put(R.id.tv_bp_upgrade, 48);
        sViewsWithIds.put(R.id.view_bp_calculate, 49);
        sViewsWithIds.put(R.id.view_bp_vertical, 50);
        sViewsWithIds.put(R.id.img_systolic, 51);
        sViewsWithIds.put(R.id.tv_systolic, 52);
        sViewsWithIds.put(R.id.tv_systolic_value, 53);
        sViewsWithIds.put(R.id.tv_systolic_unit, 54);
        sViewsWithIds.put(R.id.img_diastolic, 55);
        sViewsWithIds.put(R.id.tv_diastolic, 56);
        sViewsWithIds.put(R.id.tv_diastolic_value, 57);
        sViewsWithIds.put(R.id.tv_diastolic_unit, 58);
        sViewsWithIds.put(R.id.tv_height, 59);
        sViewsWithIds.put(R.id.tv_upgrade_height, 60);
        sViewsWithIds.put(R.id.view_height, 61);
        sViewsWithIds.put(R.id.img_height, 62);
        sViewsWithIds.put(R.id.tv_title_height, 63);
        sViewsWithIds.put(R.id.tv_weight_title, 64);
        sViewsWithIds.put(R.id.tv_weight_calculate, 65);
        sViewsWithIds.put(R.id.view_weight_calculate, 66);
        sViewsWithIds.put(R.id.view_weight_vertical, 67);
        sViewsWithIds.put(R.id.img_weight, 68);
        sViewsWithIds.put(R.id.tv_weight, 69);
        sViewsWithIds.put(R.id.tv_weight_value, 70);
        sViewsWithIds.put(R.id.tv_weight_unit, 71);
        sViewsWithIds.put(R.id.img_height_weight, 72);
        sViewsWithIds.put(R.id.tv_height_weight, 73);
        sViewsWithIds.put(R.id.tv_height_value, 74);
        sViewsWithIds.put(R.id.tv_height_unit, 75);
        sViewsWithIds.put(R.id.tv_tracker, 76);
        sViewsWithIds.put(R.id.tv_upgrade_tracker, 77);
        sViewsWithIds.put(R.id.view_tracker, 78);
        sViewsWithIds.put(R.id.img_tracker, 79);
        sViewsWithIds.put(R.id.tv_title_tracker, 80);
        sViewsWithIds.put(R.id.tv_tracker_title, 81);
        sViewsWithIds.put(R.id.tv_tracker_upgrade, 82);
        sViewsWithIds.put(R.id.view_tracker_calculate, 83);
        sViewsWithIds.put(R.id.view_tracker_vertical, 84);
        sViewsWithIds.put(R.id.img_steps, 85);
        sViewsWithIds.put(R.id.tv_steps, 86);
        sViewsWithIds.put(R.id.tv_steps_value, 87);
        sViewsWithIds.put(R.id.tv_steps_unit, 88);
        sViewsWithIds.put(R.id.img_cals, 89);
        sViewsWithIds.put(R.id.tv_cals, 90);
        sViewsWithIds.put(R.id.tv_cals_value, 91);
        sViewsWithIds.put(R.id.tv_cals_unit, 92);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each listener field keeps the single instance built in the constructor, so every
     * executeBindings pass attaches the same object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Builds a 93-slot bindings array from the inflated root and delegates to the private
     * constructor.
     */
    public IncludeLifestyleScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor takes them, then
     * clears tags and creates the listeners. A slot holding a view of another type would fail its
     * cast with ClassCastException.
     */
    private IncludeLifestyleScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Clears the tags that marked the ten cards for mapBindings, leaving those view tags free
        // for other code.
        this.cvBloodPressure.setTag(null);
        this.cvBp.setTag(null);
        this.cvHeightWeight.setTag(null);
        this.cvLifeStyle.setTag(null);
        this.cvLifeStyleValue.setTag(null);
        this.cvTracker.setTag(null);
        this.cvTrackerValue.setTag(null);
        this.cvWeightValue.setTag(null);
        this.cvWellfy.setTag(null);
        this.cvWellfyValue.setTag(null);
        // The root scroll view sits in slot 0 and is kept only in this class, because the
        // superclass call takes no parameter for bindings[0].
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.lantalin.beato.generated.callback.OnClickListener(this, 3);
        // Source ids follow the field suffixes 68 to 77: mCallback68 gets 1 and mCallback77 gets
        // 10. So a click on cvBloodPressure, which is given mCallback73, arrives as case 6.
        mCallback68 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.lantalin.beato.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.lantalin.beato.generated.callback.OnClickListener(this, 10);
        mCallback74 = new com.lantalin.beato.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.lantalin.beato.generated.callback.OnClickListener(this, 9);
        mCallback75 = new com.lantalin.beato.generated.callback.OnClickListener(this, 8);
        mCallback69 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.lantalin.beato.generated.callback.OnClickListener(this, 5);
        mCallback73 = new com.lantalin.beato.generated.callback.OnClickListener(this, 6);
        // Must run after the listeners exist, because the pass it schedules attaches them. It also
        // replaces the all-ones starting value of mDirtyFlags with just flag 0x2.
        invalidateAll();
    }

    /**
     * Resets the dirty flags to exactly 0x2, the listener-wiring flag, and schedules a rebind. Any
     * pending 0x1 bit is overwritten, and executeBindings never reads 0x1 anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. After construction that holds until the first
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setClickHandler. Any other id returns
     * false and changes nothing. A non-null value of a different type fails the cast with
     * ClassCastException.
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
     * Stores the handler, sets flag 0x1, notifies property id 1 and schedules a rebind. Because
     * executeBindings only checks 0x2, the listeners are not reattached. They use the new handler
     * on the next click because _internalCallbackOnClick reads mClickHandler each time. Passing
     * null makes later clicks do nothing.
     */
    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Uses the same lock as the read-and-clear in executeBindings, so this bit cannot be
            // lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 no observable field is ever registered, so there is never a
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty flags under the lock, then applies only what the snapshot
     * asks for. A change that arrives during the pass sets new bits and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;

        // Flag 0x2 is only set by invalidateAll, for example on the first pass after construction.
        // In that pass each of the ten cards gets its own listener. Passes caused only by
        // setClickHandler (flag 0x1) skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvBloodPressure.setOnClickListener(mCallback73);
            this.cvBp.setOnClickListener(mCallback72);
            this.cvHeightWeight.setOnClickListener(mCallback74);
            this.cvLifeStyle.setOnClickListener(mCallback68);
            this.cvLifeStyleValue.setOnClickListener(mCallback69);
            this.cvTracker.setOnClickListener(mCallback76);
            this.cvTrackerValue.setOnClickListener(mCallback77);
            this.cvWeightValue.setOnClickListener(mCallback75);
            this.cvWellfy.setOnClickListener(mCallback70);
            this.cvWellfyValue.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All ten cases do the same thing: copy mClickHandler into a local and pass the clicked
        // view to onClick only when the copy is non-null. Every source id ends in that same call,
        // so the handler tells the cards apart by the view it receives. An id outside 1 to 10
        // matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same object, even if
                // setClickHandler replaces the field on another thread in between.
                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            // This is the last source id, carried by mCallback77, which executeBindings attaches
            // to cvTrackerValue.
            case 10: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
                // clickHandler != null
                boolean mClickHandlerJavaLangObjectNull = false;



                mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (mClickHandlerJavaLangObjectNull) {


                    mClickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
