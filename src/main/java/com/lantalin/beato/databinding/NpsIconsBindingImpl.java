/*
 * Hands the ten icon views of the nps_icons layout to the superclass and accepts a ClickHandler
 * through setVariable. mapBindings fills eleven slots: slot 0 is the root LinearLayout, and the
 * static table maps nps1 to nps10 onto slots 1 to 10. setClickHandler only stores the handler
 * without raising a dirty bit. executeBindings only clears the flag word and attaches nothing to
 * the icons. invalidateAll sets bit 0x2 and requests a rebind, and hasPendingBindings stays true
 * until that pass runs.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public class NpsIconsBindingImpl extends NpsIconsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot number equals the icon number; the constructor still reads bindings[10] second
        // because the superclass lists nps10 right after nps1.
        sViewsWithIds.put(R.id.nps1, 1);
        sViewsWithIds.put(R.id.nps2, 2);
        sViewsWithIds.put(R.id.nps3, 3);
        sViewsWithIds.put(R.id.nps4, 4);
        sViewsWithIds.put(R.id.nps5, 5);
        sViewsWithIds.put(R.id.nps6, 6);
        sViewsWithIds.put(R.id.nps7, 7);
        sViewsWithIds.put(R.id.nps8, 8);
        sViewsWithIds.put(R.id.nps9, 9);
        sViewsWithIds.put(R.id.nps10, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending from construction until the first bind
     * pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public NpsIconsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten icons, matching the highest index 10 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NpsIconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Example: bindings[1] becomes nps1, bindings[10] becomes nps10, bindings[2] becomes nps2,
        // and so on up to bindings[9] for nps9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind pass, whose only effect is clearing the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and discards the other bits; the flag word is guarded by this
                // object's lock.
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
        boolean variableSet = true;
        // Only variable id 1, the ClickHandler, is accepted; any other id returns false, and a
        // non-ClickHandler value throws ClassCastException.
        if (1 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler clickHandler) {
        // The value is visible through getClickHandler at once, with no dirty bit and no rebind.
        this.mClickHandler = clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole bind pass; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
