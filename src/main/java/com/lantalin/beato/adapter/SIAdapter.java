/*
 * Feeds banner slides to an auto image slider. Each bound slide reports a view event and loads its
 * image, which is a YouTube thumbnail, a full URL or a path on the app CDN. When tapped, a slide
 * sends analytics to several trackers and then hands navigation to BannerUtil.processCommand. The
 * private processCommand routes a command string to an in-app screen, an external viewer or a
 * tracked deep link, saving campaign parameters in preferences, and catches and prints its own
 * errors.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.Banner;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.NewProductDetailActivity;
import com.lantalin.beato.util.BannerUtil;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.lantalin.beato.util.UtilsNew;
import com.smarteist.autoimageslider.SliderViewAdapter;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SIAdapter extends SliderViewAdapter<SIAdapter.SliderAdapterVH> {

    private Context mContext;
    private List<Banner> bannerModelArrayList;

    public SIAdapter(Context context, List<Banner> model) {
        this.bannerModelArrayList = model;
        this.mContext = context;

    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // The item is inflated without a parent, so layout params declared on the item's root are
        // not applied by the inflater.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        final Banner bannerModel = bannerModelArrayList.get(position);
        // This runs on every bind, so a view event is reported each time the slider binds this
        // slide, not once per banner.
        if(!Utils.isEmptyString(bannerModel.getClickevent())){
            UtilsNew.Companion.triggerBannerViewEvent(bannerModel.getClickevent());
        }

        // An image URL containing https is loaded as is, unless the icon URL points to youtu.be,
        // in which case a thumbnail URL is built instead. Any other image URL is treated as a path
        // and appended to the CDN base string.
        if (bannerModel.getImageurl().contains("https")) {
            if (bannerModel.getIconurl().contains("youtu.be")){
                // The video id is taken from the image URL. For a URL containing watch?v=abc123,
                // the text after v= gives abc123. For a URL without v= whose path ends in /abc123,
                // getLastPathSegment also gives abc123.
                String videoId = (bannerModel.getImageurl().contains("v=") ? bannerModel.getImageurl().split("v=")[1] : Uri.parse(bannerModel.getImageurl()).getLastPathSegment());
                String youtubeThumbNailUrl = "http://img.youtube.com/vi/"+videoId+"/mqdefault.jpg";
                Glide.with(mContext).load(youtubeThumbNailUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);
            } else {
        Glide.with(mContext).load(bannerModel.getImageurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);
            }
        } else {
            Glide.with(mContext).load(mContext.getString(R.string.beato_cdn_url) + bannerModel.getImageurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);
        }
        // The listener captures bannerModel from this bind, so each tap reports and routes the
        // banner that was shown when the slide was bound.
        viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject eventBeatoDevice = new JSONObject();
                try {
                    eventBeatoDevice.put("Banner Name", bannerModel.getImageurl());
                    eventBeatoDevice.put("Banner Category", bannerModel.getSection());
                    eventBeatoDevice.put("Offer", bannerModel.getIconurl());
                    // A failure while building or sending this Branch event is printed, and the
                    // other trackers and the navigation below still run.
                    Branch.getInstance().userCompletedAction("Glucometer_BannerClicked", eventBeatoDevice);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Map<String, Object> attributes = new HashMap<>();
                attributes.put("Banner Name", bannerModel.getImageurl());
                attributes.put("Banner Category", bannerModel.getSection());
                attributes.put("Offer", bannerModel.getIconurl());
                // The no-argument Handler posts to the calling thread's looper. The WebEngage
                // event is sent one second (1000 ms) later with the same three values as the
                // Branch event.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.trackEventWebEngage("Banner Clicked", attributes);
                    }
                }, 1000);

                // The event name is built from the section, so a section of Home gives
                // Home+Banner_Click.
                App.logFireBaseEvent(bannerModel.getSection() + "+Banner_Click");


                // These are substring checks on the icon URL against three fixed offer page
                // addresses, and only the first match logs its app event.
                if (bannerModel.getIconurl().contains("https://offers.company.example/glucolp_3/index.php")) {
                    App.logAppEvents("Free_Glucometer_Banner");
                } else if (bannerModel.getIconurl().contains("https://offers.company.example/app4/step2.php")) {
                    App.logAppEvents("Diabetes_Total_Banner_Clicked");
                } else if (bannerModel.getIconurl().contains("https://offers.company.example/refer-and-earn/")) {
                    App.logAppEvents("Refer_And_Earn_Banner_Clicked");
                }
                // The click event fires on tap, in addition to the view event fired at bind time
                // for the same click event value.
                if(!Utils.isEmptyString(bannerModel.getClickevent())){
                    UtilsNew.Companion.triggerBannerEvent(bannerModel.getClickevent());
                }
                // Navigation runs after all tracking calls. The product and category ids are
                // narrowed to int by a cast before being passed on.
                BannerUtil.processCommand(mContext,bannerModel.getIconurl(),bannerModel.getActivityName(),(int)bannerModel.getProductid(),(int)bannerModel.getCategoryid(),bannerModel.getBannername(),"Home App Banner");

            }
        });
    }

    @Override
    public int getCount() {
        return bannerModelArrayList.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }

    // Routes a banner command to an app activity, an external video/chat link, or a tracked deep link.
    private void processCommand(String command, String clickID) {
        try {
            // A command that starts with the app package is loaded as a class by name. An unknown
            // name throws and falls to the catch below, so nothing opens and no events are logged.
            if (command.trim().startsWith("com.lantalin.beato")) {
                Class<?> clazz = Class.forName(command);
                Intent intent = new Intent(App.context(), clazz);
                Bundle bundle = new Bundle();
                // The click id travels as the id extra, for the started activity to read.
                bundle.putString("id", clickID);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_Banner_Home1Click");
                App.logClevertapEvent("App_CampaignBanners");
            } else if (command.trim().contains("youtube")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(command));
                mContext.startActivity(intent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else if (command.trim().contains("api.whatsapp")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(command));
                mContext.startActivity(intent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");

            } else {
                Uri uri = Uri.parse(command);
                String categoryNo = uri.getQueryParameter("beato_category");
                String productNo = uri.getQueryParameter("beato_product");
                String defaultProductSort = uri.getQueryParameter("beato_sort");
                // String concatenation turns a missing clickid into the text beato-app null, and
                // clickid=42 gives beato-app 42.
                String clickId = "beato-app " + uri.getQueryParameter("clickid");
                String source = uri.getQueryParameter("utm_source");
                String medium = uri.getQueryParameter("utm_medium");
                String campaign = uri.getQueryParameter("utm_campaign");
                String adGroup = uri.getQueryParameter("utm_term");
                String adCreative = uri.getQueryParameter("utm_content");
                // The link flag is saved before any parameter, so it is set even when the link
                // carries no parameters.
                PreferenceManager.saveBooleanForKey(mContext, "link", true);
                if (uri.getQueryParameter("beato_sort") != null) {
                    // A sort value of default, in any letter case, is stored as an empty string;
                    // any other value is stored as given.
                    if (defaultProductSort.equalsIgnoreCase("default")) {
                        PreferenceManager.saveStringForKey(mContext, "beato_sort", "");
                    } else
                        PreferenceManager.saveStringForKey(mContext, "beato_sort", uri.getQueryParameter("beato_sort"));
                }

                // Each campaign field is saved only when present, so a link without it leaves the
                // previously stored value unchanged.
                if (source != null)
                    PreferenceManager.saveStringForKey(mContext, "utm_source", source);

                if (medium != null)
                    PreferenceManager.saveStringForKey(mContext, "utm_medium", medium);

                if (campaign != null)
                    PreferenceManager.saveStringForKey(mContext, "utm_campaign", campaign);

                if (adGroup != null)
                    PreferenceManager.saveStringForKey(mContext, "utm_term", adGroup);

                if (adCreative != null)
                    PreferenceManager.saveStringForKey(mContext, "utm_content", adCreative);

                PreferenceManager.saveStringForKey(mContext, "clickId", clickId);

                // When both product and category are present, the product page opens, and only
                // productNo is passed. A category alone goes to HomeActivity.bannerClick, which
                // needs mContext to be a HomeActivity. With no category, the command opens as a
                // web page, even if a product is present.
                if (productNo != null && categoryNo != null) {
                    Intent intent = new Intent(mContext, NewProductDetailActivity.class);
                    intent.putExtra("productId", productNo);
                    intent.putExtra("source", "Home App Banner");
                    mContext.startActivity(intent);
                } else if (categoryNo != null) {
                    ((HomeActivity) mContext).bannerClick(productNo, categoryNo, "Home App Banner");
                } else {
                    Utils.setWebChromeClient(mContext, command, "banner");
                }
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logAppEvents("Home_1_BannerClicked");
                App.logClevertapEvent("App_CampaignBanners");
            }
        } catch (Exception e) {
            // Any failure here, including a class that cannot be found or a context that is not a
            // HomeActivity, is only printed, and the logging after startActivity in that branch is
            // skipped.
            e.printStackTrace();
        }
    }

}
