/*
 * Feeds banner items into an auto image slider: each page loads a banner image with Glide, and
 * tapping it logs analytics events and then routes through processCommand using the banner's
 * iconurl. The iconurl acts as a command. A class name in the app package opens that activity with
 * clickevent as its "id" extra. Video or chat links open in an external viewer. Anything else is
 * parsed as a URI whose query parameters are saved to preferences and then choose between a
 * product screen, a category on HomeActivity, or an in-app web view. The constructor's list is
 * held by reference, so getCount and binding read whatever it holds at that moment.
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
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.NewProductDetailActivity;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SliderImageAdapter extends SliderViewAdapter<SliderImageAdapter.SliderAdapterVH>{

    /**
     * Banners in page order; getCount and onBindViewHolder index into it directly, so it must not
     * be null.
     */
    private ArrayList<BannerModel> bannerModelArrayList;
    /**
     * Used for Glide requests, resource strings, preferences and starting activities; the category
     * branch of processCommand casts it to HomeActivity.
     */
    private Context mContext;
    public SliderImageAdapter(Context mContext, ArrayList<BannerModel> bannerModelArrayList) {
        this.mContext = mContext;
        this.bannerModelArrayList = bannerModelArrayList;
    }

    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the layout_ attributes on the item layout's root are not
        // applied against the slider.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }
    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
         final BannerModel bannerModel = bannerModelArrayList.get(position);
        // There are three image sources: an https video link gets its thumbnail, any other https
        // URL loads as is, and anything else is a path relative to the CDN base string.
        if(bannerModel.imageurl.contains("https")){
            if(bannerModel.imageurl.contains("youtu.be")){
                // A long-form link with "v=" yields the text after it as the id; a short link has
                // no "v=", so split returns one part and the id falls back to the last path
                // segment, e.g. a path of /abc123 gives abc123.
                String[] urlParts = bannerModel.imageurl.split("v=");
                String videoId = urlParts.length > 1 ? urlParts[1] : Uri.parse(bannerModel.imageurl).getLastPathSegment();
                // Builds the medium-quality thumbnail address for that video id.
                String videoUrl="http://img.youtube.com/vi/"+videoId+"/mqdefault.jpg";
                Glide.with(mContext).load(videoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);
            }
            else {
                Glide.with(mContext).load(bannerModel.imageurl).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);
            }
        }else{
            // Relative paths are appended straight to the CDN base string from resources, with no
            // separator added between them.
            Glide.with(mContext).load(mContext.getString(R.string.beato_cdn_url)+bannerModel.imageurl).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground);
        }

        // A new listener is set on every bind, so a recycled page always reports the banner now at
        // its position.
        viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                // A failure in the Branch event is only printed, so the click still reaches the
                // other trackers and the navigation below.
                try{
                    object.put("Banner Name", bannerModel.imageurl);
                    object.put("Banner Category", bannerModel.section);
                    object.put("Offer", bannerModel.iconurl);
                    Branch.getInstance().userCompletedAction("Glucometer_BannerClicked",object);
                }catch (Exception e){
                    e.printStackTrace();
                }

                Map weEvent = new HashMap<>();
                weEvent.put("Banner Name", bannerModel.imageurl);
                weEvent.put("Banner Category", bannerModel.section);
                weEvent.put("Offer", bannerModel.iconurl);

                // The Handler is tied to the looper of the clicking thread and sends the web event
                // one second after the tap; the runnable captures the map built above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.trackEventWebEngage("Banner Clicked", weEvent);
                    }
                }, 1000);

                // The event name is built from the banner section, e.g. section "Diet" logs
                // "Diet+Banner_Click".
                App.logFireBaseEvent(bannerModel.section+"+Banner_Click");

                // Only the first matching offer address logs its extra app event; banners with
                // other addresses log none here.
                if(bannerModel.iconurl.contains("https://offers.example/glucolp_3/index.php")){
                    App.logAppEvents("Free_Glucometer_Banner");
                }else if(bannerModel.iconurl.contains("https://offers.example/app4/step2.php")){
                    App.logAppEvents("Diabetes_Total_Banner_Clicked");
                }else if (bannerModel.iconurl.contains("https://offers.example/refer-and-earn/")){
                    App.logAppEvents("Refer_And_Earn_Banner_Clicked");
                }


                // Navigation runs last, after every tracking call has been issued or scheduled.
                processCommand(bannerModel.iconurl,bannerModel.clickevent);
            }
        });
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return bannerModelArrayList.size();
    }

    /**
     * Decides where a banner tap goes from its command string; clickEvent is used only by the
     * activity branch. Any exception, including an unknown class name or a failed cast, is caught
     * at the end and only printed, so such a banner does nothing on tap.
     */
    private void processCommand(String command, String clickEvent) {
        try {
            // The name is loaded by reflection and must be the full name of an activity class the
            // app can start; the banner's clickevent travels in the "id" extra.
            if (command.trim().startsWith("com.lantalin.beato")) {
                Class<?> cls = Class.forName(command);
                Intent intent = new Intent(App.context(), cls);
                Bundle bundle = new Bundle();
                bundle.putString("id", clickEvent);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_Banner_Home1Click");
                App.logClevertapEvent("App_CampaignBanners");
            } else if (command.trim().contains("youtube")) {

                // Video links are handed to any installed app that can view them.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(command));
                mContext.startActivity(i);

                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            }
            else if (command.trim().contains("api.whatsapp")) {

                // Chat links open the same way and log the same event names as video links.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(command));
                mContext.startActivity(i);

                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            }
            else {

                // Any other command is treated as a URI; query parameters that are missing come
                // back null.
                Uri data = Uri.parse(command);
                String category = data.getQueryParameter("beato_category");
                String product = data.getQueryParameter("beato_product");
                String sort = data.getQueryParameter("beato_sort");
                // Concatenation keeps the prefix even when clickid is absent, giving "beato-app
                // null".
                String clickid = "beato-app " + data.getQueryParameter("clickid");

                String utm_source = data.getQueryParameter("utm_source");
                String utm_medium = data.getQueryParameter("utm_medium");
                String utm_campaign = data.getQueryParameter("utm_campaign");
                String utm_term = data.getQueryParameter("utm_term");
                String utm_content = data.getQueryParameter("utm_content");


                // Sets the "link" flag to true on every URI banner tap, whatever parameters
                // follow.
                PreferenceManager.saveBooleanForKey(mContext, "link", true);
                if(data.getQueryParameter("beato_sort") != null) {
                    // A sort of "default", in any letter case, is stored as an empty string and
                    // any other value is stored as given; with no sort parameter the stored value
                    // is left unchanged.
                    if(sort.equalsIgnoreCase("default")){
                        PreferenceManager.saveStringForKey(mContext,"beato_sort","");
                    }else {
                        PreferenceManager.saveStringForKey(mContext,"beato_sort",data.getQueryParameter("beato_sort"));
                    }
                }
                // Each UTM value is saved only when present, so earlier values survive a link that
                // omits them.
                if(utm_source != null){
                    PreferenceManager.saveStringForKey(mContext,"utm_source",utm_source);
                }
                if(utm_medium != null){
                    PreferenceManager.saveStringForKey(mContext,"utm_medium",utm_medium);
                }
                if(utm_campaign != null){
                    PreferenceManager.saveStringForKey(mContext,"utm_campaign",utm_campaign);
                }
                if(utm_term != null){
                    PreferenceManager.saveStringForKey(mContext,"utm_term",utm_term);
                }
                if(utm_content != null){
                    PreferenceManager.saveStringForKey(mContext,"utm_content",utm_content);
                }

                // Saved on every tap, overwriting any earlier click id.
                PreferenceManager.saveStringForKey(mContext, "clickId", clickid);



                // Product and category together open product detail with the product id. Category
                // alone asks HomeActivity to open it, which throws a ClassCastException, caught
                // below, if the adapter was built with another context. With no category, even if
                // a product is given, the whole command opens in a web view.
                if (product != null && category != null) {
                    Intent intent = new Intent(mContext,NewProductDetailActivity.class);
                    intent.putExtra("productId",product);
                    intent.putExtra("source", "Home App Banner");
                    mContext.startActivity(intent);
                }else if(category != null){
                    HomeActivity activity = (HomeActivity) mContext;
                    activity.bannerClick(product, category,"Home App Banner");
                }else {
                    Utils.setWebChromeClient(mContext,command,"banner");
                }
                //--------- GOOgle analytics -------------
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logAppEvents("Home_1_BannerClicked");
                App.logClevertapEvent("App_CampaignBanners");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView imageViewBackground;
        View itemView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
