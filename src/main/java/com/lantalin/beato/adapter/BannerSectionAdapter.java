/*
 * Pages a ViewPager through BannerModel entries, showing each image with its name and routing a
 * tap through processCommand. Images follow the same https / youtu.be / CDN-prefix rule as the
 * other pagers. processCommand picks a target from the banner's iconurl: an app class name opens
 * that activity, and video or chat links open an external viewer. Any other URL has its query
 * parameters saved to preferences before opening product detail, a HomeActivity category view or
 * an in-app web page. Each route also records analytics events.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.NewProductDetailActivity;
import com.lantalin.beato.ui.ProductWebActivity;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;

public class BannerSectionAdapter extends PagerAdapter {

	Context mContext;
	LayoutInflater layoutInflater;
	String[] bannerName;
	ArrayList<BannerModel> bannerList;

	public BannerSectionAdapter(Context context, ArrayList<BannerModel> bannerList) {
		this.mContext = context;
		this.bannerList = bannerList;
		layoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return bannerList.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View itemView = layoutInflater.inflate(R.layout.banner_items,
				container, false);
		// Declared final so the click listener can read this banner's fields when tapped later.
		final BannerModel bannerDetails = bannerList.get(position);

		ImageView imageView = (ImageView) itemView
				.findViewById(R.id.banner_image);

		if (bannerDetails.imageurl.contains("https")) {
			if (bannerDetails.imageurl.contains("youtu.be")) {
				String image_id = (bannerDetails.imageurl.contains("v=") ? bannerDetails.imageurl.split("v=")[1] : Uri.parse(bannerDetails.imageurl).getLastPathSegment());
				String imageUrl = "http://img.youtube.com/vi/" + image_id + "/mqdefault.jpg";
				// DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk,
				// so paging back can reuse them.
				Glide.with(mContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(imageView);
			} else {
				Glide.with(mContext).load(bannerDetails.imageurl).diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(imageView);

			}
		} else {
			Glide.with(mContext).load(mContext.getString(R.string.beato_cdn_url) + bannerDetails.imageurl).diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(imageView);
		}

		TextView text = (TextView) itemView
				.findViewById(R.id.banner_text);
		text.setText(bannerDetails.name);
		container.addView(itemView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With section "Top" the event name is "Home_Banner_Top+Click". It fires before
				// any routing, so it is logged even when processCommand then fails.
				App.logFireBaseEvent("Home_Banner_" + bannerDetails.section + "+Click");
				processCommand(bannerDetails.iconurl, bannerDetails.clickevent);
			}
		});
		return itemView;
	}

	/**
	 * Failures here are caught and only printed, so a bad banner does nothing on tap. These
	 * include a null iconUrl, an unknown class name, a context that is not a HomeActivity, or no
	 * app to handle a link.
	 */
	private void processCommand(String iconUrl, String clickSiteId) {
		try {
			// An iconurl naming an app class is loaded by reflection and started with clickevent
			// as the "id" extra.
			if (iconUrl.trim().startsWith("com.lantalin.beato")) {
				Class cls = Class.forName(iconUrl);
				Intent intent = new Intent(App.context(), cls);
				Bundle bundle = new Bundle();
				bundle.putString("id", clickSiteId);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				App.logFireBaseEvent("Banner_click");
				App.logFireBaseEvent("Home_Banner_" + "Home1" + "Click");
				App.logClevertapEvent("App_CampaignBanners");
			} else if (iconUrl.trim().contains("youtube")) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(iconUrl));
				mContext.startActivity(intent);

				App.logFireBaseEvent("Banner_video_click");
				App.logClevertapEvent("User_banner_video_click");
			} else if (iconUrl.trim().contains("api.whatsapp")) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(iconUrl));
				mContext.startActivity(intent);

				App.logFireBaseEvent("Banner_video_click");
				App.logClevertapEvent("User_banner_video_click");
			} else {
				Uri uri = Uri.parse(iconUrl);
				String categoryId = uri.getQueryParameter("beato_category");
				String productId = uri.getQueryParameter("beato_product");

				// When the clickid parameter is absent, string concatenation gives "beato-app
				// null", and that text is what gets stored below.
				String clickId = "beato-app "+uri.getQueryParameter("clickid");
				String sort = uri.getQueryParameter("beato_sort");
				String source = uri.getQueryParameter("utm_source");
				String medium = uri.getQueryParameter("utm_medium");
				String campaign = uri.getQueryParameter("utm_campaign");
				String term = uri.getQueryParameter("utm_term");
				String content = uri.getQueryParameter("utm_content");

				// The "link" flag is set for every URL reaching this branch, before and regardless
				// of which screen opens.
				PreferenceManager.saveBooleanForKey(mContext, "link", true);
				// A value of "default" in any letter case stores an empty sort. With no beato_sort
				// parameter, the earlier stored value is left untouched.
				if (uri.getQueryParameter("beato_sort") != null) {
					if (sort.equalsIgnoreCase("default")){
						// factory default sort
						PreferenceManager.saveStringForKey(mContext,"beato_sort", "");
					}else{
						// with the sort params
						PreferenceManager.saveStringForKey(mContext,"beato_sort", uri.getQueryParameter("beato_sort"));
					}
				}

				// Each UTM value is saved only when present, so missing parameters keep the values
				// stored by earlier clicks.
				if(source!=null){
					PreferenceManager.saveStringForKey(mContext, "utm_source",source);
				}
				if(medium!=null){
					PreferenceManager.saveStringForKey(mContext, "utm_medium",medium);
				}
				if(campaign!=null){
					PreferenceManager.saveStringForKey(mContext, "utm_campaign",campaign);
				}
				if(term!=null){
					PreferenceManager.saveStringForKey(mContext, "utm_term",term);
				}
				if(content!=null){
					PreferenceManager.saveStringForKey(mContext, "utm_content",content);
				}


				PreferenceManager.saveStringForKey(mContext, "clickId",clickId);

				// "?beato_category=5&beato_product=9" opens product detail with productId "9".
				// "?beato_category=5" calls bannerClick(null, "5"). A product without a category
				// falls through to the web page.
				if (productId != null && categoryId != null) {
					Intent intent= new Intent(mContext, NewProductDetailActivity.class);
					intent.putExtra("productId",productId);
					mContext.startActivity(intent);
				} else if (categoryId != null) {
					((HomeActivity) mContext).bannerClick(productId,categoryId);
				}else {
					Intent in = new Intent(mContext, ProductWebActivity.class);
					Bundle b = new Bundle();
					b.putString("clickid", "banner");
					b.putString("url", iconUrl);
					in.putExtras(b);
					mContext.startActivity(in);
				}
				App.logFireBaseEvent("Banner_click");
				App.logFireBaseEvent("Home_1_BannerClicked");
				App.logClevertapEvent("App_CampaignBanners");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Same RelativeLayout root requirement as the other pagers, here for banner_items.
		container.removeView((RelativeLayout) object);
	}
}
