/*
 * Creates a profile on the onboarding service and refreshes the access token when the service
 * answers 401. createProfile and createProfileV2 both post to the same createprofile endpoint with
 * bearer-token headers read from encoded user prefs. V2 adds medical history, prescriptions, image
 * and blood group, and forwards a reward count. On success, both store a returned authcode and a
 * new user model, then call onSuccessful with the server's action. A 401 starts
 * refreshAccessToken, which posts the stored refresh token with Basic credentials built from the
 * current user's id and phone, saves the new tokens and calls onUnauthorizedAccess so the caller
 * can repeat its request.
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
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserModel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkProfileApi {
    /**
     * The listener for all three callbacks; both create methods and the token refresh report
     * through it.
     */
    private LinkProfileApiListener mLinkProfileApiListener;

    public interface LinkProfileApiListener {
        /**
         * totaReward is 0 from createProfile, and the server's reward_count, or 0 when absent,
         * from createProfileV2.
         */
        void onSuccessful(String action, int totaReward);
        void onLoadFail();
        /**
         * Called only after a successful token refresh, signalling that new tokens are stored and
         * the caller may retry.
         */
        void onUnauthorizedAccess();
    }

    public LinkProfileApi(LinkProfileApiListener linkProfileApiListener) {
        mLinkProfileApiListener = linkProfileApiListener;
    }

    /**
     * yob, height and weight go into the body as JSON numbers; diabetetype is sent under the key
     * diabetestype.
     */
    public void createProfile(Context context, String email, String name, String gender,
                              int yob, int height, int weight, String diabetetype, String relationship) {
        // The dialog opens before the body is built; both response handlers and the outer catch
        // close it.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("name", name);
            object.put("gender", gender);
            object.put("yob", yob);
            object.put("height", height);
            object.put("weight", weight);
            object.put("diabetestype", diabetetype);
            object.put("relationship", relationship);
            // timezone is read from App.getGMTTime at call time.
            object.put("timezone", App.getGMTTime());

            com.lantalin.beato.ui.Log.e("req_create_profile", " " + object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.sugarcare.example/v3/onboarding/createprofile",
                    object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The dialog is closed first, so it goes away even when message is not
                        // Success and no callback follows.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        com.lantalin.beato.ui.Log.e("res_create_profile", " " + response);
                        // Only an exact "Success" continues; any other message ends here with
                        // neither onSuccessful nor onLoadFail, while a missing message key throws
                        // into the catch and becomes onLoadFail.
                        if (response.getString("message").equals("Success")) {
                            if (response.has("authcode")) {
                                // authcode is stored through App.writeUserPrefsEncode, the same
                                // store that getHeaders and the refresh read from.
                                App.writeUserPrefsEncode("authcode",
                                        response.getString("authcode"));
                            }
                            // A fresh UserModel replaces the current one only when one already
                            // exists; it carries just userid and, when present, phone, which
                            // refreshAccessToken later uses for its Basic credentials.
                            if (response.has("userid") && App.getUserModel() != null) {
                                UserModel userModel = new UserModel();
                                if (response.has("userid")) {
                                    userModel.setUserid(response.getString("userid"));
                                }
                                if (response.has("phone")) {
                                    userModel.setPhone(response.getString("phone"));
                                }
                                App.setUserModel(userModel);
                            }
                            // A missing action key throws here and becomes onLoadFail after the
                            // prefs and user model are already updated.
                            mLinkProfileApiListener.onSuccessful(response.getString("action"),0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mLinkProfileApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse response = error.networkResponse;
                    // Only a 401 that carries a network response triggers a token refresh. Any
                    // other error closes the dialog and calls onLoadFail.
                    if (response != null && response.statusCode == 401) {
                        // The dialog is already closed, and the listener hears back only through
                        // the refresh: onUnauthorizedAccess on success or onLoadFail on a network
                        // error.
                        refreshAccessToken();
                    } else {
                        mLinkProfileApiListener.onLoadFail();
                    }
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are built for each send, so a retry after a refresh picks up the
                    // newly saved access token and secret key.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        headers.put("Authorization", "Bearer " +
                                App.readUserPrefsDecode("accesstoken"));
                        headers.put("API-SECRET-KEY",
                                App.readUserPrefsDecode("secretkey"));
                    } catch (Exception e) {
                        // If reading a pref throws, the content type and any header added before
                        // the failure are still sent.
                        e.printStackTrace();
                    }

                    return headers;
                }

            };

            // The request is queued with the tag "profiles".
            App.getInstance().addToRequestQueue(jsonObjectRequest, "profiles");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mLinkProfileApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as createProfile with a larger body and a reward count from the reply;
     * medical_condition and prescription must be non-null, since they are iterated before any try
     * block.
     */
    public void createProfileV2(Context context, String email, String name, String gender,
                                int yob, int height, int weight, String diabetetype, String beenDiabeticFor,
                                String occupation, String daily_activity, ArrayList<String> medical_condition,
                                String taking_medicine, ArrayList<String> prescription, String profileImage,
                                String relationship, String bloodGroup) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonPrescriptionsArray = new JSONArray();

        // Strings are copied in list order into JSON arrays; empty lists send empty arrays.
        for (String condition : medical_condition) {
            jsonArray.put(condition);
        }

        for (String prescriptionsString : prescription) {
            jsonPrescriptionsArray.put(prescriptionsString);
        }

        try {
            object.put("email", email);
            object.put("name", name);
            object.put("gender", gender);
            object.put("yob", yob);
            object.put("height", height);
            object.put("weight", weight);
            object.put("diabetestype", diabetetype);
            // The later put of relationship replaces this "Other", so the relationship argument is
            // what the server receives.
            object.put("relationship", "Other");
            object.put("beendiabeticfor", beenDiabeticFor);
            object.put("occupation", occupation);
            object.put("daily_activity", daily_activity);
            object.put("medical_condition", jsonArray);
            object.put("relationship", relationship);
            object.put("bloodgroup", bloodGroup);
            // A null taking_medicine is sent as an empty string rather than leaving the key out.
            if(taking_medicine == null) {
                object.put("taking_medicine", "");
            } else {
                object.put("taking_medicine", taking_medicine);
            }
            object.put("prescription", jsonPrescriptionsArray);
            // profileImage is sent as given, with no transformation here.
            object.put("profileImage", profileImage);
            object.put("timezone", App.getGMTTime());
            com.lantalin.beato.ui.Log.e("req_create_profile", " " + object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.sugarcare.example/v3/onboarding/createprofile",
                    object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        com.lantalin.beato.ui.Log.e("res_create_profile", " " + response);
                        if (response.getString("message").equals("Success")) {
                            if (response.has("authcode")) {
                                App.writeUserPrefsEncode("authcode",
                                        response.getString("authcode"));
                            }
                            if (response.has("userid") && App.getUserModel() != null) {
                                UserModel userModel = new UserModel();
                                if (response.has("userid")) {
                                    userModel.setUserid(response.getString("userid"));
                                }
                                if (response.has("phone")) {
                                    userModel.setPhone(response.getString("phone"));
                                }
                                App.setUserModel(userModel);
                            }
                            // reward_count falls back to 0 when the key is missing or not an int,
                            // so a reply without it still reaches onSuccessful.
                            int reward_count = 0;
                            try {
                                reward_count = response.getInt("reward_count");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mLinkProfileApiListener.onSuccessful(response.getString("action"), reward_count);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mLinkProfileApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse response = error.networkResponse;
                    // A 401 is handled as in createProfile: the refresh runs and its outcome is
                    // what the listener sees.
                    if (response != null && response.statusCode == 401) {
                        refreshAccessToken();
                    } else {
                        mLinkProfileApiListener.onLoadFail();
                    }
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are read from the encoded prefs for each send, as in createProfile.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        headers.put("Authorization", "Bearer " +
                                App.readUserPrefsDecode("accesstoken"));
                        headers.put("API-SECRET-KEY",
                                App.readUserPrefsDecode("secretkey"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return headers;
                }

            };

            App.getInstance().addToRequestQueue(jsonObjectRequest, "profiles");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mLinkProfileApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Exchanges the stored refresh token for new credentials after a 401 in either create method.
     * On success it saves the tokens and calls onUnauthorizedAccess. On a network error it calls
     * onLoadFail. When the reply lacks a Success message or a token field, it calls nothing.
     */
    void refreshAccessToken() {
        // getPriority below returns IMMEDIATE, so Volley dispatches this request ahead of
        // lower-priority ones waiting in the queue.
        Request.Priority REQUEST_PRIORITY = Request.Priority.IMMEDIATE;

        JSONObject object = new JSONObject();
        try {
            object.put("granttype", "token");
            object.put("refreshtoken",
                    App.readUserPrefsDecode("refreshtoken"));
            // the body carries the refresh token, so only the grant type is logged
            com.lantalin.beato.ui.Log.e("req_refreshtoken", "granttype: token");
        } catch (JSONException e) {

        }

        // A failure while building the body is swallowed, so the request is sent with whatever
        // fields were set.
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sugarcare.example/v1/onboarding/generatetoken",
                    object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // the response carries tokens, so only the message is logged
                        com.lantalin.beato.ui.Log.e("res_refreshtoken", response.optString("message"));
                        // Only a reply whose message is exactly Success updates the stored
                        // credentials.
                        if (response.has("message")) {
                            if (response.getString("message").equals("Success")) {
                                // The refresh token is replaced only when the server returns a new
                                // one; otherwise the stored one stays.
                                if (response.has("refreshtoken")) {
                                    App.writeUserPrefsEncode("refreshtoken",
                                            response.getString("refreshtoken"));
                                }
                                // accesstoken, secretkey and expiry are required; if one is
                                // missing, getString throws, earlier writes remain and no callback
                                // runs.
                                App.writeUserPrefsEncode("accesstoken",
                                        response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey",
                                        response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry",
                                        response.getString("expiry"));
                                // The caller is told to retry; the create request that got the 401
                                // is not resent from here.
                                mLinkProfileApiListener.onUnauthorizedAccess();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                // An error here is reported through onLoadFail, so the caller learns the refresh
                // failed.
                @Override
                public void onErrorResponse(VolleyError error) {
                    mLinkProfileApiListener.onLoadFail();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // The Basic value is the Base64 of "userid:phone" from the current user
                        // model in UTF-8 with no line breaks; for userid u1 and phone 99 it
                        // encodes the text "u1:99".
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(),
                                App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    return headers;
                }

                private String getBasicAuthentication(String userId, String phone) throws UnsupportedEncodingException {
                    String valueToEncode = userId + ":" + phone;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public Priority getPriority() {
                    return REQUEST_PRIORITY;
                }
            };

            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
