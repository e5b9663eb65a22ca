/*
 * Shows a list of ListItem entries that mixes date headers and prescription rows, choosing each
 * row's kind from the item's getItemType. Type 1 is a header showing HeaderModel.getDate. Type 0
 * is a row with the fixed label " Prescription " that opens PrescriptionDetails with the item's
 * image path. getItemViewType and onBindViewHolder read the same list, so a type 1 item must be a
 * HeaderModel and a type 0 item a PrescriptionModel, or the cast in bind throws
 * ClassCastException.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.HeaderModel;
import com.lantalin.beato.model.ListItem;
import com.lantalin.beato.model.PrescriptionModel;
import com.lantalin.beato.ui.PrescriptionDetails;

import java.util.ArrayList;

public class NewDemoVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    String link_path;
    private PrescriptionAdapter parentActivity;
    private ArrayList<ListItem> items;
    private LayoutInflater mInflater;

    public NewDemoVideoAdapter(Context context, ArrayList<ListItem> items) {
        this.mContext=context;
        this.items =items;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder mViewHolder=null;

        // Any item type other than 0 or 1 throws the RuntimeException below when a holder is first
        // created for it.
        if (viewType==1){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout, parent, false);
            mViewHolder = new VHHeader(v);

        } else if (viewType ==0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
            mViewHolder = new VHItem(v);

        }else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class picks the branch; the cast below holds because the holder was created
        // from the same item's type.
        if (viewHolder instanceof VHHeader) {
            HeaderModel header = (HeaderModel) items.get(position);
            ((VHHeader) viewHolder).tvName.setText(header.getDate());

        }else if (viewHolder instanceof VHItem) {
            final PrescriptionModel prescription = (PrescriptionModel) items.get(position);
            VHItem genericViewHolder = (VHItem) viewHolder;
            // link_path is overwritten on every item bind, so it holds the path of the last bound
            // prescription; the click handler uses the captured prescription instead.
            link_path=prescription.getImagePath();
            Log.e("Adapter Path>>",link_path);

            genericViewHolder.tvItem.setText(" Prescription ");
            genericViewHolder.tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent pre_inetnt = new Intent(mContext, PrescriptionDetails.class);
                    // The image path is passed under the extra key "pre_link".
                    pre_inetnt.putExtra("pre_link", prescription.getImagePath());
                    mContext.startActivity(pre_inetnt);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type code, which onCreateViewHolder maps to a layout and holder.
        return items.get(position).getItemType();
    }


    class VHHeader extends RecyclerView.ViewHolder{
        TextView tvName;

        public VHHeader(View itemView) {
            super(itemView);
            tvName = (TextView)itemView.findViewById(R.id.tvName);
        }
    }

    class VHItem extends RecyclerView.ViewHolder{
        TextView tvItem;


        public VHItem(View itemView) {
            super(itemView);
            tvItem = (TextView)itemView.findViewById(R.id.tvItem);
        }
    }

}
