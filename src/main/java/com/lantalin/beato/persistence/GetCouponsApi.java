/*
 * Fetches the shop's coupon list over Volley and hands it to a single listener in one of two
 * shapes. getCoupons parses each coupon by hand into ApplyCouponModel objects, while getCoupons2
 * maps the whole response with Gson into one ApiCouponModel. Both send the headers from
 * App.getSecretKeyMap, and both call refreshAccessToken on a 401 error. refreshAccessToken posts
 * the stored refresh token, saves the returned tokens into user prefs and only then reports
 * onUnauthorizedAccess, so any retry of the coupon call is left to the listener.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ApiCouponModel;
import com.lantalin.beato.model.ApplyCouponModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCouponsApi {

    /**
     * Receives every callback from all three request methods; it is set once in the constructor
     * and never replaced.
     */
    private GetCouponsApiListener mGetCouponsApiListener;

    public GetCouponsApi(GetCouponsApiListener mGetCouponsApiListener) {
        this.mGetCouponsApiListener = mGetCouponsApiListener;
    }

    public void getCoupons(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://api.service.example/v1/shop/getcoupons", null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.v("response", response.toString());
                    try {
                        ArrayList<ApplyCouponModel> couponModelArrayList = new ArrayList<>();
                        // A response without "coupons" is not treated as an error: the listener
                        // still gets onSuccessful with an empty list.
                        if (response.has("coupons")) {
                            JSONArray jsonArray = response.getJSONArray("coupons");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ApplyCouponModel couponModel = new ApplyCouponModel();
                                // getString throws when a key is missing, so these five fields are
                                // required on every coupon. One incomplete coupon sends the whole
                                // response to onLoadFail rather than skipping that entry.
                                couponModel.max_cart_value = jsonObject.getString("maxcart_value");
                                couponModel.min_cart_value = jsonObject.getString("mincart_value");
                                couponModel.discount_amount = jsonObject.getString("discount_amount");
                                couponModel.discount_percentage = jsonObject.getString("discount_percentage");
                                couponModel.discount_cap = jsonObject.getString("discount_cap");
                                // amount is read from the same "discount_amount" key as
                                // discount_amount, so both fields hold the same text.
                                couponModel.amount = jsonObject.getString("discount_amount");
                                if (jsonObject.has("couponcode"))
                                couponModel.couponcode = jsonObject.getString("couponcode");
                                // org.json's getString returns the text "null" for a JSON null, so
                                // this check keeps such a value out of coupon_title; the same
                                // check guards coupon_description below.
                                if (jsonObject.has("coupon_title") && !"null".equals(jsonObject.getString("coupon_title")))
                                    couponModel.coupon_title = jsonObject.getString("coupon_title");
                                if (jsonObject.has("coupon_description") && !"null".equals(jsonObject.getString("coupon_description"))) {
                                    couponModel.coupon_description = jsonObject.getString("coupon_description");
                                }
                                if (jsonObject.has("products_included")) {
                                    String pids = jsonObject.getString("products_included");
                                    // Turns a value such as "12, 34" into {12, 34}: removing
                                    // spaces gives "12,34", which is split on commas and each
                                    // piece parsed. A piece that is not an integer, such as the
                                    // empty one in "12,,34", makes parseInt throw, and the whole
                                    // response then ends in onLoadFail.
                                    if (pids != null && !pids.equalsIgnoreCase("null")) {
                                        if (!Utils.isEmptyString(pids)) {
                                            pids = pids.replace(" ", "");
                                            String[] pid_array = pids.split(",");
                                            int[] arryy = new int[pid_array.length];
                                            // The array is attached to the model before it is
                                            // filled, and the loop writes into that same array.
                                            couponModel.productIds = arryy;
                                            for (int j = 0; j < arryy.length; j++) {
                                                arryy[j] = Integer.parseInt(pid_array[j]);
                                            }
                                        }
                                    }
                                }
                                couponModelArrayList.add(couponModel);

                            }
                        }
                        mGetCouponsApiListener.onSuccessful(couponModelArrayList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // This onLoadFail covers parse failures and also any exception thrown by
                        // onSuccessful itself, since that call sits inside the same try.
                        mGetCouponsApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // Only a 401 status leads any further: it starts refreshAccessToken, and a
                    // successful refresh ends in onUnauthorizedAccess. Other errors, and errors
                    // with no networkResponse, get no listener callback from this handler.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        refreshAccessToken();
                    }

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The coupon calls authenticate with the map from App.getSecretKeyMap, while
                    // refreshAccessToken builds Basic credentials instead.
                    return App.getSecretKeyMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "products");
        } catch (Exception e) {
            e.printStackTrace();
            mGetCouponsApiListener.onLoadFail();
        }

    }

    /**
     * Sends the same request with the same error handling as getCoupons, but Gson maps the body
     * onto ApiCouponModel instead of reading it key by key.
     */
    public void getCoupons2(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://api.service.example/v1/shop/getcoupons", null, response -> {
                Log.v("response", response.toString());
                try {
                    ApiCouponModel apiCouponModel = new ApiCouponModel();
                    try {
                        // A Gson failure is only logged. The listener then gets onSuccessfulv2
                        // with the freshly constructed, unfilled ApiCouponModel rather than
                        // onLoadFail.
                        apiCouponModel = new Gson().fromJson(response.toString(),ApiCouponModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mGetCouponsApiListener.onSuccessfulv2(apiCouponModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    mGetCouponsApiListener.onLoadFail();
                }
            }, error -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    refreshAccessToken();
                }

            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "products");
        } catch (Exception e) {
            e.printStackTrace();
            mGetCouponsApiListener.onLoadFail();
        }

    }

    /**
     * Exchanges the stored refresh token for new credentials, sending granttype "token" and the
     * token read with App.readUserPrefsDecode. A failed or rejected refresh produces no listener
     * callback, so callers see only a success.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException ignore) {

        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.service.example/v1/onboarding/generatetoken", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {

                        Log.e("res_refreshtoken", response.optString("message"));
                        // The match on "Success" is exact and case-sensitive; any other message
                        // leaves the stored tokens untouched.
                        if (response.has("message") && response.getString("message").equals("Success")) {
                            // A new refresh token is optional, and the old one is kept when it is
                            // absent. The other three keys are required: a missing one throws
                            // after the earlier writes have been saved, and onUnauthorizedAccess
                            // is skipped.
                            if (response.has("refreshtoken")) {
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                            }
                            App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                            App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                            App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                            // Called only after every write above, so by this point the new tokens
                            // are already stored.
                            mGetCouponsApiListener.onUnauthorizedAccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Credentials are the user id and phone from the user model. When that
                        // model is empty, the id of App.getCurrentUser() and its active profile id are
                        // used instead.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Builds "Basic " plus the Base64 of "username:password" in UTF-8.
                private String getBasicAuthentication(String username, String password)
                        throws UnsupportedEncodingException {
                    String credentials = username + ":" + password;
                    return "Basic "
                            + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
                @Override
                public Request.Priority getPriority() {
                    // IMMEDIATE is Volley's highest request priority, so this refresh is
                    // dispatched ahead of lower-priority requests waiting in the queue.
                    return Priority.IMMEDIATE;
                }
            };

            // Queued without a tag, unlike the coupon requests, which use "products".
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for all three requests. onSuccessful comes from getCoupons and onSuccessfulv2 from
     * getCoupons2. onLoadFail follows a parse failure or a request that could not be built, and
     * onUnauthorizedAccess follows a successful token refresh.
     */
    public interface GetCouponsApiListener {
        void onSuccessful(ArrayList<ApplyCouponModel> arrayList);
        void onLoadFail();
        void onSuccessfulv2(ApiCouponModel apiCouponModel);
        void onUnauthorizedAccess();
    }

}
