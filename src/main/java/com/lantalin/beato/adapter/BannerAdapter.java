/*
 * Supplies a ViewPager with one page per image string, each page filled by Glide. A string
 * containing "https" is loaded as given, except youtu.be links, which are turned into a video
 * thumbnail URL. Any other string is appended to the CDN base URL string resource. Tapping a page
 * opens ImageGallery with the whole list and the tapped position.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ImageGallery;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {

	Context mContext;
	LayoutInflater layoutInflater;
	String[] bannerName;
	ArrayList<String> bannerList = new ArrayList<>();

	boolean isClicckable;

	public BannerAdapter(Context context, ArrayList<String> bannerList) {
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
		// instantiateItem returns the inflated page itself as its key, so a page matches its key
		// only by identity.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View itemView = layoutInflater.inflate(R.layout.banner_product_items,
				container, false);
		String imageUrl = bannerList.get(position);

		ImageView imageView = (ImageView) itemView
				.findViewById(R.id.banner_image);

		if (imageUrl.contains("https")) {
			if (imageUrl.contains("youtu.be")) {
				String image_id = (imageUrl.contains("v=") ? imageUrl.split("v=")[1] : android.net.Uri.parse(imageUrl).getLastPathSegment());
				String imageURL = "http://img.youtube.com/vi/" + image_id + "/mqdefault.jpg";
				Glide.with(mContext).load(imageURL)
						.into(imageView);
			} else {
				Glide.with(mContext).load(imageUrl).into(imageView);

			}
		}else {
			Glide.with(mContext).load(mContext.getString(R.string.beato_cdn_url)+imageUrl).into(imageView);
		}
		imageView.setOnClickListener(view -> {
			Intent intent = new Intent(mContext, ImageGallery.class);
			Bundle bundle = new Bundle();
			// The full list and the position go into a Bundle nested under "bundle", so the
			// gallery can open at the tapped image.
			bundle.putSerializable("imagelist",bannerList);
			bundle.putInt("position",position);
			intent.putExtra("bundle",bundle);
			mContext.startActivity(intent);
		});
		container.addView(itemView);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast requires the root of banner_product_items to be a RelativeLayout; any other
		// root type throws ClassCastException here.
		container.removeView((RelativeLayout) object);
	}

}
