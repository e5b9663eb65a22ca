/*
 * Shows the lab-test offer with struck-through list prices, loads disclaimer text from
 * DeclaimerAPI, and asks SaveOrderCallbackApi for a callback when the order button is tapped. The
 * button hides itself and shows a progress dialog, then orderProduct strips the stored phone to
 * its number part, saves it back on the current user and sends the request. callListener hides the
 * progress, restores the button and passes the result to App.orderMed, while apiListener shows the
 * disclaimer's points as HTML.
 */
package com.lantalin.beato.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.User;
import com.lantalin.beato.persistence.DeclaimerAPI;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;

public class LabTestActivity extends BaseActivity {

    private TextView subPriceTextView1;
    private TextView subPriceTextView2;
    private String phone;
    private TextView tv_lab_test_disclaimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_test);
        App.logFireBaseEvent("pv_Home_OrderLabTest");
        subPriceTextView1 = (TextView) findViewById(R.id.subPriceTextView1);
        subPriceTextView2 = (TextView) findViewById(R.id.subPriceTextView);
        // ORing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags and only adds the
        // line through the MRP text.
        subPriceTextView1.setPaintFlags(subPriceTextView1.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);
        subPriceTextView2.setPaintFlags(subPriceTextView2.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);

        subPriceTextView1.setText("MRP ₹ 5200");
        subPriceTextView2.setText("MRP ₹ 400");
        App.logFireBaseEvent("pv_Home_OrderMedicine");

        findViewById(R.id.ll_order_med).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("OrderLabTest_RequestCallback");
                // The button stays hidden until a listener or the empty-phone path in orderProduct
                // shows it again.
                findViewById(R.id.ll_order_med).setVisibility(View.GONE);
                pogressDialog();
                orderProduct();
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_lab_test_disclaimer = findViewById(R.id.tv_disclaimer);
        getDeclaimerAPI();
    }

    /**
     * On success the result goes to App.orderMed tagged "LAB"; on failure only the button is shown
     * again.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String result) {
            pogressHideDialog();
            findViewById(R.id.ll_order_med).setVisibility(View.VISIBLE);
            App.orderMed(LabTestActivity.this, result, "LAB");
            App.logFireBaseEvent("Sales_order_medicine");
            App.logClevertapEvent("User_OrderMedicines_Callback");

        }

        @Override
        public void onLoadFail() {
            findViewById(R.id.ll_order_med).setVisibility(View.VISIBLE);

        }
    };

    /**
     * Only the points text is displayed, parsed as HTML; disclaimer and note are just logged.
     */
    protected DeclaimerAPI.DeclaimerApiListener apiListener = new DeclaimerAPI.DeclaimerApiListener() {
        @Override
        public void onSuccessful(String disclaimer,String note, String points) {
            Log.e("data  ",disclaimer + "---" + note+points);

            tv_lab_test_disclaimer.setVisibility(View.VISIBLE);
             tv_lab_test_disclaimer.setText(Html.fromHtml(points));

        }

        @Override
        public void onLoadFail() {

        }
    };

    private void orderProduct() {
        // Phone may be stored as "<isd>-<number>"; keep only the number part
        String fullMobile = App.getCurrentUser().getPhone();
        // "91-9876543210" splits into two parts and keeps "9876543210"; a number with no dash, or
        // with more than one dash, is kept whole.
        String[] phoneParts = fullMobile.split("-");
        if (phoneParts.length == 2) {
            phone = phoneParts[1];
        } else {
            phone = fullMobile;
        }

        if (!phone.equals("")) {
            User user = App.getCurrentUser();
            // The stripped number replaces the phone on the current user in App before the
            // callback request is made.
            user.setPhone(phone);
            App.setUser(user);
            SaveOrderCallbackApi saveOrder =
                    new SaveOrderCallbackApi(callListener);
            saveOrder.getCallBack(LabTestActivity.this, "labtest");
        } else {
            // With no phone no request is sent, so the progress dialog and button are reset here.
            pogressHideDialog();
            findViewById(R.id.ll_order_med).setVisibility(View.VISIBLE);
        }
    }

    private void getDeclaimerAPI() {

        DeclaimerAPI disclaimerApi =
                new DeclaimerAPI(apiListener);
        disclaimerApi.getDeclaimer(LabTestActivity.this);
    }

    private void pogressDialog() {
        // The same App helper shows the dialog with true and hides it with false in
        // pogressHideDialog.
        App.mProgressDialog(LabTestActivity.this, getString(R.string.str_loading), true);
    }


    private void pogressHideDialog() {
        App.mProgressDialog(LabTestActivity.this, getString(R.string.str_loading), false);
    }
}
