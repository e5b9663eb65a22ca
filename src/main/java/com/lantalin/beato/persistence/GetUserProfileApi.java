/*
 * Loads the list of profiles for the user with a Volley POST and passes them to a
 * GetUserProfileApiListener as UserModel objects. getProfiles sends the user id, taken from the
 * cached user model when it is not empty and otherwise from the current user, together with a
 * requestauthcode flag, using headers from App.getSecretKeyMap while a loading dialog is shown. A
 * 401 while the cached user model is not empty starts refreshAccessToken. That method stores the
 * returned tokens in encoded prefs and calls onUnauthorizedAccess so the caller can call
 * getProfiles again; other failures report onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserModel;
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

public class GetUserProfileApi {
    private GetUserProfileApiListener mGetUserProfileApiListener;

    /**
     * onSuccessful gets one UserModel per element of the response's profiles array, which may be
     * empty; onUnauthorizedAccess follows a successful token refresh.
     */
    public interface GetUserProfileApiListener {
        void onSuccessful(ArrayList<UserModel> list);

        void onLoadFail();

        void onUnauthorizedAccess();
    }

    public GetUserProfileApi(GetUserProfileApiListener mGetUserProfileApiListener) {
        this.mGetUserProfileApiListener = mGetUserProfileApiListener;
    }

    public void getProfiles(final Context context, boolean requestAuthCode) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject obj = new JSONObject();
        try {
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                obj.put("userid", App.getUserModel().getUserid());
            } else {
                obj.put("userid", App.getCurrentUser().getId());
            }
            // Sent as a JSON boolean taken directly from the argument.
            obj.put("requestauthcode", requestAuthCode);

            Log.e("GET PROFILES", " " + obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v3/onboarding/getprofiles", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The dialog is hidden before the response is inspected, so it is gone on
                        // every branch, including the one with no profiles key.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.e("GET PROFILES", " " + response);

                        // A response with no profiles key counts as failure, while an empty array
                        // still reaches onSuccessful with an empty list. For example, an array of
                        // two objects yields a list of size 2 in array order.
                        if (response.has("profiles")) {
                            ArrayList<UserModel> arrayList = new ArrayList<>();
                            JSONArray jsonArray = response.getJSONArray("profiles");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // Each element is re-serialized and parsed on its own, so one bad
                                // element throws into the catch and no list is delivered.
                                UserModel m = new Gson().fromJson(obj.toString(), UserModel.class);
                                arrayList.add(m);
                            }

                            mGetUserProfileApiListener.onSuccessful(arrayList);
                        } else {
                            mGetUserProfileApiListener.onLoadFail();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mGetUserProfileApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    // A refresh is tried only when the cached user model is not empty, since
                    // refreshAccessToken builds its Basic header from that model's id and phone. A
                    // 401 with only the current user loaded goes to onLoadFail.
                    if (!Utils.isEmptyUserModel(App.getUserModel())) {
                        NetworkResponse response = error.networkResponse;
                        // Expired access token: refresh it, the listener retries afterwards
                        if (response != null && response.statusCode == 401) {
                            refreshAccessToken();
                            // return keeps onLoadFail from firing; the next callback comes from
                            // refreshAccessToken.
                            return;
                        }
                    }
                    mGetUserProfileApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }

            };
            App.getInstance().addToRequestQueue(sr, "profiles");


        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mGetUserProfileApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Posts the stored refresh token. On a "Success" message it stores the new access token,
     * secret key and expiry, and the refresh token when one is returned, then calls
     * onUnauthorizedAccess. Only that branch calls the listener.
     */
    void refreshAccessToken() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("granttype", "token");
            obj.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
            Log.e("req_refreshtoken", "granttype: token");
        } catch (JSONException e) {

        }

        try {
            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v1/onboarding/generatetoken", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_refreshtoken", "message: " + response.optString("message"));
                        if (response.has("message")) {
                            if (response.getString("message").equals("Success")) {
                                if (response.has("refreshtoken"))
                                    App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));

                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));

                                mGetUserProfileApiListener.onUnauthorizedAccess();

                            }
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
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Reads the cached model without an empty check; getProfiles reaches this
                        // only when that model is not empty.
                        params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                private String getBasicAuthentication(String id, String token) throws java.io.UnsupportedEncodingException {
                    String auth = id + ":" + token;
                    String authHeaderValue = "Basic " + Base64.encodeToString(
                            auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return authHeaderValue;
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE puts the refresh ahead of lower-priority requests waiting in
                    // Volley's queue.
                    return Priority.IMMEDIATE;
                }

            };
            // Queued without a tag and with Volley's default retry policy.
            App.getInstance().addToRequestQueue(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
