/*
 * Sends the user's profile to the onboarding update endpoint as a JSON POST and reports the
 * outcome to the listener passed to the constructor. Three methods build different field sets for
 * the same endpoint; each shows a loading dialog, queues a Volley request whose headers come from
 * App, and closes the dialog in the response and error callbacks. The String-yob overload of
 * updateInfo reacts to a 401 for a logged-in user by calling refreshAccessToken. On a successful
 * refresh, that call stores the new tokens and notifies the listener through onUnauthorizedAccess
 * instead of onLoadFail.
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
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoApi {
    /**
     * Every request in this class reports only through this listener, and it is called without a
     * null check, so it must be set before any response arrives.
     */
    private UserInfoApiListener mUserInfoApiListener;

    public UserInfoApi(UserInfoApiListener mUserInfoApiListener) {
        this.mUserInfoApiListener = mUserInfoApiListener;
    }

    /**
     * Sends the basic profile fields. It reports onSuccessful(0) when the server's message is
     * exactly "Success", and onLoadFail otherwise.
     */
    public void updateInfo(final Context context, String email, String name,
                          String gender,
                          int yob, int height, int weight, String diabeticType) {
        // The dialog opened here is closed again in the response callback, the error callback and
        // the enqueue catch.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject params = new JSONObject();

        // A JSONException is only logged, and the request is still sent with whatever fields were
        // put before it.
        try {
            params.put("email", email);
            params.put("name", name);
            params.put("gender", gender);
            params.put("yob", yob);
            params.put("height", height);
            params.put("weight", weight);
            // The timezone is taken from App at call time, not passed in by the caller.
            params.put("timezone", App.getGMTTime());
            params.put("diabetestype", diabeticType);
            Log.e("req_user_info", " " + params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v3/onboarding/updateuser", params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.e("res_user_info", " " + response);
                                // getString throws if "message" is absent, which sends control to
                                // the catch below. The comparison is case-sensitive, so "success"
                                // counts as a failure.
                                if (response.getString("message").equals("Success")) {
                                    // This overload always reports a reward count of 0.
                                    mUserInfoApiListener.onSuccessful(0);
                                } else {
                                    mUserInfoApiListener.onLoadFail("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // A null networkResponse means no HTTP reply arrived (for example a timeout or
                    // no connection), so there is no status code to inspect.
                    if(error.networkResponse != null) {
                        // Only a 400 is read for a server message through App.getErrorMessage.
                        // Every other status, and the no-reply case, gives an empty message.
                        if (error.networkResponse.statusCode == 400) {
                            mUserInfoApiListener.onLoadFail(App.getErrorMessage(error));
                        } else {
                            mUserInfoApiListener.onLoadFail("");
                        }
                    }else {
                        mUserInfoApiListener.onLoadFail("");
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are fetched from App each time Volley asks for them, so they reflect
                    // whatever credentials App holds when the request is sent.
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(request, "profiles");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUserInfoApiListener.onLoadFail("");
            e.printStackTrace();
        }
    }

    /**
     * Sends the full onboarding profile, including list fields. On "Success" it passes the
     * server's reward_count to onSuccessful.
     */
    public void updateInfoV2(final Context context, String email, String name,
                             String gender,
                             int yob, int height, int weight,
                             String diabeticType,
                             String beenTillAge,
                             String occupation,
                             String dailyActivity, ArrayList<String> comorbidities,
                             String medication, ArrayList<String> medicines,
                             String profileImage, String relationship, String bloodGroup,
                             String partnerCode, Boolean isOnboarded) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject params = new JSONObject();

        // comorbidities and medicines must be non-null, because these loops run outside any try
        // block. Empty lists are sent as empty JSON arrays.
        JSONArray comorbid = new JSONArray();
        JSONArray medicin = new JSONArray();
        for (String comorbidity : comorbidities) {
            comorbid.put(comorbidity);
        }
        for (String meds : medicines) {
            medicin.put(meds);
        }
        try {
            params.put("email", email);
            params.put("name", name);
            params.put("gender", gender);
            params.put("yob", yob);
            params.put("height", height);
            params.put("weight", weight);
            params.put("diabetestype", diabeticType);
            // This value is replaced by the put of the caller's relationship below. Android's put
            // with a null value removes the key, so a null relationship sends no relationship
            // field at all.
            params.put("relationship", "Other");
            params.put("beendiabeticfor", beenTillAge);
            params.put("occupation", occupation);
            params.put("daily_activity", dailyActivity);
            params.put("medical_condition", comorbid);
            params.put("relationship", relationship);
            params.put("bloodgroup", bloodGroup);

            // A null medication becomes "" so that the key is still sent; put(name, null) would
            // drop it.
            if (medication == null) {
                params.put("taking_medicine", "");
            } else {
                params.put("taking_medicine", medication);

            }
            params.put("prescription", medicin);
            params.put("profileImage", profileImage);
            params.put("timezone", App.getGMTTime());
            params.put("partnercode",partnerCode);
            // isOnboarded is a boxed Boolean, so null removes the "onboarding" key instead of
            // sending false.
            params.put("onboarding",isOnboarded);

            Log.e("req_user_info", " " + params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v3/onboarding/updateuser", params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.e("res_user_info", " " + response);
                                if (response.getString("message").equals("Success")) {
                                    // A missing or non-numeric reward_count leaves 0 here, and the
                                    // update is still reported as successful.
                                    int reward_count = 0;
                                    try {
                                        reward_count = response.getInt("reward_count");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    mUserInfoApiListener.onSuccessful(reward_count);
                                } else {
                                    mUserInfoApiListener.onLoadFail("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mUserInfoApiListener.onLoadFail("");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    if(error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 400) {
                            mUserInfoApiListener.onLoadFail(App.getErrorMessage(error));
                        } else {
                            mUserInfoApiListener.onLoadFail("");
                        }
                    }else {
                        mUserInfoApiListener.onLoadFail("");
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(request, "profiles");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUserInfoApiListener.onLoadFail("");
            e.printStackTrace();
        }
    }

    /**
     * Sends the basic fields with yob as a String, plus partner code, locale, glucometer and
     * offline-source values. Unlike the other overloads, a 401 for a logged-in user triggers a
     * token refresh.
     */
    public void updateInfo(final Context context, String email, String name,
                          String gender,
                          String yob, int height, int weight, String diabeticType, String partnerCode, String locale, String ownGlucometer, String offlineSource) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject params = new JSONObject();

        try {
            params.put("email", email);
            params.put("name", name);
            params.put("gender", gender);
            params.put("yob", yob);
            params.put("height", height);
            params.put("weight", weight);
            params.put("timezone", App.getGMTTime());
            params.put("diabetestype", diabeticType);
            params.put("partnercode", partnerCode);
            params.put("locale",locale);
            params.put("ownglucometer",ownGlucometer);
            params.put("offlinesource",offlineSource);
            Log.e("req_user_info", " " + params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v3/onboarding/updateuser", params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.e("res_user_info", " " + response);
                                if (response.getString("message").equals("Success")) {
                                    mUserInfoApiListener.onSuccessful(0);
                                } else {
                                    mUserInfoApiListener.onLoadFail("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mUserInfoApiListener.onLoadFail("");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // A logged-in user with an expired token gets it refreshed
                    if (!Utils.isEmptyUserModel(App.getUserModel())) {
                        if(error.networkResponse != null){
                            if (error.networkResponse.statusCode == 401) {
                                // Returning here skips onLoadFail. The caller hears
                                // onUnauthorizedAccess only if the refresh succeeds.
                                refreshAccessToken();
                                return;
                            }
                        }
                    }
                    // Every other error reaches this line, including a 400, and gets an empty
                    // message because this overload never reads a server message.
                    mUserInfoApiListener.onLoadFail("");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(request, "profiles");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUserInfoApiListener.onLoadFail("");
            e.printStackTrace();
        }
    }

    /**
     * Exchanges the stored refresh token for new credentials. It shows no dialog and reports only
     * success, through onUnauthorizedAccess.
     */
    void refreshAccessToken() {
        JSONObject params = new JSONObject();
        try {
            params.put("granttype", "token");
            // The stored refresh token is read through App's decoding prefs reader. An exception
            // from building the body is swallowed, so the request is sent with whatever fields
            // were put.
            params.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/onboarding/generatetoken", params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Checking has first keeps a reply without "message" from throwing; such a
                        // reply is silently ignored.
                        if (response.has("message") && response.getString("message").equals("Success")) {
                            // The refresh token is optional in the reply. When it is absent, the
                            // stored one is kept.
                            if (response.has("refreshtoken"))
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                            // accesstoken, secretkey and expiry are required. If one is missing,
                            // getString throws after the earlier writes have been made, and the
                            // listener is not notified.
                            App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                            App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                            App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                            // This is called only after all the new values have been written, so a
                            // listener that resends a request can rely on them.
                            mUserInfoApiListener.onUnauthorizedAccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                // A failed refresh produces no callback to the listener.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Unlike the other requests, these headers are built here and carry Basic
                    // credentials taken from the user model.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // The user id is the Basic username and the phone number is the password.
                        // An encoding exception leaves only the Content-Type header.
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Joins the two values with a colon and Base64-encodes them. For example, "ab" and
                // "cd" give "ab:cd", which encodes to "Basic YWI6Y2Q=". NO_WRAP keeps a line break
                // out of the header value. The UTF-8 round trip leaves the ASCII Base64 text
                // unchanged.
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String auth = username + ":" + password;
                    byte[] encodedAuth = Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8),
                            Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8);
                    String authHeader = "Basic " + new String(encodedAuth);
                    return authHeader;
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE lets Volley run this request ahead of lower-priority requests
                    // already waiting in the queue.
                    return Priority.IMMEDIATE;
                }
            };
            // Queued without a tag, unlike the "profiles" update requests.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onSuccessful's count is nonzero only from updateInfoV2. onLoadFail's message is empty unless
     * a 400 reply carried one. onUnauthorizedAccess fires only after a successful token refresh.
     */
    public interface UserInfoApiListener {
        void onSuccessful(int reward_count);

        void onLoadFail(String message);

        void onUnauthorizedAccess();
    }
}
