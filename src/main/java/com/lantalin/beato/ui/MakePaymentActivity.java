/*
 * Runs the paid booking in three steps chained through callbacks. The pay button asks
 * DoctorPaymentAPI for an order and keeps its id in ptn. Checkout is then opened with the returned
 * amount, and Checkout reports back through this activity's listener methods. A successful payment
 * sends ptn and the payment id to ProcessWCAppointAPI. Every failure path goes through onFailed.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.persistence.DoctorPaymentAPI;
import com.lantalin.beato.persistence.ProcessWCAppointAPI;
import com.lantalin.beato.util.Utils;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

/**
 * Pays a consultation fee online: initiates the appointment order (DoctorPaymentAPI), takes the
 * payment through Razorpay Checkout and books the appointment (ProcessWCAppointAPI). Success
 * opens MoreInformationActivity; any failure opens ActivityPaymentPlaced.
 */
public class MakePaymentActivity extends BaseActivity implements PaymentResultWithDataListener {

    /**
     * The order id from DoctorPaymentAPI. It is set before checkout opens and is needed again when
     * booking after payment.
     */
    private String ptn;
    /**
     * Filled in onCreate; it is sent with the order request and used to prefill checkout.
     */
    private final AddressModel user = new AddressModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_payment);
        // Warms up Checkout ahead of the pay tap.
        Checkout.preload(getApplicationContext());
        Intent in = getIntent();
        ((TextView) findViewById(R.id.tv_amount)).setText("\u20b9" + in.getStringExtra("FEE"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Uses App.getUserModel when it is not empty; otherwise takes name, email and phone from
        // App.getCurrentUser.
        boolean main = !Utils.isEmptyUserModel(App.getUserModel());
        user.name = main ? App.getUserModel().getFname() : App.getCurrentUser().getFname();
        user.email = main ? App.getUserModel().getEmail() : App.getCurrentUser().getEmail();
        user.phone = main ? App.getUserModel().getPhone() : App.getCurrentUser().getPhone();
        // With no email, one is built from the user id, so the order and the prefill still carry
        // an address.
        if (Utils.isEmptyString(user.email)) {
            user.email = (main ? App.getUserModel().getUserid() : String.valueOf(App.getCurrentUser().getId())) + "@appuser.example";
        }
        // Each tap starts a new order with the extras passed by the caller. The amount used for
        // checkout is the one the API returns, not the FEE extra.
        findViewById(R.id.btn_pay).setOnClickListener(v -> new DoctorPaymentAPI(new DoctorPaymentAPI.DoctorPaymentAPIListener() {
            @Override
            public void onSuccessful(String orderId, String cReq, String payAmount) {
                ptn = orderId;
                openCheckout(payAmount);
            }

            @Override
            public void onSuccessfulV2(String message) {
                App.showToast(MakePaymentActivity.this, message);
            }

            @Override
            public void onLoadFail() {
                onFailed();
            }
        }).getPayment(this, user, "RAZORPAY", in.getIntExtra("ID", 0), in.getStringExtra("FEE"),
                in.getStringExtra("Schedule_Date"), in.getStringExtra("TimeSlot"),
                in.getStringExtra("CommunicationMode"), in.getStringExtra("DOCTORID"), in.getStringExtra("couponCodeKey")));
    }

    private void openCheckout(String amount) {
        Checkout co = new Checkout();
        co.setKeyID("YOUR_RAZORPAY_KEY_ID");
        // A bad amount or JSON error falls through to onFailed. An amount of "499.5" becomes
        // 49950.
        try {
            JSONObject options = new JSONObject();
            options.put("name", "ExampleStore");
            options.put("description", "Appointment #" + ptn);
            options.put("currency", "INR");
            // Razorpay takes paise.
            options.put("amount", String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
            JSONObject preFill = new JSONObject();
            preFill.put("email", user.email);
            preFill.put("contact", user.phone);
            options.put("prefill", preFill);
            co.open(this, options);
        } catch (Exception e) {
            e.printStackTrace();
            onFailed();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        new ProcessWCAppointAPI(new ProcessWCAppointAPI.ProcessWCAppointAPIListener() {
            @Override
            public void onSuccessful(String appointmentId, String appt_ts, String appt_type, String doctor_name, String doctorid) {
                Intent i = new Intent(MakePaymentActivity.this, MoreInformationActivity.class);
                i.putExtra("APPOINT_ID", appointmentId);
                i.putExtra("APPOINT_DATETIME", appt_ts);
                i.putExtra("APPOINT_MODE", appt_type);
                i.putExtra("DOCTOR_NAME", doctor_name);
                i.putExtra("DOCTOR_ID", doctorid);
                startActivity(i);
                finish();
            }

            @Override
            public void onLoadFail() {
                onFailed();
            }
        }).getPayment(this, ptn, razorpayPaymentID);
    }

    @Override
    public void onPaymentError(int code, String message, PaymentData paymentData) {
        onFailed();
    }

    /**
     * This screen stays open underneath, so leaving the result screen returns here to pay again.
     */
    private void onFailed() {
        startActivity(new Intent(this, ActivityPaymentPlaced.class).putExtra("isFrom", "cash"));
    }
}
