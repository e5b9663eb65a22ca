/*
 * Creates a user profile on the onboarding service and, when that call is rejected with 401,
 * renews the stored access credentials. createProfile authenticates with a bearer access token and
 * a secret key read from user preferences. On a 401 it calls refreshAccessToken, which posts the
 * stored refresh token with Basic credentials built from the user id and phone. A successful
 * refresh writes the new tokens back to the same preferences and reports onUnauthorizedAccess; the
 * profile request is not resent here. Other failures report onLoadFail.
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

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserApi {
    /**
     * onUnauthorizedAccess fires only after a 401 followed by a successful refresh, when the new
     * tokens are already stored.
     */
    public interface UpdateUserApiListener {
        void onSuccessful();
        void onUnauthorizedAccess();
        void onLoadFail();
    }
    private UpdateUserApiListener mUpdateUserApiListener;
    public UpdateUserApi(UpdateUserApiListener l) {
        mUpdateUserApiListener = l;
    }
    /**
     * Any reply that parses as JSON counts as success; it is logged but not inspected. yob, height
     * and weight go out as JSON numbers and the other fields as strings.
     */
    public void createProfile(final Context context, String email, String name, String gender, int yob, int height, int weight, String diabetestype, String relationship) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject createProfile = new JSONObject();
        try {
            createProfile.put("email", email);
            createProfile.put("name", name);
            createProfile.put("gender", gender);
            createProfile.put("yob", yob);
            createProfile.put("height", height);
            createProfile.put("weight", weight);
            createProfile.put("diabetestype", diabetestype);
            createProfile.put("relationship", relationship);
            Log.e("req_create_profile", " " + createProfile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String url = "https://api.medapp.example/v3/onboarding/createprofile";
            JsonObjectRequest userupdate = new JsonObjectRequest(Request.Method.POST, url, createProfile, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.e("res_create_profile", " " + response);
                        mUpdateUserApiListener.onSuccessful();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mUpdateUserApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // The dialog is switched off before either branch, so the token refresh runs
                    // without it.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse networkResponse = volleyError.networkResponse;
                    // An expired access token is renewed with the refresh token
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        refreshAccessToken();
                    } else {
                        mUpdateUserApiListener.onLoadFail();
                    }
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Both values are read and decoded from user preferences on each send, so
                        // tokens written by refreshAccessToken are used by the next request. If a
                        // read throws, the headers already added are still returned.
                        headers.put("Authorization", "Bearer "+App.readUserPrefsDecode("accesstoken"));
                        headers.put("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    return headers;
                }
            };
            // Queued under the tag profiles, unlike the token request in this class.
            App.getInstance().addToRequestQueue(userupdate, "profiles");
        }
        catch (Exception ex) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUpdateUserApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }

    /**
     * Exchanges the stored refresh token for new credentials. It shows no loading dialog and is
     * package-private; createProfile's 401 branch calls it.
     */
    void refreshAccessToken() {
        JSONObject refreshtoken = new JSONObject();
        try {
            refreshtoken.put("granttype", "token");
            refreshtoken.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
            Log.e("req_refreshtoken", "granttype: token");
        } catch (JSONException e) {
        }

        try {
            String url = "https://api.medapp.example/v1/onboarding/generatetoken";
            JsonObjectRequest token_request = new JsonObjectRequest(Request.Method.POST, url, refreshtoken, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_refreshtoken", response.optString("message"));
                        // Only a message of exactly Success is acted on; any other reply is logged
                        // and no listener call is made.
                        if (response.has("message") && response.getString("message").equals("Success")) {
                            // A new refresh token is optional, and when it is absent the stored
                            // one is kept.
                            if (response.has("refreshtoken")) {
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                            }
                            // accesstoken, secretkey and expiry are required. A missing one throws
                            // at its getString, which leaves earlier writes in place and skips
                            // onUnauthorizedAccess.
                            App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                            App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                            App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                            mUpdateUserApiListener.onUnauthorizedAccess();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    mUpdateUserApiListener.onLoadFail();
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Basic credentials are built from the user id and phone by the local
                        // helper below.
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }
                // Joins the user id and phone with a colon, encodes the UTF-8 bytes as Base64
                // without line breaks, and prefixes the result with Basic.
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String creds                        = String.format("%s:%s", username, password);
                    byte[] credsWithBytesSpecificEncode = creds.getBytes(StandardCharsets.UTF_8);
                    String credsWithEncoding            = Base64.encodeToString(credsWithBytesSpecificEncode, Base64.NO_WRAP);
                    credsWithEncoding                   = String.format("Basic %s", credsWithEncoding);
                    return credsWithEncoding;
                }
                @Override
                public Priority getPriority() {
                    // IMMEDIATE lets Volley's queue take this request ahead of lower-priority
                    // requests already waiting.
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(token_request);
        }
        catch (Exception ex) {
            // A failure to build or queue the refresh is only logged, and no listener callback
            // fires.
            ex.printStackTrace();
        }
    }
}
