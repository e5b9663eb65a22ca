/*
 * Builds rows for a list of setup guide videos in a BaseAdapter, reusing row views through a view
 * holder stored in each row's tag. Each row shows a title, a URL text and a thumbnail that Glide
 * loads with a placeholder. Tapping a row's card logs two analytics events and opens the item's
 * video URL.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UrlModel;
import com.lantalin.beato.util.AppConstants;

import java.util.ArrayList;

public class SetupGuidesAdapter extends BaseAdapter implements AppConstants {

    private LayoutInflater mInflater;
    /**
     * This is a shared field rather than a local variable. getView reassigns it on every call
     * before using it, so it only ever holds the holder of the row handled last.
     */
    ViewHolder holder = null;
    private ArrayList<UrlModel> items = new ArrayList<>();
    Context mContext;


    public SetupGuidesAdapter(Context context, ArrayList<UrlModel> data) {
        this.items = data;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public int getCount() {
        // A null list is reported as zero rows, so the list is not asked for getItem or getView at
        // any position.
        return items != null ? items.size() : 0;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order rather than the items
        // themselves.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup paret) {

        // A null convertView means no recycled row is available. A new row is inflated, and its
        // views are cached in the tag so that later reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_setup_row, paret, false);

            holder = new ViewHolder();
            holder.cardVideo = convertView.findViewById(R.id.card_glucometer_setup);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_urlText = convertView.findViewById(R.id.tv_urlText);
            holder.imageView = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UrlModel urlModel = items.get(position);

        holder.tv_title.setText((urlModel.getTitle()));
        holder.tv_urlText.setText((urlModel.getUrlText()));


        // The placeholder drawable is shown until the thumbnail at getImgUrl finishes loading.
        Glide.with(mContext).load(urlModel.getImgUrl()).placeholder(mContext.getResources().getDrawable(R.drawable.default_article_placeholder)).into(holder.imageView);

        try {
            // A new listener is set on every bind and captures this position's model, so a
            // recycled card opens the video of the row it currently shows.
            holder.cardVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    App.logFireBaseEvent("Settings_HelpSupport_VideoGallery_VideoClicked");
                    App.logAppEvents("Settings_HelpSupport_VideoGallery_VideoClicked");
                    try {
                        // An error while opening the video URL is printed and not shown to the
                        // user, so the list stays on screen.
                        App.openUrl(urlModel.getVideoUrl(), mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public static class ViewHolder {

        ImageView imageView, ivVideoImage;
        TextView tv_title, tv_urlText;
        CardView cardVideo;
    }

}
