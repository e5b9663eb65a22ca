/*
 * Submits user feedback as a JSON POST and, when the server answers HTTP 401, renews the stored
 * tokens and then signals the caller. saveFeedBack raises the loading dialog, builds the body from
 * whichever user record is populated, and sends it with the App.getSecretKeyMap() headers. Its
 * error handler passes a 401 to refreshAccessToken, which posts the stored refresh token, saves
 * the returned tokens into user prefs and then calls onUnauthorizedAccess. The class never resends
 * the feedback itself; that is left to the listener.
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
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveFeedBackApi {

    private SaveFeedBackApiListener mSaveFeedBackApiListener;

    /**
     * onUnauthorizedAccess fires only after a successful token refresh, not on the 401 itself, and
     * the dialog is already closed by then.
     */
    public interface SaveFeedBackApiListener {
        void onSuccessful();

        void onLoadFail();

        void onUnauthorizedAccess();
    }

    public SaveFeedBackApi(SaveFeedBackApiListener saveFeedBackApiListener) {
        mSaveFeedBackApiListener = saveFeedBackApiListener;
    }

    /**
     * phoneNumber, title and summary go into the body as given. Name, email and user id come from
     * the user record, not from the caller.
     */
    public void saveFeedBack(final Context context, String phoneNumber,
                             String title, String summary) {

        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject jsonObject = new JSONObject();
        try {
            // The primary user model wins whenever it is not empty. Otherwise the current user
            // supplies the id, name and email.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
                jsonObject.put("name", App.getUserModel().getFname());
                // An empty email is replaced by the user id followed by a fixed domain, so user id
                // 42 gives 42@ plus that domain and the field is never blank.
                if (Utils.isEmptyString(App.getUserModel().getEmail())) {
                    jsonObject.put("email", App.getUserModel().getUserid() + "@users.sample-health.example");
                } else {
                    jsonObject.put("email", App.getUserModel().getEmail());
                }
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
                jsonObject.put("name", App.getCurrentUser().getFname());
                if (Utils.isEmptyString(App.getCurrentUser().getEmail())) {
                    jsonObject.put("email", App.getCurrentUser().getId() + "@users.sample-health.example");
                } else {
                    jsonObject.put("email", App.getCurrentUser().getEmail());
                }
            }
            jsonObject.put("phone", phoneNumber);
            jsonObject.put("title", title);
            jsonObject.put("summary", summary);
            Log.d("save_feedback", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sample-health.example/v1/settings/savefeedBack", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Any 2xx response is treated as saved, and the body is not read.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mSaveFeedBackApiListener.onSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mSaveFeedBackApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                // Only a 401 with a non-empty primary user model leads to a token refresh. Any
                // other error closes the dialog and reports onLoadFail.
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // networkResponse is null for timeouts and connection failures, so those take
                    // the onLoadFail branch.
                    NetworkResponse networkResponse = error.networkResponse;
                    if (!Utils.isEmptyUserModel(App.getUserModel()) && networkResponse != null
                            && networkResponse.statusCode == 401) {
                        // The listener gets no callback at this point. It hears only
                        // onUnauthorizedAccess if the refresh succeeds, and nothing if the refresh
                        // fails.
                        refreshAccessToken();
                    } else {
                        mSaveFeedBackApiListener.onLoadFail();
                    }
                }
            }) {
                /**
                 * Passing header inside our request
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            /* Add the request to the RequestQueue.*/
            App.getInstance().addToRequestQueue(request, "profiles");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mSaveFeedBackApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Package-private and called only from the 401 branch above, where the primary user model has
     * already been checked as non-empty. The Authorization header below reads that model's user id
     * and phone.
     */
    void refreshAccessToken() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            // The stored refresh token is read through App.readUserPrefsDecode and sent with
            // granttype set to token.
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {
            //do nothing
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sample-health.example/v1/onboarding/generatetoken", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("res_refreshtoken", response.optString("message"));
                                // Tokens are stored only when the message equals Success exactly,
                                // and the comparison is case-sensitive. Any other message, or none
                                // at all, ends the refresh without a callback.
                                if (response.has("message")) {
                                    if (response.getString("message").equals("Success")) {
                                        // The refresh token is replaced only when the server
                                        // returns a new one; otherwise the stored one is kept for
                                        // the next refresh.
                                        if (response.has("refreshtoken")) {
                                            App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                        }
                                        // The writes run in order. If accesstoken, secretkey or
                                        // expiry is missing, the writes already made stay stored
                                        // and onUnauthorizedAccess is skipped.
                                        App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                        App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                        App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                        mSaveFeedBackApiListener.onUnauthorizedAccess();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //do nothing
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Unlike saveFeedBack, these headers are built per call: a JSON content type
                    // plus a Basic Authorization value made from the primary user's id and phone.
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        params.put("Authorization",
                                getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                // Joins the two values with a colon and Base64-encodes the UTF-8 bytes. NO_WRAP
                // keeps the result on one line, as a header value requires. For example, a and b
                // give Basic YTpi.
                private String getBasicAuthentication(String userName, String password) throws UnsupportedEncodingException {
                    String credentials = userName + ":" + password;
                    return ("Basic " + Base64.encodeToString(
                            credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE lets this refresh leave the queue ahead of lower-priority requests
                    // that are still waiting.
                    return Priority.IMMEDIATE;
                }
            };

            /* Add the request to the RequestQueue.*/
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
