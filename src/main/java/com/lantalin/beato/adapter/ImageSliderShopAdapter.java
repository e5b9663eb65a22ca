/*
 * Shows ShopBanner images in cards sized like the home banner slider: each image is 85% of the
 * screen width and _100sdp tall, and is loaded through Glide with full disk caching. Each bind
 * first restores the container layout params captured when the holder was created. It then gives
 * the first item a left margin and the last item a right margin. No click handling is attached to
 * the images.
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
import com.lantalin.beato.model.ShopBanner;

import java.util.List;

public class ImageSliderShopAdapter extends RecyclerView.Adapter<ImageSliderShopAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list, read by getItem, getItemCount and onBindViewHolder.
     */
    private List<ShopBanner> bannerModelArrayList;
    LinearLayout.LayoutParams cardlayoutParamsWidth, layoutParamsWidth;


    public ImageSliderShopAdapter(Context context, List<ShopBanner> bannerModelArrayList) {
        mContext = context;
        this.bannerModelArrayList = bannerModelArrayList;
           }

    public ShopBanner getItem(int i){
        return bannerModelArrayList.get(i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.banner_image_slider_layout_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ShopBanner bannerModel = bannerModelArrayList.get(position);
        try {
            // DiskCacheStrategy.ALL stores both the downloaded data and the transformed result on
            // disk, so rebinding a recycled row can be served from cache.
            Glide.with(mContext).load(bannerModel.getImageurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            float fWidth = (float) width;
            // Example: a 720 px wide screen gives (int) (720 * 0.85F) = 612 px of image width.
            float x = fWidth * 0.85F;
            layoutParamsWidth = new LinearLayout.LayoutParams(
                    (int) x, mContext.getResources().getDimensionPixelSize(R.dimen._100sdp));

            // Restoring the inflated params before the position checks keeps a recycled holder
            // that last showed the first or last item from carrying that margin onto a middle
            // item.
            viewHolder.cv_container.setLayoutParams(viewHolder.cv_containerDefaultParams);

            // With a single banner, this block runs and the position 0 block then overrides it, so
            // only the left margin remains.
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

            viewHolder.imageViewBackground.setLayoutParams(layoutParamsWidth);

            viewHolder.imageViewBackground.setAdjustViewBounds(true);
            viewHolder.imageViewBackground.setScaleType(ImageView.ScaleType.FIT_XY);


        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {

        return bannerModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cv_container;
        /**
         * Container params as inflated, captured once in the constructor so onBindViewHolder can
         * reapply them for middle positions.
         */
        ViewGroup.LayoutParams cv_containerDefaultParams;
        ImageView imageViewBackground;

        public ViewHolder(View view) {
            super(view);
            imageViewBackground = (ImageView) view.findViewById(R.id.iv_auto_image_slider);
            cv_container = view.findViewById(R.id.cv_container);
            cv_containerDefaultParams = cv_container.getLayoutParams();
        }
    }

}
