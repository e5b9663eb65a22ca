/*
 * Lets the user report a problem through a form with a phone number, a subject and a description.
 * Submit requires connectivity and all three fields to be non-empty, then sends the trimmed values
 * through SaveFeedBackApi. feedBackApiListener receives the outcome: success shows a thank-you
 * toast and closes the screen, unauthorized access sends the form again, and failure does nothing.
 * Cancel, the back image and the toolbar home item all leave the screen.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.SaveFeedBackApi;

public class ReportProblemActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    public EditText phoneNumber;
    public EditText title;
    public EditText desc;
    public TextView tv_phone;
    public TextView tv_message;
    public TextView tv_tell_us;
    public TextView btn_submit;
    public TextView btn_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportproblem);
        App.logFireBaseEvent("pv_Settings_AboutUs_ReportProblem");
        App.logAppEvents("pv_Settings_AboutUs_ReportProblem");
        // The application context is used here for keyboard hiding and for toasts.
        context = getApplicationContext();
        View rootView = findViewById(R.id.scroll_view);
        // Touches on rootView are set up through App.hideKeyBoardSetupUI.
        App.hideKeyBoardSetupUI(context, rootView);
        phoneNumber = findViewById(R.id.edt_phone_number);
        title = findViewById(R.id.edt_messagesubject);
        desc = findViewById(R.id.edt_tellusmore);
        tv_phone = findViewById(R.id.tv_phone_number);
        tv_message = findViewById(R.id.tv_message);
        tv_tell_us = findViewById(R.id.tv_tell_us_more);

        btn_submit = findViewById(R.id.btn_send);
        btn_submit.setClickable(true);
        btn_submit.setOnClickListener(this);

        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setClickable(true);
        btn_cancel.setOnClickListener(this);

        ImageView back_button = findViewById(R.id.iv_back);
        back_button.setVisibility(View.VISIBLE);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                App.logFireBaseEvent("Settings_AboutUs_ReportProblem_Cancel");
                App.logAppEvents("Settings_AboutUs_ReportProblem_Cancel");
                finish();
                break;
            case R.id.btn_send:
                // Connectivity is checked first, so the submit analytics events are logged only
                // when online, even if the fields then fail validation.
                if (Connectivity.isConnected(ReportProblemActivity.this)) {
                    App.logFireBaseEvent("Settings_AboutUs_ReportProblem_Submit");
                    App.logAppEvents("Settings_AboutUs_ReportProblem_Submit");
                    // The empty check uses untrimmed text, so a field holding only spaces passes
                    // and is sent as an empty string after the trim in callSaveFeedBackApi.
                    if (phoneNumber.getText() == null || phoneNumber.getText().toString().equals("") || title.getText() == null || title.getText().toString().equals("") || desc.getText() == null || desc.getText().toString().equals("")) {
                        App.showToast(getApplicationContext(), getString(R.string.enter_mandatory_field));
                    } else {
                        callSaveFeedBackApi();
                    }
                } else {
                    App.showToast(ReportProblemActivity.this,"Your internet connection is not stable");
                }
                break;
        }
    }

    private void callSaveFeedBackApi() {
        // A new SaveFeedBackApi is created on each call, with the current field values read at
        // that moment.
        new SaveFeedBackApi(feedBackApiListener).saveFeedBack(this, phoneNumber.getText().toString().trim(), title.getText().toString().trim()
        , desc.getText().toString().trim());
    }

    protected SaveFeedBackApi.SaveFeedBackApiListener feedBackApiListener = new SaveFeedBackApi.SaveFeedBackApiListener() {
        @Override
        public void onSuccessful() {
            App.showToast(getApplicationContext(), getString(R.string.thank_your_reporing_problem));
            finish();
            App.applyDefaultActivityAnimation(ReportProblemActivity.this);
        }

        @Override
        public void onUnauthorizedAccess() {
            // Sends the form again by reading the current field values anew.
            callSaveFeedBackApi();
        }

        @Override
        public void onLoadFail() {

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home item goes through onBackPressed, the same path as the system back
            // key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
