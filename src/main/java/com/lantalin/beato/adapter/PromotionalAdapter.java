/*
 * Displays promo offers in a RecyclerView. Each row shows the title, the offer text and the
 * description, plus a radio selector and an action label that copies the offer code to the
 * clipboard. The adapter reads rows from the list passed to its constructor, so changes to that
 * list appear only after the caller notifies the adapter. A separate static touch listener, which
 * the caller attaches to a RecyclerView, turns taps and long presses on rows into position-based
 * callbacks through the nested ClickListener interface.
 */
package com.lantalin.beato.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.model.PromoOffer;

import java.util.ArrayList;

public class PromotionalAdapter extends RecyclerView.Adapter<PromotionalAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The field holds a reference to the caller's list, so getItemCount and onBindViewHolder
     * always read its current contents.
     */
    private final ArrayList<PromoOffer> offerList;


    public PromotionalAdapter(Context context, ArrayList<PromoOffer> offerLiist) {
        this.mContext = context;
        this.offerList = offerLiist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView adds the row itself;
        // parent is passed only to resolve layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promo_offer_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PromoOffer pOffer = offerList.get(position);
        holder.title.setText(pOffer.getTitle());
        holder.offer.setText(pOffer.getOffer());
        holder.description.setText(pOffer.getDescription());
        // Every bind resets the label to Copy, so a recycled row never keeps an Apply label from
        // an earlier offer, and the Copy branch below is the one taken at bind time.
        holder.action.setText("Copy");
        holder.selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label text changes here; the listener attached to action during binding
                // stays in place until the row is bound again.
                holder.action.setText("Apply");
            }
        });

        // The listener is chosen once per bind by comparing the label text, so these strings must
        // match exactly what is set on the label.
        if (holder.action.getText().toString().equals("Apply")){
            holder.action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else if (holder.action.getText().toString().equals("Copy")){
            holder.action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pOffer is captured from this bind, so the code copied is the code of the
                    // offer shown when the row was last bound.
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("offerCode", pOffer.getOfferCode());
                    clipboard.setPrimaryClip(clip);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llPromorOffer;
        RadioButton selector;
        TextView title, offer, description, action;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            llPromorOffer = itemView.findViewById(R.id.promoOffer);
            selector = itemView.findViewById(R.id.rb_select);
            title = itemView.findViewById(R.id.title);
            offer = itemView.findViewById(R.id.offer);
            description = itemView.findViewById(R.id.description);
            action = itemView.findViewById(R.id.action);

        }

    }

    /**
     * Decodes gestures over the whole RecyclerView rather than per row, and maps the touched child
     * view to its position for the ClickListener.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private final ClickListener clickListener;
        private final GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true for a finished single tap makes gestureDetector.onTouchEvent
                    // report the up event as handled, and that is what fires onClick in
                    // onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The detector calls this when the finger stays down. The child is looked up
                    // from the press coordinates, and nothing happens if the press is over empty
                    // space.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Because of short-circuiting, the detector sees only events that land on a child
            // while a listener is set, so a press that starts over empty space never reaches it.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }

            // Returning false means the gesture is never taken over, so rows and RecyclerView
            // scrolling still receive every event.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }


    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
