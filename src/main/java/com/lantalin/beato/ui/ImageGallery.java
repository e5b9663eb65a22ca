/*
 * Shows a swipeable full-screen gallery of the image paths passed in the launching intent's
 * "bundle" extra, opening at the given position, with a horizontal thumbnail strip beneath it. The
 * pager and the strip stay in step through global_posn. Page changes write it, and the thumbnail
 * adapter reads it to highlight the current item. A thumbnail tap moves the pager, which loops
 * back through the page-change listener. Left and right arrow views are shown or hidden so that
 * neither appears at an end of the list.
 */
package com.lantalin.beato.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lantalin.beato.R;
import com.lantalin.beato.util.CustomViewPager;
import com.lantalin.beato.adapter.GalleryAdapter;

import java.util.ArrayList;

public class ImageGallery extends BaseActivity {
    private CustomViewPager vp_image;
    /**
     * Static, so the value is shared by every instance of this activity; it holds the selected
     * index that onBindViewHolder compares against.
     */
    private static int global_posn;
    private GalleryAdapter galleryAdapter;
    private ArrayList<String> bannerList;
    private RecyclerView rv_thumbnails;
    private ThumbnailAdapter thumbnailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagegallery);

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });

        // The list and start index come only from this bundle, and bannerList is used below
        // without a null check, so callers must supply the bundle with an "imagelist" entry.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            bannerList = bundle.getStringArrayList("imagelist");
            global_posn = bundle.getInt("position");
        }
        vp_image = findViewById(R.id.vp_image);
        galleryAdapter = new GalleryAdapter(this, bannerList);
        vp_image.setAdapter(galleryAdapter);
        // Keeps every page alive instead of only its neighbours, so resetZoom's walk over the
        // pager's children reaches each page's PhotoView.
        vp_image.setOffscreenPageLimit(bannerList.size());
        // Leaves the pager out when the parent hierarchy saves and restores state, so the start
        // page comes from the intent position rather than a restored page.
        vp_image.setSaveFromParentEnabled(false);
        vp_image.setCurrentItem(global_posn);

        rv_thumbnails = findViewById(R.id.rv_thumbnails);
        thumbnailAdapter = new ThumbnailAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_thumbnails.setLayoutManager(linearLayoutManager);
        rv_thumbnails.setNestedScrollingEnabled(false);
        rv_thumbnails.setAdapter(thumbnailAdapter);
        // Scrolls the strip so the starting thumbnail is visible.
        rv_thumbnails.smoothScrollToPosition(global_posn);

        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                if (position > 0) {
                    findViewById(R.id.ll_left).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ll_left).setVisibility(View.GONE);
                }
                if (position < bannerList.size() - 1) {
                    findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ll_right).setVisibility(View.GONE);
                }
                // Must be updated before notifyDataSetChanged so the rebind highlights the new
                // page and clears the old highlight.
                global_posn = position;
                resetZoom();
                rv_thumbnails.smoothScrollToPosition(global_posn);
                thumbnailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Repeats the arrow rule for the start page, because setCurrentItem ran before the
        // listener was added, so onPageSelected did not fire for it.
        if (global_posn > 0) {
            findViewById(R.id.ll_left).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_left).setVisibility(View.GONE);
        }
        if (global_posn < bannerList.size() - 1) {
            findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_right).setVisibility(View.GONE);
        }

        // Moving the page fires onPageSelected, which updates the arrows, the zoom and the
        // thumbnails.
        findViewById(R.id.ll_left).setOnClickListener(v -> {
            vp_image.setCurrentItem(vp_image.getCurrentItem() - 1);
        });

        findViewById(R.id.ll_right).setOnClickListener(v -> {
            vp_image.setCurrentItem(vp_image.getCurrentItem() + 1);
        });
    }

    /**
     * Returns each attached page's PhotoView to scale 1 so that a page swiped back to is not still
     * zoomed; children without a banner_image view are skipped.
     */
    private void resetZoom() {
        int totalViewPagerItems = vp_image.getChildCount();
        for (int i = 0; i < totalViewPagerItems; i++) {
            View view = vp_image.getChildAt(i);
            PhotoView photoView = view.findViewById(R.id.banner_image);
            if (photoView != null) {
                photoView.setScale(1.0f);
            }
        }
    }

    /**
     * Binds one thumbnail per entry in bannerList, sharing the activity's list and selected index.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_items, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                //For Image
                if (bannerList.get(position).contains("https")) {
                    if (bannerList.get(position).contains("youtu.be")) {
                        // For youtu.be links, the video id is the text after the first "v=" if
                        // present, otherwise the last path segment, and a YouTube thumbnail image
                        // for that id is loaded instead of the link itself.
                        String img_url = "http://img.youtube.com/vi/" + (bannerList.get(position).contains("v=") ? bannerList.get(position).split("v=")[1] : android.net.Uri.parse(bannerList.get(position)).getLastPathSegment()) + "/mqdefault.jpg";
                        Glide.with(ImageGallery.this).load(img_url).into(((ViewHolder) holder).iv_thumbnail);
                    } else {
                        Glide.with(ImageGallery.this).load(bannerList.get(position)).into(((ViewHolder) holder).iv_thumbnail);
                    }
                } else {
                    Glide.with(ImageGallery.this).load(getString(R.string.beato_cdn_url) + bannerList.get(position)).into(((ViewHolder) holder).iv_thumbnail);
                }
                // Recycled holders keep the last colour set, so every thumbnail that is not the
                // current page must be reset to white here.
                if (position == global_posn) {
                    ((ViewHolder) holder).rl_thumbnail.setBackgroundColor(Color.parseColor("#F1C40F"));
                } else {
                    ((ViewHolder) holder).rl_thumbnail.setBackgroundColor(getResources().getColor(android.R.color.white));
                }
                ((ViewHolder) holder).iv_thumbnail.setOnClickListener(v -> {
                    // Triggers onPageSelected, which refreshes the highlight through
                    // notifyDataSetChanged.
                    vp_image.setCurrentItem(position);
                });
            }
        }

        @Override
        public int getItemCount() {
            return bannerList.size();
        }

    }

    /**
     * Caches the thumbnail image and its background container so binding avoids repeated view
     * lookups.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_thumbnail;
        private final RelativeLayout rl_thumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            rl_thumbnail = itemView.findViewById(R.id.rl_thumbnail);
        }
    }
}
