/*
 * Runs the onboarding calls that follow OTP entry: creating the account, creating and updating an
 * onboarding log, and refreshing the access token. Each call is a JSON POST queued on the app's
 * shared Volley queue, and it treats a reply as success only when its "message" is exactly
 * "Success". The three public methods show a loading dialog before building the body. Every
 * listener path and the outer catch hide it again. createUser also stores the returned authcode
 * and, if App has no user model yet, seeds one. refreshAccessToken stores the new token set and
 * then signals onUnauthorizedAccess.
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
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpCreateUserApi {

    /**
     * The single receiver of all outcomes from this instance, including onUnauthorizedAccess from
     * refreshAccessToken.
     */
    private OtpCreateUserApiListener mOtpCreateUserApiListener;

    public OtpCreateUserApi(OtpCreateUserApiListener mOtpCreateUserApiListener) {
        this.mOtpCreateUserApiListener = mOtpCreateUserApiListener;
    }

    // Signup Api
    public void createUser(final Context context, String pIsdcode, final String pPhone, final String pOtp, final String pEmail,
                           final String pUserName, String pGender, String pYob, String pDiabetesType, String pLocale, String pPartnerCode) {
        // The dialog is shown before anything else. The response, error and outer-catch paths each
        // hide it, so any new exit path must hide it too.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject userObject = new JSONObject();

        try {
            userObject.put("isdcode", pIsdcode);
            userObject.put("phone", pPhone);
            userObject.put("otp", pOtp);
            userObject.put("email", pEmail);
            userObject.put("name", pUserName);
            userObject.put("gender", pGender);
            userObject.put("yob", pYob);
            userObject.put("diabetestype", pDiabetesType);
            userObject.put("locale", pLocale);
            // The push token and installation id come from stored user preferences. If a key is
            // absent and the read returns null, put drops that key from the body.
            String tokenId = App.readUserPrefs("token_ID_Key");
            userObject.put("tokenid", tokenId);
            String installId = App.readUserPrefs("installation_ID_Key");
            userObject.put("instanceid", installId);
            String deviceModel = App.getDeviceModel();
            // All whitespace is stripped from the model name, so "Pixel 7 Pro" is sent as
            // "Pixel7Pro".
            userObject.put("devicemodel", deviceModel.trim().replaceAll("\\s", ""));
            userObject.put("os", "Android");
            String appVersion = App.getAppVersion();
            userObject.put("appversion", appVersion);
            String ref = App.getInstallReferral();
            userObject.put("ref", ref);
            // Both values are preference strings that default to "", so the keys are always
            // present even when nothing was stored.
            userObject.put("deeplinkData", PreferenceManager.getStringForKey(context, "deeplinkData", ""));
            userObject.put("branchData", PreferenceManager.getStringForKey(context, "branchData", ""));
            // Unlike the sugar upload, there is no fallback offset here. A null from getGMTTime
            // removes the "timezone" key.
            userObject.put("timezone", App.getGMTTime());
            userObject.put("partnercode", pPartnerCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // The anonymous subclass overrides nothing, so this request goes out with Volley's
            // default headers, without App's basic-auth or secret-key maps.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v4/onboarding/createuser", userObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject pResponse) {
                    try {

                        // Only the message "Success" reaches onSuccessful. Any other message, or
                        // none, dismisses the dialog and calls onLoadFail("").
                        if (pResponse.has("message")) {
                            if (pResponse.getString("message").equals("Success")) {

                                // The authcode is written through the encoding preference writer.
                                // Readers must use the matching decode call.
                                if (pResponse.has("authcode")) {
                                    App.writeUserPrefsEncode("authcode", pResponse.getString("authcode"));
                                }

                                if (pResponse.has("userid")) {
                                    // An existing user model is kept as it is. Only when none
                                    // exists is a new one built from "userid" and "phone". A reply
                                    // with "userid" but no "phone" throws and ends in the failure
                                    // path.
                                    if (App.getUserModel() == null) {
                                        UserModel userModel = new UserModel();
                                        userModel.setUserid(pResponse.getString("userid"));
                                        userModel.setPhone(pResponse.getString("phone"));

                                        App.setUserModel(userModel);
                                    }
                                }

                                // The success event is logged before "action" is read. If "action"
                                // is missing, getString throws into the catch, which also logs a
                                // failure event and calls onLoadFail.
                                new LogApi().LogEvent("AppScreen_CreateUser_RegistrationSuccess", "0");

                                mOtpCreateUserApiListener.onSuccessful(pResponse.getString("action"));
                            } else {
                                mOtpCreateUserApiListener.onLoadFail("");
                            }
                        } else {
                            mOtpCreateUserApiListener.onLoadFail("");
                        }
                        // The dialog is hidden only after the listener has run, so the listener's
                        // work happens while it is still showing.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    } catch (Exception e) {
                        new LogApi().LogEvent("AppScreen_CreateUser_RegistrationFailure", "0");
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mOtpCreateUserApiListener.onLoadFail("");
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError pVolleyError) {
                    new LogApi().LogEvent("AppScreen_CreateUser_RegistrationFailure", "0");
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // The error path passes App's message derived from the VolleyError. The other
                    // failure paths pass "".
                    mOtpCreateUserApiListener.onLoadFail(App.getErrorMessage(pVolleyError));
                }
            }) {
            };
            // 15000 ms for the first attempt and one retry. With a multiplier of 1.0, the retry
            // waits 30000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));

            App.getInstance().addToRequestQueue(request, "checkout_product");

        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mOtpCreateUserApiListener.onLoadFail("");
            e.printStackTrace();
        }
    }


    // onboarding/createuseronboardinglog Api
    public void createUserLogs(final Context context, String pIsdcode, final String pPhone,
                               final String pUserName, String pGender, String pYob, Boolean same_session) {
        // Posts a profile snapshot to the onboarding-log endpoint. On "Success" the listener gets
        // onSuccessful(""), so it receives no server data.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject userObject = new JSONObject();

        try {
            userObject.put("isdcode", pIsdcode);
            userObject.put("phone", pPhone);
            userObject.put("name", pUserName);
            userObject.put("gender", pGender);
            userObject.put("yob", pYob);
            // A null same_session removes the key, because put with a null value deletes the
            // mapping.
            userObject.put("same_session", same_session);

            Log.e("req_create_user_logs", userObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // Like createUser, this request sends no extra headers.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v4/onboarding/createuseronboardinglog", userObject,
                    pResponse -> {
                        try {

                            Log.e("res_create_user", pResponse.toString());

                            if (pResponse.has("message")) {
                                if (pResponse.getString("message").equals("Success")) {
                                    mOtpCreateUserApiListener.onSuccessful("");
                                } else {
                                    mOtpCreateUserApiListener.onLoadFail("");
                                }
                            } else {
                                mOtpCreateUserApiListener.onLoadFail("");
                            }
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                        } catch (Exception e) {
                            e.printStackTrace();
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            mOtpCreateUserApiListener.onLoadFail("");
                        }

                    }, pVolleyError -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                mOtpCreateUserApiListener.onLoadFail(App.getErrorMessage(pVolleyError));
            }) {
            };

            request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));

            // Queued without a tag, unlike createUser's request.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mOtpCreateUserApiListener.onLoadFail("");
            e.printStackTrace();
        }

    }

    // onboarding/updateuseronboardinglog Api
    public void updateUserLogs(final Context context, String pIsdcode, final String pPhone,
                               final String pUserName, String pGender, String pYob, String pDiabetesType, String pPartnercode,
                               Boolean skip, Boolean caregiver) {
        // Posts the fuller onboarding profile, including diabetes type, partner code and the skip
        // and caregiver flags. It has the same success and failure rules as createUserLogs.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject userObject = new JSONObject();

        try {
            userObject.put("isdcode", pIsdcode);
            userObject.put("phone", pPhone);
            userObject.put("name", pUserName);
            userObject.put("gender", pGender);
            userObject.put("yob", pYob);
            userObject.put("diabetestype", pDiabetesType);
            userObject.put("partnercode", pPartnercode);
            userObject.put("skip", skip);
            userObject.put("caregiver", caregiver);

            Log.e("req_update_user_logs", userObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v4/onboarding/updateuseronboardinglog", userObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject pResponse) {
                            try {

                                Log.e("res_create_user", pResponse.toString());

                                if (pResponse.has("message")) {
                                    if (pResponse.getString("message").equals("Success")) {

                                        mOtpCreateUserApiListener.onSuccessful("");
                                    } else {
                                        mOtpCreateUserApiListener.onLoadFail("");
                                    }
                                } else {
                                    mOtpCreateUserApiListener.onLoadFail("");
                                }
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mOtpCreateUserApiListener.onLoadFail("");
                            }

                        }
                    }, pVolleyError -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                mOtpCreateUserApiListener.onLoadFail(App.getErrorMessage(pVolleyError));
            }) {
                // Of the requests in this class, only this one sends App's secret-key header map.
                @Override
                public Map<String, String> getHeaders() {
                    return App.getSecretKeyMap();
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));

            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mOtpCreateUserApiListener.onLoadFail("");
            e.printStackTrace();
        }

    }

    /**
     * onSuccessful and onLoadFail come from the public methods. onUnauthorizedAccess is called
     * only after refreshAccessToken has stored a new token set.
     */
    public interface OtpCreateUserApiListener {
        void onSuccessful(String response);

        void onLoadFail(String response);

        void onUnauthorizedAccess();
    }

    /**
     * Exchanges the stored refresh token for new tokens. It shows no dialog and sets no retry
     * policy, so Volley's default applies. A non-"Success" reply or a network error calls no
     * listener method.
     */
    void refreshAccessToken() {
        JSONObject loginObject = new JSONObject();

        try {
            loginObject.put("granttype", "token");
            // The refresh token is read with the decoding reader, matching the encoding writer
            // used when it was stored.
            loginObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {

        }

        try {

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/onboarding/generatetoken", loginObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject pResponse) {
                    try {

                        if (pResponse.has("message")) {
                            if (pResponse.getString("message").equals("Success")) {
                                // Only "refreshtoken" is optional. "accesstoken", "secretkey" and
                                // "expiry" are written one by one, so if one is missing, the keys
                                // before it are already stored, the rest are not, and
                                // onUnauthorizedAccess is skipped.
                                if (pResponse.has("refreshtoken")) {
                                    App.writeUserPrefsEncode("refreshtoken", pResponse.getString("refreshtoken"));
                                }
                                App.writeUserPrefsEncode("accesstoken", pResponse.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", pResponse.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", pResponse.getString("expiry"));

                                mOtpCreateUserApiListener.onUnauthorizedAccess();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError pVolleyError) {

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

                // IMMEDIATE puts this request ahead of lower-priority requests waiting in the
                // queue.
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
