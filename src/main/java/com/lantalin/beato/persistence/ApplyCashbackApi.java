/*
 * Asks the care-hub rewards service how much of an order total can be paid from the user's
 * cashback wallet, and shows a loading dialog while the request runs. getCashback posts
 * {"type":"cashback","total":total}. Every exit path hides the dialog before it calls the
 * listener: success, an unreadable reply, an HTTP error, or an exception while queuing. On success
 * the listener receives the discount amount and an optional info text.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ApplyCouponModel;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCashbackApi {

    private ApplyCashbackApiListListener mApplyCashbackApiListListener;

    public ApplyCashbackApi(ApplyCashbackApiListListener applyCashbackApiListListener) {
        this.mApplyCashbackApiListListener = applyCashbackApiListListener;
    }

    public void getCashback(final Context context, int total) {
        // The dialog is shown before the request is built and hidden on each exit path below, so
        // any new exit path must also call App.mProgressDialog(..., false).
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject json = new JSONObject();
        try {
            json.put("type", "cashback");
            json.put("total", total);

            Log.d("request", String.valueOf(json));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.POST, "https://ws.carehub.example/rewardsCashbackRedemption", json, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.e("response", response.toString());
                                ApplyCouponModel applyCouponModel = new ApplyCouponModel();
                                applyCouponModel.discount_amount = response.getString("discount_amount");
                                // amount is required even though it is not forwarded. If it is
                                // missing, getString throws and the call ends in onLoadFail().
                                applyCouponModel.amount = response.getString("amount");
                                applyCouponModel.couponcode = "Wallet";

                                // info is read from the "en" key only when the user model has a
                                // locale set. Without a locale it keeps the value a new
                                // ApplyCouponModel starts with, and onSuccessful receives that
                                // value.
                                if (App.getUserModel().getLocale() != null) {
                                    applyCouponModel.info = response.getString("en");
                                }
                                mApplyCashbackApiListListener.onSuccessful(response.getString("discount_amount"), applyCouponModel.info);

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mApplyCashbackApiListListener.onLoadFail();

                            }
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            try {
                                // The status code is forwarded when the server answered; 0 stands
                                // for no HTTP response at all, such as a timeout or no connection.
                                if (error != null && error.networkResponse != null) {
                                    Log.e("Error Code", "" + error.networkResponse.statusCode);
                                    mApplyCashbackApiListListener.onLoadFail(error.networkResponse.statusCode);
                                } else {
                                    mApplyCashbackApiListListener.onLoadFail(0);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    ) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            return App.getBasicAuthMap();
                        }

                    };
            // Access the RequestQueue through your singleton class.
            App.getInstance().addToRequestQueue(jsObjRequest, "apply_cashback");

        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mApplyCashbackApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onLoadFail() reports a reply that could not be read or a request that could not be queued.
     * onLoadFail(int) reports an HTTP-level error with its status code, or 0.
     */
    public interface ApplyCashbackApiListListener {

        void onSuccessful(String discount_amount, String info);

        void onLoadFail();

        void onLoadFail(int code);

    }
}
