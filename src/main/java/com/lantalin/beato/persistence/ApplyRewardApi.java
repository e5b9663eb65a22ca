/*
 * Posts a rewards redemption request with Volley and turns the JSON reply into an ApplyCouponModel
 * for a listener. getRewards shows a loading dialog and sends a body holding the type and the slot
 * total. Each callback path hides the dialog before reporting: onSuccessful with the model,
 * onLoadFail() when parsing or setup throws, or onLoadFail(code) on a network error.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ApplyCouponModel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyRewardApi {

    /**
     * Receives every result; it must be non-null, since each path calls it without a check.
     */
    private ApplyRewardApiListListener mApplyRewardApiListListener;

    public ApplyRewardApi(ApplyRewardApiListListener applyRewardApiListListener) {
        this.mApplyRewardApiListListener = applyRewardApiListListener;
    }

    /**
     * slot becomes the "total" field of the body; the call returns at once, and results arrive
     * later through the listener.
     */
    public void getRewards(final Context context, int slot){

        App.mProgressDialog(context,context.getString(R.string.str_loading),true);

        JSONObject obj = new JSONObject();
        // A JSONException here is only printed, so the request still goes out with whatever fields
        // were added.
        try {
            obj.put("type","rewards");
            obj.put("total", slot);
            Log.d("request", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try{

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.example/rewardsCashbackRedemption", obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The dialog is hidden before parsing so that it closes even when a
                            // field is missing; the catch below hides it again.
                            App.mProgressDialog(context,context.getString(R.string.str_loading),false);

                            Log.e("response", response.toString());

                            ApplyCouponModel model = new ApplyCouponModel();

                            // getString throws when discount_amount or amount is absent, which
                            // routes to onLoadFail() with no model.
                            model.discount_amount = response.getString("discount_amount");
                            model.amount = response.getString("amount");

                            model.couponcode = "Wallet";

                            // info is filled only when the current user has a locale set;
                            // otherwise it keeps the model's default.
                            if (App.getCurrentUser().getLocale() != null) {
                                if (App.getCurrentUser().getLocale().equals("en")) {
                                    model.info = response.getString("en");
                                }
                                else {
                                    model.info = response.getString("en");
                                }
                            }

                            mApplyRewardApiListListener.onSuccessful(model);

                        } catch (Exception e) {
                            e.printStackTrace();

                            App.mProgressDialog(context,context.getString(R.string.str_loading),false);

                            mApplyRewardApiListListener.onLoadFail();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        App.mProgressDialog(context,context.getString(R.string.str_loading),false);

                        try {
                            // With no HTTP response, such as on a timeout, the listener gets code
                            // 0 instead of a status.
                            if (error != null && error.networkResponse != null) {
                                Log.e("Error Code", error.networkResponse.statusCode+"");
                                mApplyRewardApiListListener.onLoadFail(error.networkResponse.statusCode);
                            }else {
                                mApplyRewardApiListListener.onLoadFail(0);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }) {

                /*
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try{
                        // Credentials are the current user's id and active profile id; an encoding
                        // failure is printed, and the request goes out without an Authorization
                        // header.
                        headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                    }catch (UnsupportedEncodingException e){
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Joins the two values with a colon and Base64-encodes the result without line
                // wraps; e.g. "42" and "p1" give "Basic NDI6cDE=".
                private String getBasicAuthentication(String uname, String pwd) throws UnsupportedEncodingException {
                    String md = uname + ":" + pwd;
                    String authentication = Base64.encodeToString(md.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return "Basic " + authentication;
                }
            };

            App.getInstance().addToRequestQueue(request, "apply_reward");

        }catch (Exception e){
            // Reached if building or queueing the request throws; the listener gets the
            // no-argument onLoadFail.
            App.mProgressDialog(context,context.getString(R.string.str_loading),false);

            mApplyRewardApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onLoadFail() signals a parse or setup failure, and onLoadFail(int) a network error with its
     * HTTP status or 0.
     */
    public interface ApplyRewardApiListListener {
        void onSuccessful(ApplyCouponModel applyRewardModel);
        void onLoadFail();
        void onLoadFail(int code);
    }
}
