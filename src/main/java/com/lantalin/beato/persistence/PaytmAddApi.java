/*
 * Asks a payment-status endpoint about one order with a GET and calls onSuccessful only when the
 * reply's txnstatus is exactly "TXN_SUCCESS"; any other status, a missing field, an HTTP or
 * network error, or a failure to build the request goes to onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaytmAddApi {

    /**
     * Receives the outcome of each getPaytm call, without a null check.
     */
    private PaytmAddApiListener mPaytmAddApiListener;

    public interface PaytmAddApiListener {
        void onSuccessful();

        void onLoadFail();
    }

    public PaytmAddApi(PaytmAddApiListener mPaytmAddApiListener) {
        this.mPaytmAddApiListener = mPaytmAddApiListener;
    }

    /**
     * orderId is appended to the query string as given, and the method returns once the request is
     * queued.
     */
    public void getPaytm(Context context, String orderId) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://vendor.example/scripts/paytm/response.php?order_id=" + orderId,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.i("add_money_response", response.toString());
                                // The comparison is case-sensitive, and getString throws when
                                // txnstatus is absent, which the catch turns into onLoadFail.
                                if(response.getString("txnstatus").equals("TXN_SUCCESS")){
                                    mPaytmAddApiListener.onSuccessful();
                                }else{
                                    mPaytmAddApiListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mPaytmAddApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mPaytmAddApiListener.onLoadFail();
                        }
                    }) {
                // Only a JSON Content-Type is sent; this request carries no Authorization header.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    return params;
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mPaytmAddApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
