/*
 * Lists demo videos. onCreate binds the list and back button and logs one page-view event to two
 * analytics calls. Each onResume sends a fresh DemoVideoImageApi request, and its listener fills
 * the list. The adapter is built on the first success and reused after that.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.DemoVideoAdapter;
import com.lantalin.beato.model.UrlModel;
import com.lantalin.beato.persistence.DemoVideoImageApi;
import com.lantalin.beato.util.AppConstants;

import java.util.ArrayList;

public class DemoVideoActivity extends BaseActivity implements AppConstants {

    private ListView listVideo;
    private DemoVideoAdapter videoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_video);
        App.logFireBaseEvent("pv_Settings_HelpSupport_VideoGallery");
        App.logAppEvents("pv_Settings_HelpSupport_VideoGallery");
        listVideo = (ListView) findViewById(R.id.lv_demo_video);
        View backBtn = findViewById(R.id.iv_back);
        backBtn.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means that every return to the screen sends the
        // request again.
        fetchApiCall();
    }

    private void fetchApiCall() {
        DemoVideoImageApi demoVideoImageApi = new DemoVideoImageApi(apiListener);
        demoVideoImageApi.getDemoVideoImage();
    }

    protected DemoVideoImageApi.DemoVideoImageApiListener apiListener = new DemoVideoImageApi.DemoVideoImageApiListener() {
        // A failed load leaves the list as it was, with no message shown.
        @Override
        public void onLoadFail() {
        }

        @Override
        public void onSuccessfulV2(ArrayList<UrlModel> list) {
            // On the first success the adapter is built around the returned list. Later successes
            // only send a change notification to that existing adapter.
            if (videoAdapter == null) {
                videoAdapter = new DemoVideoAdapter(DemoVideoActivity.this, list);
                listVideo.setAdapter(videoAdapter);
            } else {
                videoAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onUnauthorized() {
            // An unauthorized reply sends the same request again at once.
            fetchApiCall();
        }
    };
}
