/*
 * Concrete binding for beato_recommended_product that wires the two scroll arrows to the current
 * ClickHandler. mapBindings fills five slots: slots 0 to 2 are the card root and the two arrows,
 * found by their tags, and slots 3 and 4 are the title and RecyclerView, found through the id
 * table. The constructor builds two OnClickListener callbacks with source ids 1 and 2. The first
 * executeBindings, triggered by the 0x2 bit that invalidateAll sets, attaches those callbacks to
 * the arrows. Each click then reaches _internalCallbackOnClick, which reads mClickHandler at that
 * moment, so swapping the handler needs no rebind.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantalin.beato.R;

public class BeatoRecommendedProductBindingImpl extends BeatoRecommendedProductBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are located by id. Their slots, 3 and 4, must match the casts for
        // tvProductTitle and recyclerViewProducts.
        sViewsWithIds.put(R.id.tv_product_title, 3);
        sViewsWithIds.put(R.id.recycler_view_products, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Created with source id 1 and attached to scrollLeftArrow. mCallback52 carries id 2 and goes
     * to scrollRightArrow. These ids are what _internalCallbackOnClick receives.
     */
    private final android.view.View.OnClickListener mCallback51;

    public BeatoRecommendedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three tag-located views plus two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BeatoRecommendedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. Slot 0 is the root LinearLayout, 1 and 2 are the
        // left and right arrows, 3 is the title and 4 is the RecyclerView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (FloatingActionButton) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags through which mapBindings found these three views. The id-mapped views
        // are not touched.
        this.cardOrderProducts.setTag(null);
        this.scrollLeftArrow.setTag(null);
        this.scrollRightArrow.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll schedules the first pass, because that
        // pass attaches them.
        mCallback52 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings tests before attaching the arrow
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and its value is cast to ClickHandler. Any other id
        // leaves state unchanged and returns false.
        boolean variableSet = true;
        // 1 is the id of the clickHandler variable
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings only acts on 0x2, so a new
            // handler leaves the attached listeners in place. Clicks still see the new handler
            // because they read mClickHandler directly.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the clickHandler property, so observers of this binding are told of the new
        // value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // After construction the flag is 0x2, so the arrows get their listeners. After only a
        // setClickHandler call the flag is 0x1, and 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.scrollLeftArrow.setOnClickListener(mCallback51);
            this.scrollRightArrow.setOnClickListener(mCallback52);
        }
    }

    /**
     * Both arrow listeners call this with their source id and the clicked view. One handler serves
     * both arrows, so it tells them apart by the view it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two scroll arrows (sources 1 and 2) are wired to the handler
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // clickHandler
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, the click is dropped without effect.
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
