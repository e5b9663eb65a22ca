/*
 * Lists setup guides fetched for the current user in a ListView, with a back button that closes
 * the screen. The fetch runs in onResume, so it repeats each time the screen returns to the front.
 * The listener builds the adapter from the first response or asks the existing one to refresh.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.SetupGuidesAdapter;
import com.lantalin.beato.model.UrlModel;
import com.lantalin.beato.model.criteria.UserDataCriteria;
import com.lantalin.beato.persistence.SetUpApi;
import com.lantalin.beato.util.AppConstants;

import java.util.ArrayList;

public class NewSetupGuideActivity extends BaseActivity implements AppConstants {
    private ListView listGuide;
    private SetupGuidesAdapter videoAdapter;
    String mId;
    String product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_guide);

        // The product extra is stored only when supplied; otherwise product stays null.
        if(getIntent().getStringExtra("product")!=null){
            product = getIntent().getStringExtra("product");
        }

        App.logFireBaseEvent("pv_Settings_HelpSupport_SetupGuide");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        listGuide = (ListView) findViewById(R.id.lv_guides);

    }
    @Override
    protected void onResume() {
        super.onResume();
        fetchApiCall();
    }

    private void fetchApiCall() {
        UserDataCriteria criteria = new UserDataCriteria();
        criteria.setUserid(App.getCurrentUser().getId());
        // The guide request is keyed by the current user's id, sent as a string.
        mId = String.valueOf(App.getCurrentUser().getId());
        new SetUpApi(apiListener).getSetUpGuides(mId);
    }

    protected SetUpApi.SetUpApiListener apiListener = new SetUpApi.SetUpApiListener() {
        @Override
        public void onSuccessfulV2(ArrayList<UrlModel> urlArrayList) {
            // Later responses only signal a refresh on the adapter built from the first list.
            if (videoAdapter == null) {
                videoAdapter = new SetupGuidesAdapter(NewSetupGuideActivity.this, urlArrayList);
                listGuide.setAdapter(videoAdapter);
            } else {
                videoAdapter.notifyDataSetChanged();
            }


        }

        // A failed fetch leaves the list as it was.
        @Override
        public void onLoadFail() {
        }
    };
}
