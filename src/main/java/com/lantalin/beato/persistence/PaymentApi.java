/*
 * Builds an order-initiation body from stored campaign attribution preferences, device details,
 * reward and cashback flags, coupon, address, payment type and amount. It POSTs the body through
 * the app's Volley queue and passes the returned order id, order total and gateway order id to the
 * listener. A 401 reply triggers refreshAccessToken, which POSTs the stored refresh token under a
 * Basic Authorization header, saves the new credentials and calls onUnauthorizedAccess so the
 * caller can send the order again. The two requests share only the listener given to the
 * constructor, and results reach it asynchronously, never as return values.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.CheckoutModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentApi {

    /**
     * Receives the outcomes of both requests; the callbacks call it without a null check, so the
     * constructor must be given a non-null listener.
     */
    private PaymentApiListener mPaymentApiListener;

    /**
     * onUnauthorizedAccess fires only after refreshAccessToken has saved new credentials, which is
     * the caller's cue to send the order request again.
     */
    public interface PaymentApiListener {
        void onSuccessful(String orderId, String orderTotal, String razorpayOrderId);

        void onLoadFail();

        void onUnauthorizedAccess();
    }

    public PaymentApi(PaymentApiListener mPaymentApiListener) {
        this.mPaymentApiListener = mPaymentApiListener;
    }


    /**
     * Returns as soon as the request is queued, and the outcome arrives later on the listener.
     * checkoutModel and paymentType must be non-null, because checkoutModel.ordertotal is read and
     * paymentType.equals is called on every path.
     */
    public void getPaymentV2(final Context context, int addressId, boolean rewards, boolean cashback, CheckoutModel checkoutModel, String paymentType, boolean online) {
        // The final true shows the dialog; each callback and the enqueue failure path pass false
        // to hide it, so any new exit path must hide it too.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject jsonObject = new JSONObject();
        try {

            // The first branch runs when the current user's isCampaign preference is non-empty and
            // is anything but "true" in any letter case; for example "TRUE" lowercases to "true"
            // and goes to the else branch, as does an empty value. Whichever branch runs, the same
            // six attribution fields are copied from preferences.
            if (!App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("true") &&!App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).isEmpty()) {
                jsonObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source",""));
                jsonObject.put("utmmedium", PreferenceManager.getStringForKey(context,"utm_medium",""));
                jsonObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign",""));
                jsonObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term",""));
                jsonObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content",""));
                // Missing preferences fall back to an empty string, except clickid, which falls
                // back to a fixed default.
                jsonObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
            }else{
                if(Utils.isExpire(App.readUserPrefs("campaign_expiry_"+App.getCurrentUserId()),context)){
                    jsonObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source",""));
                    jsonObject.put("utmmedium", PreferenceManager.getStringForKey(context,"utm_medium",""));
                    jsonObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign",""));
                    jsonObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term",""));
                    jsonObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content",""));
                    jsonObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
                }else{
                    jsonObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source",""));
                    jsonObject.put("utmmedium", PreferenceManager.getStringForKey(context,"utm_medium",""));
                    jsonObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign",""));
                    jsonObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term",""));
                    jsonObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content",""));
                    jsonObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
                }

            }
            jsonObject.put("ipaddress", Utils.getIPAddress(true));
            jsonObject.put("os", "Android");
            jsonObject.put("appversion", App.getAppVersion());
            jsonObject.put("rewards", rewards);
            jsonObject.put("cashback", cashback);
            // With rewards on, couponcode is sent as an empty string; with rewards off, the key is
            // present only when a model exists and its coupon is non-empty, and is left out
            // otherwise.
            if (rewards) {
                jsonObject.put("couponcode", "");
            } else {
                if (checkoutModel != null && !Utils.isEmptyString(checkoutModel.couponcode)) {
                    jsonObject.put("couponcode", checkoutModel.couponcode);
                }
            }
            jsonObject.put("address", addressId);
            // The match is case-sensitive: "cash" and "COD" both become "cod", while any other
            // value, including "cod" or "Cash", is sent as RAZORPAY. Both branches send ordertotal
            // as the payable amount.
            if (paymentType.equals("cash") || paymentType.equals("COD")) {
                jsonObject.put("paymenttype", "cod");
                jsonObject.put("payableamount",checkoutModel.ordertotal) ;
            } else {
                jsonObject.put("paymenttype", "RAZORPAY");
                jsonObject.put("payableamount",checkoutModel.ordertotal);
            }

            jsonObject.put("online", online);
            Log.d("request_initiate", jsonObject.toString());
            Log.d("URL", "https://api.vendor.example/v4/shop/initiateorder");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vendor.example/v4/shop/initiateorder",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("response_initiate", response.toString());
                                String userOrderId = "";
                                String razorpayOrderId = "";
                                String ordertotal;
                                // userorderid and razorpayorderid are optional and stay empty when
                                // absent, but ordertotal is required: getString throws when it is
                                // missing and the catch reports onLoadFail. Example:
                                // {"userorderid":"A1","ordertotal":"250"} gives onSuccessful("A1",
                                // "250", "").
                                if (response.has("userorderid"))
                                    userOrderId = response.getString("userorderid");
                                if (response.has("razorpayorderid"))
                                    razorpayOrderId = response.getString("razorpayorderid");
                                ordertotal = response.getString("ordertotal");
                                mPaymentApiListener.onSuccessful(userOrderId, ordertotal, razorpayOrderId);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mPaymentApiListener.onLoadFail();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // Volley leaves networkResponse null when no HTTP reply arrived, as on a
                    // timeout or lost connection, so those errors reach the final else and
                    // onLoadFail.
                    NetworkResponse response = error.networkResponse;
                    // No failure callback fires on a 401. The listener hears back through
                    // onUnauthorizedAccess if the refresh succeeds, and onLoadFail otherwise.
                    if (response != null && response.statusCode == 401) {
                        refreshAccessToken();
                    } else if (response != null && response.statusCode == 400) {
                        // The 400 body is decoded as UTF-8 JSON only to log its message field
                        // before failing.
                        try {
                            String jsonString = new String(error.networkResponse.data, "utf-8");
                            JSONObject object = new JSONObject(jsonString);
                            Log.e("err_initiate", object.getString("message"));
                            mPaymentApiListener.onLoadFail();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mPaymentApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }

            };
            // DefaultRetryPolicy gets a 15000 ms initial timeout here, with Volley's default retry
            // count and backoff multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide request queue; the callbacks run later, so nothing after this
            // line sees the response.
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mPaymentApiListener.onLoadFail();
            e.printStackTrace();
        }
    }


    /**
     * Package-private and called from the 401 branch above; it sends the grant type with the
     * decoded stored refresh token and reports to the same listener.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {

        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vendor.example/v1/onboarding/generatetoken",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // Nothing is stored unless the message is "Success". The old
                                // refreshtoken is kept unless a new one arrives. accesstoken,
                                // secretkey and expiry are required. If one is missing, the fields
                                // written before it stay saved and onLoadFail fires.
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    if (response.has("refreshtoken")) {
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                    mPaymentApiListener.onUnauthorizedAccess();
                                } else {
                                    mPaymentApiListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mPaymentApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                // A failed refresh reports onLoadFail.
                @Override
                public void onErrorResponse(VolleyError error) {
                    mPaymentApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Unlike the order call, this request builds its own headers: a JSON
                    // Content-Type plus Basic credentials.
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Uses the user model's id and phone when the model is populated.
                        // Otherwise it uses getCurrentUser's id and active profile id.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            params.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                // Joins the two values with a colon, encodes them as UTF-8 and then Base64 with
                // NO_WRAP so no line break ends up inside the header value; for example "12" and
                // "9999" become "Basic " followed by the Base64 of "12:9999".
                private String getBasicAuthentication(String username, String password) throws
                        UnsupportedEncodingException {
                    String toEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(toEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                // IMMEDIATE lets Volley dispatch this refresh ahead of lower-priority requests
                // waiting in the queue.
                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            mPaymentApiListener.onLoadFail();
        }
    }
}
