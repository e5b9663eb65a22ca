/*
 * Lets the user submit an activation code and shows a banner carousel above the form. A submit
 * with non-blank text logs an event and sends the entered text to ActivationApi, and the code that
 * comes back is handed to App.orderMed tagged "ACTIVATION". Every onResume asks GetBannerApi for
 * banners. bannerListener then either fills the first banner section's ViewPager and
 * CircleIndicator or hides that section. The back and cancel cards both just finish the screen.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.BannerSectionAdapter;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.persistence.ActivationApi;
import com.lantalin.beato.persistence.GetBannerApi;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class ActivationActivity extends BaseActivity {

    EditText doc_code;
    private View layoutBanner1;
    private TextView[] dots;
    /**
     * Receives five banner lists but reads only the first, so the other four have no effect on
     * this screen. Both callbacks use layoutBanner1, which onCreate assigns before onResume can
     * start a request.
     */
    protected GetBannerApi.GetBannerApiListener bannerListener = new GetBannerApi.GetBannerApiListener() {
        @Override
        public void onGetBannerApiSuccess(ArrayList<BannerModel> bannerModelList1, ArrayList<BannerModel> bannerModelList2,
                                          ArrayList<BannerModel> bannerModelList3, ArrayList<BannerModel> bannerModelList4,
                                          ArrayList<BannerModel> bannerModelList5) {

            if (bannerModelList1.size() > 0) {
                // Looks the banner section up again by the same id as layoutBanner1. Each response
                // wires a fresh adapter and indicator, replacing whatever an earlier resume set.
                View bannerView1 = ActivationActivity.this.findViewById(R.id.layoutBanner1);
                bannerView1.setVisibility(View.VISIBLE);
                ViewPager viewPager = (ViewPager) bannerView1.findViewById(R.id.iv_home_banner);
                BannerSectionAdapter bannerSectionAdapter = new BannerSectionAdapter(ActivationActivity.this, bannerModelList1);
                viewPager.setAdapter(bannerSectionAdapter);
                CircleIndicator indicator = (CircleIndicator)
                        bannerView1.findViewById(R.id.indicator);
                indicator.setViewPager(viewPager);
            } else {
                layoutBanner1.setVisibility(View.GONE);
            }
        }

        @Override
        public void onGetBannerApiFail() {
            layoutBanner1.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activation);

        // The cancel card starts hidden, but its click handler further down still finishes the
        // screen if the card is ever made visible.
        findViewById(R.id.card_cancel).setVisibility(View.GONE);

        doc_code = findViewById(R.id.edt_doc_code);

        App.logFireBaseEvent("pv_Settings_ActivateLifetimeWarranty");

        layoutBanner1 = findViewById(R.id.layoutBanner1);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.card_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and sends nothing. The check trims,
                // but the text passed to getActivation below is untrimmed, so surrounding spaces
                // reach the API.
                if (doc_code.getText().toString().trim().length()>0){
                    try {
                        App.logFireBaseEvent("Settings_ActivateLifetimeWarranty_Submit");
                        new ActivationApi(new ActivationApi.ActivationApiListListener() {
                            @Override
                            public void versionSuccessful(String activationCode) {
                                // Passes on whatever code the API callback supplies, not the text
                                // read from the field.
                                App.orderMed(ActivationActivity.this, activationCode, "ACTIVATION");
                            }

                            @Override
                            public void onLoadFail() {

                            }
                        }).getActivation(ActivationActivity.this, doc_code.getText().toString());
                    } catch (Exception e){
                        // Any exception raised while building or starting the request is only
                        // printed, and the user gets no feedback.
                        e.printStackTrace();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Please Enter Code!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.card_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Banners are fetched on every resume rather than once in onCreate, so returning to this
        // screen refreshes them.
        callBannerApi();
    }

    private void callBannerApi() {
        new GetBannerApi(this.bannerListener).callGetBannerApiActivation(this);
    }

    /**
     * Rebuilds layoutDots with one bullet TextView per banner, all drawn in the inactive colour,
     * then recolours the bullet at currentPage as active. When the list is non-empty, currentPage
     * must be below its size or the array lookups throw. An empty list leaves layoutDots empty.
     */
    private void addBottomDots(int currentPage, ArrayList<BannerModel> bannerModelList, LinearLayout layoutDots) {
        dots = new TextView[bannerModelList.size()];

        int[] colorsActive = new int[bannerModelList.size()];
        for (int i = 0; i < bannerModelList.size(); i++) {
            colorsActive[i] = getResources().getColor(R.color.color_dot_active);
        }

        int[] colorsInactive = new int[bannerModelList.size()];
        for (int i = 0; i < bannerModelList.size(); i++) {
            colorsInactive[i] = getResources().getColor(R.color.color_dot_inactive);
        }

        layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Every entry of colorsInactive holds the same colour, so indexing by currentPage
            // gives that one colour to each dot.
            dots[i].setTextColor(colorsInactive[currentPage]);
            layoutDots.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }
}
