package com.lantalin.beato.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UrlModel;
import com.lantalin.beato.ui.VideoPlayerActivity;
import com.lantalin.beato.util.AppConstants;

import java.util.ArrayList;

/**
 * List of demo videos; tapping a card opens VideoPlayerActivity with that row's title and video
 * URL.
 */
public class DemoVideoAdapter extends BaseAdapter implements AppConstants {
    private LayoutInflater mInflater;
    Context mContext;
    private ArrayList<UrlModel> items = new ArrayList<>();
    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound.
     */
    ViewHolder holder = null;

    static public class ViewHolder {
        TextView tvVideoName;
        ImageView ivVideoImage;
        CardView cardVideo;
    }

    public DemoVideoAdapter(Context context, ArrayList<UrlModel> data) {
        items = data;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    //how many views should be in our list?
    public int getCount() {
        // A null list is shown as empty instead of failing.
        if (items != null)
            return items.size();
        else
            return 0;
    }

    //which object is at what position?
    public Object getItem(int position) {
        return items.get(position);
    }

    //how do we identify rows - we use position
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        {
            //we need to recheck if our view has been created, if not inflate from our xml
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_demo_video_row, parent, false);
                //if created, save in our holder
                holder = new ViewHolder();
                holder.cardVideo = (CardView) convertView.findViewById(R.id.card_video);
                holder.tvVideoName = (TextView) convertView.findViewById(R.id.tv_video_name);
                holder.ivVideoImage = (ImageView) convertView.findViewById(R.id.iv_video_image);
                //this is how to bind tag, which we can retrieve later
                convertView.setTag(holder);
            } else {
                // Recycled rows carry the ViewHolder stored in their tag at inflation, which
                // avoids repeating the findViewById lookups.
                holder = (ViewHolder) convertView.getTag();
            }
        }
        //get data row at current position
        final UrlModel urlModel = items.get(position);

        //set individual text
        holder.tvVideoName.setText(urlModel.getUrlText());

        //set individual image
        Glide.with(mContext).load(urlModel.getImgUrl())
                .placeholder(mContext.getResources().getDrawable(R.drawable.default_article_placeholder))
                .into(holder.ivVideoImage);

        try {

            // Set on every bind, so a recycled card opens the video of its current position rather
            // than the one it was first built for.
            holder.cardVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    intent.putExtra("title", urlModel.getUrlText());
                    intent.putExtra("url", urlModel.getVideoUrl());
                    mContext.startActivity(intent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
