/*
 * Shows a screen where a user without a prescription can ask to be called back about medicines.
 * onCreate wires the views and sends one callback request labelled as a screen view through
 * SaveOrderCallbackApi, whose listener ignores the outcome. Tapping the request row, or its text,
 * which forwards the tap, hides the row, shows a progress dialog and runs orderMed. orderMed trims
 * the phone number, writes it back to the stored user and sends the callback request. callListener
 * then hides the progress dialog and restores the row on either outcome, and on success opens the
 * confirmation screen.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoPrescriptionActivity extends BaseActivity {
    String phone;
    LinearLayout ll_doc_msg,ll_order_med;

    private TextView request_callback_TextView;
    /**
     * Labels joined with ", " into the text of the screen-view request; only one label is added,
     * so the joined text equals that label.
     */
    private List<String> bookList;
    ImageView btn_tap_click;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_prescription);
        App.logFireBaseEvent("pv_H_OM_OWOUTPre");
        App.logAppEvents("pv_H_OM_OWOUTPre");

        this.request_callback_TextView = (TextView) findViewById(R.id.request_callback_TextView);
        ll_doc_msg = (LinearLayout) findViewById(R.id.ll_doc_msg);
        btn_tap_click = (ImageView) findViewById(R.id.btn_tap_click);

        // Hidden at start, and nothing in this class makes it visible again.
        btn_tap_click.setVisibility(View.GONE);

        this.ll_order_med = (LinearLayout) findViewById(R.id.ll_request_callback_med);
        ll_order_med.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                WebEngage.MedRequestCallback requestCallback = new WebEngage.MedRequestCallback();
                Utils.trackEventWebEngage(requestCallback.getEventName(), requestCallback.getAttributes());
                App.logFireBaseEvent("H_OM_OWOUTPre_ReqCallback");
                App.logAppEvents("H_OM_OWOUTPre_ReqCallback");
                // Hiding the row stops a second tap from sending a duplicate request while one is
                // in flight; both callListener paths make it visible again.
                findViewById(R.id.ll_request_callback_med).setVisibility(View.GONE);
                pogressDialog();
                orderMed();
            }
        });
        request_callback_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the row's listener so both views take the same path, including the
                // events, the hidden row and the progress dialog.
                ll_order_med.performClick();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bookList = new ArrayList<>();
        bookList.add("Medicine w/o Prescription Screen View ");
        SaveOrderCallbackApi saveOrderCallback = new SaveOrderCallbackApi(savecallListener);
        // Sent on every creation, independent of any tap; savecallListener has empty handlers, so
        // the result of this request is never shown.
        saveOrderCallback.getCallBack(this, "medicine", TextUtils.join(", ", bookList));

    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate logs these same page-view events, so a fresh launch records each of them twice:
        // once in onCreate and again when onResume follows.
        App.logFireBaseEvent("pv_H_OM_OWOUTPre");
        App.logAppEvents("pv_H_OM_OWOUTPre");
    }

    private void pogressDialog(){
        // The boolean selects show (true) or hide (false); pogressHideDialog makes the matching
        // call with false.
        App.mProgressDialog(NoPrescriptionActivity.this, getString(R.string.str_loading), true);
    }

    private void pogressHideDialog(){
        App.mProgressDialog(NoPrescriptionActivity.this, getString(R.string.str_loading), false);
    }
    /**
     * Reads the phone from App.getUserModel when that model is not empty, otherwise from
     * App.getCurrentUser, then chooses where to write the trimmed number back with the same
     * emptiness test.
     */
    public void orderMed() {
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            this.phone = App.getUserModel().getPhone();
        } else {
            this.phone = App.getCurrentUser().getPhone();
        }
        // Drop a country-code prefix of the form "code-number"
        String[] pArr = this.phone.split("-");
        // Only an exact two-part split is trimmed: "91-9876543210" becomes "9876543210", while
        // "9876543210" (one part) or "1-2-3" (three parts) is kept whole.
        if (pArr.length == 2) {
            this.phone = pArr[1];
        } else {
            this.phone = this.phone;
        }
        // An empty phone skips the request and goes straight to the failure path, which hides the
        // progress dialog and restores the row.
        if (!this.phone.equals("")) {
            SaveOrderCallbackApi saveOrderCallback;
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                UserModel model = App.getUserModel();
                // Stores the trimmed number on the shared model, so later reads of
                // App.getUserModel see it without the prefix.
                model.setPhone(this.phone);
                App.setUserModel(model);
                saveOrderCallback = new SaveOrderCallbackApi(callListener);
                saveOrderCallback.getCallBack(this, "medicine");
            } else if (!Utils.isEmpty(App.getCurrentUser())) {
                User user = App.getCurrentUser();
                user.setPhone(this.phone);
                App.setUser(user);
                saveOrderCallback = new SaveOrderCallbackApi(callListener);
                saveOrderCallback.getCallBack(this, "medicine");
            } else {
                // Reached when neither user source passes its emptiness test; it ends the same way
                // as an empty phone.
                callListener.onLoadFail();
            }
        } else {
            callListener.onLoadFail();
        }
    }
    /**
     * Shows a one-off dialog whose body is rendered from HTML; the OK label is replaced with the
     * ok string only for the five listed dialog types, otherwise it keeps the layout's text.
     */
    private void orderMed(Context context, String text, String dialog_type) {
        final Dialog orderMedDialogCallBack = new Dialog(context);
        orderMedDialogCallBack.requestWindowFeature(1);
        orderMedDialogCallBack.setContentView(R.layout.custom_dialog_order_med);
        orderMedDialogCallBack.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = orderMedDialogCallBack.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.Dialog_No_Border;
        orderMedDialogCallBack.show();
        TextView btn_ok = (TextView) orderMedDialogCallBack.findViewById(R.id.btn_ok);
        if (dialog_type.equals("POST_READING") || dialog_type.equals("ACTIVATION") || dialog_type.equals("POST_READING_VERY_HAPPY") || dialog_type.equals("POST_READING_HAPPY") || dialog_type.equals("COUPON")) {
            btn_ok.setText(context.getString(R.string.ok));
        }
        TextView mCareText = (TextView) orderMedDialogCallBack.findViewById(R.id.care_text);
        // If parsing or setting the HTML throws, the trace is printed and the body keeps the
        // layout's text.
        try {
            mCareText.setText(Html.fromHtml(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                orderMedDialogCallBack.dismiss();
            }
        });
    }


    /**
     * Success closes the progress dialog, shows the row again, logs the event and opens the
     * confirmation screen. Failure closes the progress dialog and shows the row again.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {

        public void versionSuccessful(String result) {
            pogressHideDialog();
            findViewById(R.id.ll_request_callback_med).setVisibility(View.VISIBLE);
            App.logFireBaseEvent("pv_H_OM_OWOUTPre_ReqCallback");
            App.logAppEvents("pv_H_OM_OWOUTPre_ReqCallback");
            App.logClevertapEvent("User_OrderMedicines_Callback");
            Intent callbackCofirmDoctor = new Intent(NoPrescriptionActivity.this, ActivityConfirmDoctor.class);
            startActivity(callbackCofirmDoctor);
        }

        @Override
        public void onLoadFail() {
            pogressHideDialog();
            findViewById(R.id.ll_request_callback_med).setVisibility(View.VISIBLE);
        }
    };


    /**
     * Used only for the screen-view request in onCreate; both handlers are empty, so success and
     * failure look the same to the user.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener savecallListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {

        public void versionSuccessful(String result) {

        }

        @Override
        public void onLoadFail() {

        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
