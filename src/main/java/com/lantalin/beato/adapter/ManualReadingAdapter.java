/*
 * Shows a list of Reading options as cards, with at most one position highlighted at a time.
 * selectedPosition starts at -1, so nothing is highlighted until setDefaultSelectedItem or a tap
 * sets it. onBindViewHolder compares each position with selectedPosition and writes the result
 * into the Reading's selected flag. A matching card gets the bold font, progress_3 tint and
 * selected background; any other card gets the regular font, slot_color tint and unselected
 * background. A tap reports the Reading to the optional listener, then moves the selection and
 * rebinds every row.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.model.Reading;

import java.util.List;

public class ManualReadingAdapter extends RecyclerView.Adapter<ManualReadingAdapter.ViewHolder> {

    private List<Reading> readings;
    private OnItemClickListener listener;
    private boolean isSelected;
    /**
     * -1 matches no position, so no card is highlighted.
     */
    private int selectedPosition = -1;
    private int lastSelectedPosition = -1;
    private Context context;
    /**
     * Set to the position of the most recent bind, which need not be the tapped or the selected
     * row; returned by getAdapterPosition.
     */
    private int adapterPosition;

    public ManualReadingAdapter(List<Reading> readings, Context context) {
        this.readings = readings;
        this.context = context;
    }

    /**
     * Any int is accepted; a value outside 0..getItemCount()-1 leaves every card unselected. The
     * full refresh rebinds all rows, so the old highlight is cleared.
     */
    public void setDefaultSelectedItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // Refresh the adapter to update the UI
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manula_reading_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Reading reading = readings.get(position);
        holder.img_slot.setImageResource(reading.getIcon());
        holder.tv_slot.setText(reading.getTitle());
        adapterPosition = position;

        Typeface bold = ResourcesCompat.getFont(context, R.font.pn_bold);
        Typeface regular = ResourcesCompat.getFont(context, R.font.pn_reg);

        // The Reading's selected flag is only written here, so a Reading reflects a selection
        // change only once its row has been bound again.
        if (selectedPosition == position) {
            // Set the card as selected
            reading.setSelected(true);
            holder.img_slot.setColorFilter(context.getResources().getColor(R.color.progress_3), PorterDuff.Mode.SRC_IN);
            holder.tv_slot.setTextColor(context.getResources().getColor(R.color.progress_3));
            holder.tv_slot.setTypeface(bold);
            holder.ll_slot_view.setBackground(context.getResources().getDrawable(R.drawable.reading_selected_box));
        } else {
            // Reset the card to its default state
            reading.setSelected(false);
            holder.img_slot.setColorFilter(context.getResources().getColor(R.color.slot_color), PorterDuff.Mode.SRC_IN);
            holder.tv_slot.setTextColor(context.getResources().getColor(R.color.slot_color));
            holder.tv_slot.setTypeface(regular);
            holder.ll_slot_view.setBackground(context.getResources().getDrawable(R.drawable.reading_unselected_box));
        }

        holder.ll_slot_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one a tap still moves the highlight. It runs
                // before selectedPosition changes, so during the callback the adapter still holds
                // the previous selection.
                if (listener != null) {
                    listener.onItemClick(readings.get(position));
                }
                selectedPosition = position;
                // A full refresh is used because both the previously selected row and the tapped
                // row must be rebound.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return readings.size();
    }

    /**
     * Called on a card tap with the Reading at the tapped position.
     */
    public interface OnItemClickListener {
        void onItemClick(Reading reading);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_slot_view;
        public ImageView img_slot;
        public TextView tv_slot;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_slot_view = itemView.findViewById(R.id.ll_slot_view);
            img_slot = itemView.findViewById(R.id.img_slot);
            tv_slot = itemView.findViewById(R.id.tv_slot);
        }
    }

    /**
     * Returns the last bound position, which is 0 before any bind, and not the selected one.
     */
    public int getAdapterPosition() {
        return adapterPosition;
    }
}
