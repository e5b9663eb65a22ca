/*
 * Requests a checkout quote from the shop service and renews the access token when the server
 * answers 401. getCheckout and getCheckoutV2 each post a JSON body of discount options, show the
 * loading dialog and report back through the listener. The listener gets onSuccessful with a
 * Gson-parsed CheckoutModel, onLoadFail(String) with a server message, or onLoadFail(). On a 401,
 * both call refreshAccessToken, which posts the stored refresh token and writes the returned
 * tokens to user preferences. It then signals onUnauthorizedAccess; the checkout request itself is
 * not resent here.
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
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.CheckoutModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutApi {
/**
 * Holds the coupon code sent by the most recent getCheckout or getCheckoutV2 call.
 */
private String couponcode;
    /**
     * onLoadFail(String) carries a server-supplied message: err_msg from a 2xx reply, or message
     * from a 400 body. onLoadFail() covers the remaining failures. onUnauthorizedAccess fires only
     * after a token refresh whose reply says "Success".
     */
    public interface CheckoutApiListener {
        void onSuccessful(CheckoutModel checkout);
        void onLoadFail();
        void onUnauthorizedAccess();
        void onLoadFail(String msg);

    }

    private CheckoutApiListener mCheckoutApiListener;

    public CheckoutApi(CheckoutApiListener checkoutApiListener) {
        mCheckoutApiListener = checkoutApiListener;
    }

    /**
     * Posts rewards, cashback, couponcode and addressid to the v1 endpoint. For example, code
     * "SAVE10", rewards true, cashback false and id 7 give the body {rewards:true, cashback:false,
     * couponcode:"SAVE10", addressid:7}.
     */
    public void getCheckout(Context context, String code, boolean rewards, boolean cashback,int id) {
        this.couponcode = code;
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject params = new JSONObject();
        try {
            params.put("rewards", rewards);
            params.put("cashback", cashback);
            params.put("couponcode", code);
            params.put("addressid",id);
            Log.d("request_checkout", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sampleapp.example/v1/shop/getcheckout",
                    params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("response_checkout", response.toString());
                                // A 2xx reply can still be a failure: any err_code key routes
                                // err_msg to onLoadFail(String). If err_msg is absent, getString
                                // throws and the catch reports onLoadFail() instead.
                                if (response.has("err_code")) {
                                    mCheckoutApiListener.onLoadFail(response.getString("err_msg"));
                                } else {
                                    // Gson maps the whole reply onto CheckoutModel by its field
                                    // names or annotations; a reply of the wrong shape throws, and
                                    // the catch turns that into onLoadFail().
                                    CheckoutModel userModel = new Gson().fromJson(response.toString(), CheckoutModel.class);
                                    mCheckoutApiListener.onSuccessful(userModel);
                                }
                                // The dialog is hidden only after the listener returns. If the
                                // listener throws, the catch hides the dialog and also calls
                                // onLoadFail(), so success can be followed by a failure call.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mCheckoutApiListener.onLoadFail();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The dialog is closed first for every kind of error, including the 401 case,
                    // where the token refresh then runs with no dialog shown.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    // Expired token: refresh it, the listener is told via onUnauthorizedAccess
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401){
                        refreshAccessToken();
                    }
                    else if(error.networkResponse != null && error.networkResponse.statusCode == 400){
                        // Reached on status 400, whose body is read as JSON, and its message field
                        // is passed to onLoadFail(String). Errors with no networkResponse, such as
                        // timeouts, and any other status, such as 500, go to onLoadFail() with no
                        // message.
                        try {
                            // networkResponse.data holds raw bytes, which are decoded as UTF-8
                            // before JSON parsing.
                            String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                            JSONObject errorMessage = new JSONObject(responseBody);
                            String message = errorMessage.getString("message");
                            Log.e("err_checkout", message);
                            mCheckoutApiListener.onLoadFail(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    else
                        mCheckoutApiListener.onLoadFail();
                }

            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls this when the request is about to be sent, so the headers
                    // reflect App state at that moment, not when the request was built.
                    return App.getSecretKeyMap();
                }
            };
            // The first attempt times out after 15000 ms. The single retry grows that by 15000 *
            // 1.0 to 30000 ms, so an unresponsive server is given up on after about 45 s in all.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            // The queue tag "checkout_product" is shared with getCheckoutV2.
            App.getInstance().addToRequestQueue(jsonObjReq, "checkout_product");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mCheckoutApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Posts to the v4 endpoint and adds the online, initialdiscount, paymentmode and paymentmethod
     * fields. addressid comes from App.getAddressId() rather than from a parameter. Handling of
     * replies and errors follows getCheckout step for step, including the 401 refresh and the 400
     * message.
     */
    public void getCheckoutV2(Context context, String code, boolean rewards, boolean cashback,boolean online, String paymentMode, boolean initialDiscount, String paymentMethod) {
        this.couponcode = code;
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject params = new JSONObject();
        try {
            params.put("rewards", rewards);
            params.put("cashback", cashback);
            params.put("couponcode", code);
            params.put("online",online);
            params.put("initialdiscount", initialDiscount);
            params.put("addressid", App.getAddressId());
            params.put("paymentmode", paymentMode);
            params.put("paymentmethod",paymentMethod);
            Log.e("testing","req_checkout " + params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sampleapp.example/v4/shop/getcheckout",
                    params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("testing", "res_checkout " +response.toString());
                                if (response.has("err_code")) {
                                    mCheckoutApiListener.onLoadFail(response.getString("err_msg"));
                                } else {
                                    CheckoutModel userModel = new Gson().fromJson(response.toString(), CheckoutModel.class);
                                    mCheckoutApiListener.onSuccessful(userModel);
                                }
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mCheckoutApiListener.onLoadFail();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    if (error.networkResponse != null && error.networkResponse.statusCode == 401){
                        refreshAccessToken();
                    }
                    else if(error.networkResponse != null && error.networkResponse.statusCode == 400){
                        try {
                            String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                            JSONObject errorMessage = new JSONObject(responseBody);
                            String message = errorMessage.getString("message");
                            Log.e("err_checkout", message);
                            mCheckoutApiListener.onLoadFail(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    else
                        mCheckoutApiListener.onLoadFail();
                }

            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            // Same timeout and single retry as getCheckout.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
            App.getInstance().addToRequestQueue(jsonObjReq, "checkout_product");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mCheckoutApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Posts granttype "token" and the stored refresh token to the token endpoint. It is
     * package-private and is called from the 401 branches of both checkout methods.
     */
    void refreshAccessToken(){
        JSONObject params = new JSONObject();
        try {
            params.put("granttype", "token");
            params.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
            android.util.Log.e("req_refreshtoken", "granttype=token");
        } catch(JSONException e){}

        try {
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, "https://api.sampleapp.example/v1/onboarding/generatetoken", params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try{
                        android.util.Log.e("res_refreshtoken", response.optString("message"));
                        // Only a message of exactly "Success" is accepted; any other reply leaves
                        // the stored tokens unchanged and makes no listener call.
                        if(response.has("message") && response.getString("message").equals("Success")) {
                            // The refresh token is replaced only when the reply includes one.
                            // accesstoken, secretkey and expiry are required, and a missing one
                            // throws before onUnauthorizedAccess, after the earlier keys have
                            // already been written.
                            if(response.has("refreshtoken"))App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                            App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                            App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                            App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                            // Runs only after all the preference writes above have been issued.
                            mCheckoutApiListener.onUnauthorizedAccess();
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Token renewal sends Basic credentials plus Content-Type, not the secret-key
                    // header map that the checkout requests use.
                    HashMap<String, String> mapAuth = new HashMap<>();
                    mapAuth.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // The Basic credentials are the user id and phone when the user model is
                        // non-empty. Otherwise they are the id and active profile id from
                        // App.getCurrentUser().
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            mapAuth.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            mapAuth.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // If encoding throws, the map is returned with Content-Type only and no
                        // Authorization entry.
                        e.printStackTrace();
                    }
                    return mapAuth;
                }

                // Example: username "42" and password "abc" give "42:abc", which becomes "Basic
                // NDI6YWJj".
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE is Volley's highest priority, so the queue dispatches this request
                    // before any pending requests of lower priority.
                    return Priority.IMMEDIATE;
                }

            };
            App.getInstance().addToRequestQueue(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
