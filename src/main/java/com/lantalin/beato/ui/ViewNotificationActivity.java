/*
 * Lists the user's notifications, fetched in pages from UserNotificationAPI, and shows a tapped
 * notification's image full-screen in an overlay. onCreate binds the views and sends the first
 * request. The Load More row sends further requests, using currentPos as the offset. Each
 * successful batch is reversed and put into a new ViewNotificationAdapter, which gets this
 * activity as its NotificationImageListener and calls imageUrl back. The toolbar back button and
 * the system back key both close the image overlay first, and only leave the screen when it is
 * already hidden.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.ViewNotificationAdapter;
import com.lantalin.beato.model.UserNotificationModel;
import com.lantalin.beato.persistence.UserNotificationAPI;
import com.lantalin.beato.ui.widget.TouchImageView;
import com.lantalin.beato.util.NotificationImageListener;

import java.util.ArrayList;
import java.util.Collections;

public class ViewNotificationActivity extends BaseActivity implements NotificationImageListener {

    private ListView listView;
    private ViewNotificationAdapter adapter;
    private boolean flag_loading = false;
    /**
     * Offset for the next page request. It grows by the size of each non-empty batch, so after a
     * first batch of 50 the next Load More asks from offset 50.
     */
    public int currentPos = 0;
    private UserNotificationModel[] userNotificationArr = new UserNotificationModel[0];
    private LinearLayout noNotificationlayout, btnLoadMore;
    /**
     * Set to this activity only once a non-empty batch has arrived; imageUrl does nothing while it
     * is still null.
     */
    NotificationImageListener mListener;
    /**
     * Overlay holding iv_imageLarge; its visibility decides whether back closes the image or
     * leaves the activity.
     */
    private FrameLayout frameLayout;
    private TouchImageView iv_imageLarge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewnotificattion);
        App.logFireBaseEvent("pv_Settings_MyNotifications");
        App.logAppEvents("pv_Settings_MyNotifications");


        listView = (ListView) findViewById(R.id.listview_notification);
        noNotificationlayout = (LinearLayout) findViewById(R.id.no_notification_ui);
        frameLayout = (FrameLayout) findViewById(R.id.iv_frame_layout);
        iv_imageLarge = (TouchImageView) findViewById(R.id.iv_largeImage);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Sets flag_loading once the last row is on screen; the totalItemCount != 0 check
            // keeps an empty list from counting as scrolled to the end.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // mark the end of the list as reached
                if (firstVisibleItem + visibleItemCount == totalItemCount
                        && totalItemCount != 0) {
                    if (flag_loading == false) {
                        flag_loading = true;
                    }
                }
            }
        });

        // First page load; it must come after listView and noNotificationlayout are bound, because
        // the callback uses both.
        callUserNotification();

        ImageView btnBack = (ImageView) findViewById(R.id.btn_back);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frameLayout.getVisibility() == View.VISIBLE) {
                    frameLayout.setVisibility(View.GONE);
                } else {
                    ViewNotificationActivity.this.finish();
                }
            }
        });


        btnLoadMore = (LinearLayout) findViewById(R.id.tv_load_more);

        btnLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Settings_MyNotifications_LoadMore");
                App.logAppEvents("Settings_MyNotifications_LoadMore");
                callUserNotification();
            }
        });


    }

    /**
     * Requests up to 50 notifications starting at currentPos. On a null or empty result it shows
     * the empty-state layout and hides the list. Otherwise it copies the batch, reverses its order
     * and binds a fresh adapter holding only that batch. A failed call changes nothing on screen.
     */
    private void callUserNotification() {


        new UserNotificationAPI(new UserNotificationAPI.UserNotificationAPIListener() {
            @Override
            public void onSuccessfulV2(ArrayList<UserNotificationModel> userNotificationArrTmp) {

                if (userNotificationArrTmp == null || userNotificationArrTmp.size() == 0) {
                    noNotificationlayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);

                } else {
                    ArrayList<UserNotificationModel> userNotificationArr_mm = new ArrayList<UserNotificationModel>(userNotificationArrTmp);
                    Collections.reverse(userNotificationArr_mm);
                    mListener = ViewNotificationActivity.this;
                    adapter = new ViewNotificationAdapter(ViewNotificationActivity.this, userNotificationArr_mm, mListener);
                    listView.setAdapter(adapter);
                    // The offset advances only here, so an empty or failed response leaves the
                    // next request at the same position.
                    currentPos += userNotificationArr_mm.size();
                }

            }

            @Override
            public void onLoadFail() {

            }
        }).callUserNotification(this, 50, currentPos);

    }


    private void mLoadMoreItems() {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (frameLayout.getVisibility() == View.VISIBLE) {
            frameLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called by the adapter with the URL of a tapped image; the overlay is shown and Glide loads
     * the image into the zoomable view.
     */
    @Override
    public void imageUrl(String imageUrl) {

        if (mListener != null) {
            frameLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl).into(iv_imageLarge);
        }
    }
}
