/*
 * Feeds an auto image slider with ShopBanner items. Binding a slide loads its image and sends a
 * view-tracking event. Tapping it may store campaign attribution values in preferences, sends
 * click-tracking events, then hands the banner's url, activity name, ids, name and bannerPosition
 * to BannerUtil.processCommand for navigation. The caller sets bannerPosition through setters,
 * plus the category id and name for category banners. These decide which extra placement event
 * logToWebEngage sends.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.ShopBanner;
import com.lantalin.beato.util.BannerUtil;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ImageAdapter extends SliderViewAdapter<ImageAdapter.SliderAdapterVH> {

    private Context mContext;

    private ArrayList<ShopBanner> bannerModelArrayList;
    /**
     * Empty by default, which matches none of the labels in logToWebEngage, so no placement event
     * is sent until a caller sets it.
     */
    private String bannerPosition = "";
    /**
     * Read only when building the "Category Banner" placement event, together with inCategoryName.
     */
    private int inCategoryId = 0;
    private String inCategoryName = "";

    public String getBannerPosition() {
        return bannerPosition;
    }

    public void setBannerPosition(String bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public int getInCategoryId() {
        return inCategoryId;
    }

    public void setInCategoryId(int inCategoryId) {
        this.inCategoryId = inCategoryId;
    }

    public String getInCategoryName() {
        return inCategoryName;
    }

    public void setInCategoryName(String inCategoryName) {
        this.inCategoryName = inCategoryName;
    }

    public ImageAdapter(Context context, ArrayList<ShopBanner> data) {
        this.mContext = context;
        bannerModelArrayList = data;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);

        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {

        final ShopBanner bannerModel = bannerModelArrayList.get(position);

        Glide.with(mContext)
                .load(bannerModel.getImageurl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.imageViewBackground);


        // Sent every time a slide is bound, so the same banner can be reported again whenever the
        // slider rebinds it. Ids and position are sent as text.
        WebEngage.BottomBannersShopHomePageViewV2 viewV2 = new WebEngage.BottomBannersShopHomePageViewV2
                (bannerModel.getName(),String.valueOf(bannerModel.getProductid()),String.valueOf(bannerModel.getCategoryid()),String.valueOf(position));
        Utils.trackEventWebEngage(viewV2.getEventName(), viewV2.getAttributes());

        viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Banners without campaigns skip attribution and go straight to the click events.
                if (bannerModel.getCampaigns() != null) {
                    String campTime = App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId());
                    // Both branches store the campaign's click id and five UTM values, but only
                    // when the user's isCampaign flag reads "false" in any case or is empty. Only
                    // the branch where isExpire returns false also writes the flag.
                    if (Utils.isExpire(campTime, mContext)) {
                        if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false")
                                || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                            PreferenceManager.saveStringForKey(mContext, "clickId", bannerModel.getCampaigns().clickid);
                            PreferenceManager.saveStringForKey(mContext, "utm_source", bannerModel.getCampaigns().utmsource);
                            PreferenceManager.saveStringForKey(mContext, "utm_campaign", bannerModel.getCampaigns().utmcampaign);
                            PreferenceManager.saveStringForKey(mContext, "utm_term", bannerModel.getCampaigns().utmterm);
                            PreferenceManager.saveStringForKey(mContext, "utm_content", bannerModel.getCampaigns().utmcontent);
                            PreferenceManager.saveStringForKey(mContext, "utm_medium", bannerModel.getCampaigns().utmmedium);
                        }
                    } else {
                        if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false")
                                || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                            PreferenceManager.saveStringForKey(mContext, "clickId", bannerModel.getCampaigns().clickid);
                            PreferenceManager.saveStringForKey(mContext, "utm_source", bannerModel.getCampaigns().utmsource);
                            PreferenceManager.saveStringForKey(mContext, "utm_campaign", bannerModel.getCampaigns().utmcampaign);
                            PreferenceManager.saveStringForKey(mContext, "utm_term", bannerModel.getCampaigns().utmterm);
                            PreferenceManager.saveStringForKey(mContext, "utm_content", bannerModel.getCampaigns().utmcontent);
                            PreferenceManager.saveStringForKey(mContext, "utm_medium", bannerModel.getCampaigns().utmmedium);
                            // Writing "false" turns an empty flag into "false". Nothing here sets
                            // it to "true", so a "true" flag blocks saving in both branches.
                            App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false");
                        }
                    }
                }

                WebEngage.BottomBannersShopHomePageClickV2 clickV2 = new WebEngage.BottomBannersShopHomePageClickV2
                        (bannerModel.getName(),String.valueOf(bannerModel.getProductid()),String.valueOf(bannerModel.getCategoryid()),String.valueOf(position));
                Utils.trackEventWebEngage(clickV2.getEventName(), clickV2.getAttributes());

                // The click event and the placement event are both sent before navigation starts.
                logToWebEngage(position);
                BannerUtil.processCommand(mContext, bannerModel.getUrl(),
                        bannerModel.getActivityname(),bannerModel.getProductid(),
                        bannerModel.getCategoryid(),bannerModel.getName(),bannerPosition);
            }
        });
    }

    @Override
    public int getCount() {
        // The list must be non-null; the count is its size with no null check.
        return bannerModelArrayList.size();
    }

    /**
     * Holds the slide's root view and the background ImageView that onBindViewHolder fills and
     * makes clickable.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }

    /**
     * Matches bannerPosition case-insensitively against three labels and sends an event named by
     * that label, carrying the tapped position and the current user id and name. "Category Banner"
     * also adds the category id and name. Any other value, including the empty default, sends
     * nothing.
     */
    private void logToWebEngage(int position) {
        if (getBannerPosition().equalsIgnoreCase("Shop Top Banner")) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("Position", position);
            eventValues.put("User Id", App.getCurrentUserId());
            eventValues.put("User Name", App.getUserName());
            Utils.trackEventWebEngage("Shop Top Banner", eventValues);

        } else if (getBannerPosition().equalsIgnoreCase("Shop Bottom Banner")) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("Position", position);
            eventValues.put("User Id", App.getCurrentUserId());
            eventValues.put("User Name", App.getUserName());
            Utils.trackEventWebEngage("Shop Bottom Banner", eventValues);

        } else if (getBannerPosition().equalsIgnoreCase("Category Banner")) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("Position", position);
            eventValues.put("Category Id", getInCategoryId());
            eventValues.put("Category Name", getInCategoryName());
            eventValues.put("User Id", App.getCurrentUserId());
            eventValues.put("User Name", App.getUserName());
            Utils.trackEventWebEngage("Category Banner", eventValues);
        }
    }


}
