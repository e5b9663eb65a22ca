/*
 * Starts payment for a doctor appointment: getPayment packs the booking slot, marketing
 * attribution, payer details and a one-line cart into a JSON body, posts it with a 15-second
 * timeout, and reports back through the listener passed to the constructor. A reply carrying a
 * "response" object yields the order id and net price, and a reply without it yields the server's
 * error message. Parsing and network failures yield onLoadFail. On the reply paths, the loading
 * dialog opened at the start is closed before any listener call.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorPaymentAPI {

    /**
     * Listener for every getPayment call on this instance; it must be non-null.
     */
    private DoctorPaymentAPIListener doctorPaymentAPIListener;

    public DoctorPaymentAPI(DoctorPaymentAPIListener mPaymentApiListener) {
        this.doctorPaymentAPIListener = mPaymentApiListener;
    }


    /**
     * addressModel must be non-null, because its name, email and phone are read directly. pharmaId
     * is what the server receives as "docid", and payAmount is reused for every amount and price
     * field below.
     */
    public void getPayment(final Context context, AddressModel addressModel, final String paymentmode, final int orderId, final String payAmount, final String apptDate, final String selected_time, final String appointmentType, final String pharmaId, final String coupon) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("timeslot", selected_time);
            paramsJson.put("apptDate", apptDate);
            paramsJson.put("apptType", appointmentType);
            paramsJson.put("docid", pharmaId);
            // UTM values come from stored preferences and default to an empty string, so each key
            // is sent even when nothing was stored.
            paramsJson.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
            paramsJson.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
            paramsJson.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
            paramsJson.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
            paramsJson.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
            // Utils.getIPAddress(true) supplies the value for the "ipaddress" key.
            paramsJson.put("ipaddress", Utils.getIPAddress(true));
            paramsJson.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "clinicapp-app"));


            paramsJson.put("source", "ClinicApp NewMCommerce");
            paramsJson.put("purpose", "PRODUCTS");
            // The discount fields here, and address, city, state and pincode below, are sent as
            // empty strings; of the payer's details, only name, email, phone, amount and coupon
            // carry real values.
            paramsJson.put("discount", "");
            paramsJson.put("onlinediscount", "");


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", addressModel.name);
            jsonObject.put("paymenttype", paymentmode);
            jsonObject.put("email", addressModel.email);
            jsonObject.put("phone", addressModel.phone);
            jsonObject.put("amount", payAmount);
            jsonObject.put("address", "");
            jsonObject.put("city", "");
            jsonObject.put("state", "");
            jsonObject.put("pincode", "");
            jsonObject.put("coupon", coupon);
            paramsJson.put("user", jsonObject);
            // The cart holds exactly one item with id orderId, qty "1" and price, netprice and
            // totalprice all equal to payAmount; for example, orderId 42 with payAmount "500"
            // gives
            // [{"id":42,"name":"Appointment","netprice":"500","price":"500","totalprice":"500","qty":"1"}].
            JSONArray jsonArray = new JSONArray();
            JSONObject mJSONObject = new JSONObject();
            mJSONObject.put("id", orderId);
            mJSONObject.put("name", "Appointment");
            mJSONObject.put("netprice", payAmount);
            mJSONObject.put("price", payAmount);
            mJSONObject.put("totalprice", payAmount);
            mJSONObject.put("qty", "1");
            jsonArray.put(mJSONObject);

            paramsJson.put("cart", jsonArray);


            Log.e("request_payment", paramsJson.toString());

        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with the keys added so
            // far.
            e.printStackTrace();
        }

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://ws.clinic-api.example/initiateAppointment3", paramsJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // Dismissed first so the dialog is closed whichever listener
                                // branch follows.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                                Log.e("request_endpoint", "https://ws.clinic-api.example/initiateAppointment3");
                                Log.e("request_response", response.toString());
                                // A "response" object means the order was created; its id and
                                // netprice are passed on, with an empty string in the cReq slot.
                                // Without it, the server's err_msg goes to onSuccessfulV2, and if
                                // err_msg is also missing, getString throws and onLoadFail is
                                // called instead.
                                if (response.has("response")) {
                                    JSONObject mJSONObject = response.getJSONObject("response");
                                    doctorPaymentAPIListener.onSuccessful(mJSONObject.getString("id"), "", mJSONObject.getString("netprice"));
                                } else {
                                    doctorPaymentAPIListener.onSuccessfulV2(response.getString("err_msg"));
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                                doctorPaymentAPIListener.onLoadFail();
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    doctorPaymentAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            // Each attempt gets 15000 ms (15 seconds); Volley's default retry count and backoff
            // multiplier apply on top, so the timeout grows with each retry.
            int MY_SOCKET_TIMEOUT_MS = 15000;
            request.setRetryPolicy(new DefaultRetryPolicy(
                    MY_SOCKET_TIMEOUT_MS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Covers failures while building or queueing the request.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            doctorPaymentAPIListener.onLoadFail();

            e.printStackTrace();
        }
    }


    /**
     * Three outcomes: onSuccessful with the server's order id, an empty cReq and the net price;
     * onSuccessfulV2 with the server's message; or onLoadFail with no detail.
     */
    public interface DoctorPaymentAPIListener {

        void onSuccessful(String orderId, String cReq, String payAmount);

        void onSuccessfulV2(String message);

        void onLoadFail();


    }
}
