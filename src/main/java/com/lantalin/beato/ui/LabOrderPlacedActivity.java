/*
 * Shows a confirmation screen for a lab order and logs an analytics page-view event. It fills the
 * amount, order number, current time and sample-collection address from intent extras and the
 * signed-in user. The continue button is the only click target and leads home with the cart
 * cleared.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.util.FireBaseConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class LabOrderPlacedActivity extends BaseActivity implements View.OnClickListener {

    private TextView amountTextView, orderNumberTextView, dateTextView, statusTextView, deliverTextView, continueTextView;
    private RecyclerView recyclerView;
    private String orderid,isFrom,total;
    private String status = "failed";
    private ArrayList<UserCartModel> userCartModels;
    private AddressModel addressModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_order_placed);
        App.logFireBaseEvent(FireBaseConstants.pv_LabOrderPlace);

        if(getIntent().getStringExtra("isFrom") != null){
            isFrom = getIntent().getStringExtra("isFrom");
        }

        if (getIntent().getStringExtra("success") != null) {
            status = getIntent().getStringExtra("success");
        }

        if (getIntent().getStringExtra("orderid") != null) {
            orderid = getIntent().getStringExtra("orderid");
        }
        if (getIntent().getStringExtra("total") != null) {
            total = getIntent().getStringExtra("total");
        }
        // loadData dereferences addressModel and the user model, so callers must pass
        // "addressModel" and a user must already be set.
        if (getIntent().getParcelableExtra("addressModel") != null) {
            addressModel = getIntent().getParcelableExtra("addressModel");
        }
        if (getIntent().getParcelableArrayListExtra("products") != null) {
            userCartModels = getIntent().getParcelableArrayListExtra("products");
        }

        findViewById(R.id.iv_back).setVisibility(View.GONE);
        orderNumberTextView = (TextView) findViewById(R.id.orderNumberTextView);
        amountTextView = (TextView) findViewById(R.id.amountTextView);
        dateTextView = (TextView) findViewById(R.id.dateTextView);
        statusTextView = (TextView) findViewById(R.id.statusTextView);
        deliverTextView = (TextView) findViewById(R.id.deliverTextView);
        continueTextView = (TextView) findViewById(R.id.continueTextView);
        continueTextView.setOnClickListener(this);

        loadData();
        if("online".equals(isFrom)){

        }else {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // loadData also ran in onCreate, so on first start it runs twice, and each call restamps
        // the date with the current time.
        loadData();
    }

    private void loadData() {
        // The pattern gives the day, short month name, year and a 12-hour time with an AM/PM
        // marker, in the device's default locale.
        String date = new SimpleDateFormat("dd MMM yyyy hh:mm a").format(Calendar.getInstance().getTime());
        String deliverTo = App.getUserModel().getFname()+"'s sample will be collected from "+ addressModel.address+", "+addressModel.state+", "+addressModel.city+", "+addressModel.pincode;

        amountTextView.setText(total);
        orderNumberTextView.setText(orderid);
        dateTextView.setText(date);
        // Html.fromHtml interprets tags and entities in the name and address rather than showing
        // them as typed.
        deliverTextView.setText(Html.fromHtml(deliverTo));
    }

    @Override
    public void onClick(View v) {
        // onClick already runs on the UI thread, so the body runs immediately. Clearing the cart
        // count and product model before starting home with CLEAR_TASK leaves an empty cart and no
        // earlier screens.
        LabOrderPlacedActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            App.setCartCount(0);
            App.setProductModel(null);
            Intent intent = new Intent(LabOrderPlacedActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            }
        });


    }

}
