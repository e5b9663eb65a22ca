/*
 * Shows banner images from a list of Banner objects. Each image is loaded with Glide into a box
 * 85% of the screen width wide and _100sdp tall. onBindViewHolder sets the container margins by
 * position: a left margin for the first item, a right margin for the last, and none in between. A
 * tap on a banner sends a position-specific WebEngage event for the first three positions. It then
 * passes the banner's fields to BannerUtil.processCommand with the source label "Banner".
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.Banner;
import com.lantalin.beato.util.BannerUtil;
import com.lantalin.beato.util.Utils;

import java.util.List;

public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list read by getItem, getItemCount and onBindViewHolder. The adapter holds the
     * caller's list reference, so changes to that list appear only after the caller notifies the
     * adapter.
     */
    private List<Banner> bannerModelArrayList;
    /**
     * layoutParamsWidth is rebuilt on every bind and then applied to that bind's image view, so
     * between binds it holds only the params of the most recent one.
     */
    LinearLayout.LayoutParams cardlayoutParamsWidth, layoutParamsWidth;


    public ImageSliderAdapter(Context context, List<Banner> bannerModelArrayList) {
        mContext = context;
        this.bannerModelArrayList = bannerModelArrayList;
           }

    /**
     * Returns the banner at index i; an index outside 0..getItemCount()-1 makes List.get throw
     * IndexOutOfBoundsException.
     */
    public Banner getItem(int i){
        return bannerModelArrayList.get(i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.banner_image_slider_layout_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final Banner bannerModel = bannerModelArrayList.get(position);
        try {
            Glide.with(mContext).load(bannerModel.getImageurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);

            // The display width is read on every bind and the image gets 85% of it, e.g. a 1080 px
            // wide screen gives (int) (1080 * 0.85F) = 918 px.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            float fWidth = (float) width;
            float x = fWidth * 0.85F;
            layoutParamsWidth = new LinearLayout.LayoutParams(
                    (int) x, mContext.getResources().getDimensionPixelSize(R.dimen._100sdp));

            // With a single banner, position 0 is also the last, so this block runs first and the
            // position 0 block then replaces its params, leaving only the left margin.
            if (position == getItemCount()-1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen._6sdp), 0);
                viewHolder.cv_container.setLayoutParams(params);
            }

            if (position == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen._10sdp), 0, 0, 0);
                viewHolder.cv_container.setLayoutParams(params);
            }

            // Middle items get fresh WRAP_CONTENT params with no margins, which clears a margin a
            // recycled holder kept from an earlier first or last position.
            if (position != 0 && position != getItemCount()-1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                viewHolder.cv_container.setLayoutParams(params);
            }

            // Together with FIT_XY below, the image is stretched to fill exactly this width and
            // height whatever its own aspect ratio.
            viewHolder.imageViewBackground.setLayoutParams(layoutParamsWidth);

            viewHolder.imageViewBackground.setAdjustViewBounds(true);
            viewHolder.imageViewBackground.setScaleType(ImageView.ScaleType.FIT_XY);

            viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only positions 0, 1 and 2 have a tracking event; taps on later positions
                    // skip tracking and go straight to processCommand. position is the value
                    // captured when this listener was set during bind.
                    switch (position) {
                        case 0: {
                            WebEngage.Banner1ClickV2 event = new WebEngage.Banner1ClickV2(bannerModel.getBanner_name());
                            Utils.trackEventWebEngage(event.getEventName(), event.getAttributes());
                            break;
                        }
                        case 1: {
                            WebEngage.Banner2ClickV2 event = new WebEngage.Banner2ClickV2(bannerModel.getBanner_name());
                            Utils.trackEventWebEngage(event.getEventName(), event.getAttributes());
                            break;
                        }
                        case 2: {
                            WebEngage.Banner3ClickV2 event = new WebEngage.Banner3ClickV2(bannerModel.getBanner_name());
                            Utils.trackEventWebEngage(event.getEventName(), event.getAttributes());
                            break;
                        }
                    }
                    // Product and category ids are cast to int before being passed on, together
                    // with the icon URL, activity name, banner name and the fixed source label
                    // "Banner".
                    BannerUtil.processCommand(mContext, bannerModel.getIconurl(), bannerModel.getActivityName(), (int) bannerModel.getProductid(), (int) bannerModel.getCategoryid(), bannerModel.getBannername(),"Banner");
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {

        // Also used by onBindViewHolder to recognise the last position.
        return bannerModelArrayList.size();
    }

    /**
     * Holds the container and image views found once at inflation, so each bind can reach them
     * without another lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cv_container;
        ImageView imageViewBackground;

        public ViewHolder(View view) {
            super(view);
            imageViewBackground = (ImageView) view.findViewById(R.id.iv_auto_image_slider);
            cv_container = view.findViewById(R.id.cv_container);
        }
    }

}
