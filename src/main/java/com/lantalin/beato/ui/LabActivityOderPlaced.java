/*
 * Shows the result of a placed order as success or failure, reading the outcome, order id, source
 * and failure message from intent extras. The "isFrom" value picks between an online branch and
 * another branch. These differ only in showing the failure message and in the flags used to open
 * order history. The close button's label, set from the outcome, also decides where a tap leads.
 * The home button and the back key both leave the screen, resetting cart state on success.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

public class LabActivityOderPlaced extends Activity {
    private TextView titleTextView, closeTextView, orderIdTextView, homeTextView,txt_Msg;
    /**
     * failureMessage holds the failure message from the "Failed" extra and is shown only in the non-online
     * branch. status is the outcome flag.
     */
    private String orderid, isFrom,failureMessage;
    private LinearLayout ll_vieworder, layoutHome;
    private ImageView placeImageView;

    /**
     * Defaults to failure and is only replaced by a non-null extra, so it is never null, and a
     * missing "success" extra shows the failure layout.
     */
    private String status = "failed";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lab_oder_placed);

        txt_Msg = (TextView) findViewById(R.id.txt_Msg);
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        orderIdTextView = (TextView) findViewById(R.id.orderIdTextView);
        homeTextView = (TextView) findViewById(R.id.homeTextView);
        closeTextView = (TextView) findViewById(R.id.closeTextView);
        ll_vieworder = (LinearLayout) findViewById(R.id.ll_vieworder);
        placeImageView = (ImageView) findViewById(R.id.placeImageView);
        layoutHome = (LinearLayout) findViewById(R.id.layoutHome);
        // Each extra is copied only when present, so the fields otherwise keep their defaults;
        // isFrom has no default and is dereferenced just below, so callers must always send it.
        if (getIntent().getStringExtra("isFrom") != null) {
            isFrom = getIntent().getStringExtra("isFrom");
        }
        if (getIntent().getStringExtra("Failed") != null) {
            failureMessage = getIntent().getStringExtra("Failed");
        }
        if (getIntent().getStringExtra("success") != null) {
            status = getIntent().getStringExtra("success");
        }
        if (getIntent().getStringExtra("orderid") != null) {
            orderid = getIntent().getStringExtra("orderid");
        }
        if (isFrom.equals("online")) {
            if(orderid != null){
                // An order id alone is taken as a placed order, so the cart count is cleared here
                // even before the status is checked.
                App.setCartCount(0);
                orderIdTextView.setText("Order number : " + orderid);
            }else {
                orderIdTextView.setVisibility(View.GONE);
            }
            if(status != null){
                // Only the exact value "success" counts as success; any other string, including
                // the default, takes the retry layout.
                if(status.equals("success")){
                    App.setCartCount(0);
                    placeImageView.setImageResource(R.drawable.order_confirmed);
                    titleTextView.setTextColor(getResources().getColor(R.color.btn_green_normal));
                    titleTextView.setText(R.string.order_placed);
                    ll_vieworder.setVisibility(View.VISIBLE);
                    closeTextView.setText(R.string.view_order);
                    homeTextView.setText(R.string.go_home);
                }else {
                    homeTextView.setText(R.string.retry);
                    placeImageView.setImageResource(R.drawable.order_failed);
                    ll_vieworder.setVisibility(View.GONE);
                    closeTextView.setText(R.string.retry);
                    titleTextView.setTextColor(getResources().getColor(R.color.red));
                    titleTextView.setText(R.string.order_failed);
                }
            }
            closeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label set above is the routing state: view_order appears only on success
                    // and opens order history, while any other label, such as retry, returns to
                    // checkout; this screen closes either way.
                    if (closeTextView.getText().equals(getResources().getString(R.string.view_order))) {
                        Intent intent = new Intent(LabActivityOderPlaced.this, OrderHistoryActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LabActivityOderPlaced.this, CheckoutActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }
            });
        }else {
            if(orderid != null){
                App.setCartCount(0);
                orderIdTextView.setText("Order number : " + orderid);
            }else {
                orderIdTextView.setVisibility(View.GONE);
            }
            if(status != null){
                if(status.equals("success")){
                    App.setCartCount(0);
                    homeTextView.setText(R.string.go_home);
                    placeImageView.setImageResource(R.drawable.order_confirmed);
                    titleTextView.setTextColor(getResources().getColor(R.color.btn_green_normal));
                    titleTextView.setText(R.string.order_placed);
                    ll_vieworder.setVisibility(View.VISIBLE);
                    closeTextView.setText(R.string.view_order);
                }else {
                    homeTextView.setText(R.string.retry);
                    placeImageView.setImageResource(R.drawable.order_failed);
                    ll_vieworder.setVisibility(View.GONE);
                    closeTextView.setText(R.string.retry);
                    titleTextView.setTextColor(getResources().getColor(R.color.red));
                    titleTextView.setText(R.string.order_failed);
                    // Only this branch shows the failure message; it is null when no "Failed"
                    // extra was sent.
                    txt_Msg.setText(failureMessage);
                }
            }
            closeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (closeTextView.getText().equals(getResources().getString(R.string.view_order))) {
                        Intent intent = new Intent(LabActivityOderPlaced.this, OrderHistoryActivity.class);
                        // Unlike the online branch, order history is opened with CLEAR_TOP and
                        // NEW_TASK, so an existing history instance on the back stack is brought
                        // forward with the activities above it removed.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LabActivityOderPlaced.this, CheckoutActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }

        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click already runs on the UI thread, so this only wraps the post; the
                // Handler created here uses the main looper and runs the body 500 ms later.
                LabActivityOderPlaced.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // On success, the cart count and product model are cleared, and
                                // home is started with NEW_TASK and CLEAR_TASK, emptying the back
                                // stack; on failure, the screen just finishes and returns to
                                // whatever started it.
                                if (status.equals("success")) {
                                    Log.d("cartquantitygohome", String.valueOf(App.getCartCount()));
                                    App.setCartCount(0);
                                    Log.d("cartquantitygohome", String.valueOf(App.getCartCount()));
                                    App.setProductModel(null);
                                    Intent intent = new Intent(LabActivityOderPlaced.this, HomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            }
                        }, 500);
                    }
                });
                // Runs right away, before the delayed block, so it logs the count as it was before
                // any reset there.
                Log.d("cartquantitygohome", String.valueOf(App.getCartCount()));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes home with a cleared task whatever the status; the two branches differ
        // only in that the success branch resets the cart count. Returning true consumes the key,
        // so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (status != null) {
                if (status.equals("success")) {
                    App.setCartCount(0);
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }

            }
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
