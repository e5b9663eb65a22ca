/* Stand-in for autoimageslider's SliderViewAdapter: makes and binds the pages a SliderView shows. */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Holds the view of one page. */
    public abstract static class ViewHolder {
        final View mItemView;

        public ViewHolder(View itemView) { mItemView = itemView; }
    }
}
