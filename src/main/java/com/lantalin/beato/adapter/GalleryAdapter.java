/*
 * Builds a zoomable gallery pager in which each image string becomes a PhotoView page. Images load
 * by the same rule as the banner pagers: https links as given, youtu.be links as a thumbnail,
 * other strings after the CDN base URL. There is no click handling; pages are only added to and
 * removed from the container.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lantalin.beato.R;

import java.util.ArrayList;

public class GalleryAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater layoutInflater;
    ArrayList<String> bannerList;
    /**
     * Overwritten on every instantiateItem, so it holds the view of the most recently created
     * page, not necessarily the one on screen.
     */
    PhotoView banner_image;

    public GalleryAdapter(Context context, ArrayList<String> bannerList) {
        this.mContext = context;
        this.bannerList = bannerList;
        layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        if (bannerList != null){
            return bannerList.size();
        } else
            return 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.gallery_items,
                container, false);
        String imageUrl = bannerList.get(position);

        banner_image = (PhotoView) itemView
                .findViewById(R.id.banner_image);

        if (imageUrl.contains("https")) {
            if (imageUrl.contains("youtu.be")) {
                String image_id = (imageUrl.contains("v=") ? imageUrl.split("v=")[1] : android.net.Uri.parse(imageUrl).getLastPathSegment());
                String imgUrl = "http://img.youtube.com/vi/" + image_id + "/mqdefault.jpg";
                Glide.with(mContext).load(imgUrl)
                        .into(banner_image);
            } else {
                Glide.with(mContext).load(imageUrl).into(banner_image);

            }
        } else {
            Glide.with(mContext).load(mContext.getString(R.string.beato_cdn_url) + imageUrl).into(banner_image);
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // gallery_items must have a RelativeLayout root, or this cast throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }

}
