/*
 * Concrete binding for card_learn_activities that wires three cards to the shared ClickHandler.
 * The constructor maps the layout's 28 views into an array and hands them to the parent. It then
 * creates three OnClickListener callbacks numbered 1 to 3 and marks everything dirty. On the next
 * rebind, executeBindings installs those callbacks on the blogs, shorts and trending-videos cards.
 * Each tap returns through _internalCallbackOnClick, which forwards it to whatever handler is
 * current at that moment. mDirtyFlags, guarded by synchronizing on this, records what must be
 * rebound: bit 0x1 for a new handler and bit 0x2 for a full invalidate.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;

/**
 * Implementing Listener lets each OnClickListener call back into _internalCallbackOnClick with its
 * own source number.
 */
public class CardLearnActivitiesBindingImpl extends CardLearnActivitiesBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to its slot in the array built by mapBindings. Slots 0 to 3 are not listed:
        // they hold the root layout and the three clickable cards, which are found another way and
        // have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_blogs_main, 4);
        sViewsWithIds.put(R.id.img_articales, 5);
        sViewsWithIds.put(R.id.tv_blogs_title, 6);
        sViewsWithIds.put(R.id.tv_blogs_tag, 7);
        sViewsWithIds.put(R.id.ll_blogs_bookmark, 8);
        sViewsWithIds.put(R.id.iv_bookmark, 9);
        sViewsWithIds.put(R.id.ex_videoView, 10);
        sViewsWithIds.put(R.id.iv_filter, 11);
        sViewsWithIds.put(R.id.ll_shorts, 12);
        sViewsWithIds.put(R.id.img_play, 13);
        sViewsWithIds.put(R.id.tv_short_title, 14);
        sViewsWithIds.put(R.id.ll_video_main, 15);
        sViewsWithIds.put(R.id.img_trending_video, 16);
        sViewsWithIds.put(R.id.tv_video_tag, 17);
        sViewsWithIds.put(R.id.ll_video_bookmark, 18);
        sViewsWithIds.put(R.id.iv_trending_bookmark, 19);
        sViewsWithIds.put(R.id.tv_video_title, 20);
        sViewsWithIds.put(R.id.tv_video_decription, 21);
        sViewsWithIds.put(R.id.cv_unbeatables, 22);
        sViewsWithIds.put(R.id.img_unbeatables, 23);
        sViewsWithIds.put(R.id.ll_info, 24);
        sViewsWithIds.put(R.id.tv_user_name, 25);
        sViewsWithIds.put(R.id.tv_occupation, 26);
        sViewsWithIds.put(R.id.rv_reading_changes, 27);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is built once in the constructor and reused on every rebind. The number given
     * to each OnClickListener is the source id that _internalCallbackOnClick switches on:
     * mCallback3 is 1, mCallback4 is 2 and mCallback5 is 3.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public CardLearnActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one slot for each index 0 to 27 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CardLearnActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches the empty onFieldChange
        // switch. Array indices follow sViewsWithIds; for example, ivFilter is R.id.iv_filter at
        // index 11 and rvReadingChanges is index 27.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // The root and the three cards are not in sViewsWithIds. Their tags are cleared once the
        // references are held.
        this.cvBlogs.setTag(null);
        this.cvShorts.setTag(null);
        this.cvTrendingVideos.setTag(null);
        this.llLearnMain.setTag(null);
        // Stores this binding on the root view so later lookups of a binding for that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Sets flag 0x2 and queues a rebind, so the first executeBindings attaches the card
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x2 alone makes executeBindings
                // attach all three listeners, and the handler is read directly from the field.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidate until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id assigned to clickHandler. Any other id leaves the binding unchanged and
        // returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // Stores the handler, then sets 0x1 under the lock and notifies property 1 for observers
        // of this binding. The rebind it requests attaches nothing, because executeBindings acts
        // only on 0x2. None is needed, since callbacks read mClickHandler on every tap.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setter that runs during the pass sets fresh
        // flags and requests another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // Only a full invalidate attaches listeners; a handler change alone (0x1) does nothing
        // here. Example: the constructor sets 0x2 and setClickHandler then ORs in 0x1, giving 0x3.
        // The first pass sees bit 0x2 and attaches all three listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvBlogs.setOnClickListener(mCallback3);
            this.cvShorts.setOnClickListener(mCallback4);
            this.cvTrendingVideos.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number fixed in the constructor: 1 for cvBlogs, 2 for cvShorts, 3 for
        // cvTrendingVideos. All three cases forward the tapped view to the same handler.
        switch(sourceId) {
            case 1: {
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // The handler is read once into a local, so the check and the call use the same
                // reference. A tap before any handler is set is dropped.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Passing the clicked view lets the shared handler tell which card was tapped,
                    // since all three cases call the same method.
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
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
