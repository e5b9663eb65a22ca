/*
 * Sends two profile requests through the app's shared Volley queue and reports each outcome to the
 * single UpdateProfileApiListener given at construction. Each public method shows the loading
 * dialog first, builds a JsonObjectRequest whose getHeaders override adds a JSON content type and
 * a Basic Authorization header, then queues it. Every outcome (a handled response, a Volley error,
 * an exception while handling the response, or an exception while building or queuing) hides the
 * dialog before calling the listener. updateProfile posts profile fields and copies the returned
 * gender into the app's user information, while registerUpdateProfile issues a GET with its
 * identifiers in the path.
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
import com.lantalin.beato.model.User;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfileApi {
    /**
     * Shared by both request methods; the two calls report through the same listener with no
     * indication of which request finished.
     */
    private UpdateProfileApiListener mUpdateProfileApiListener;

    public UpdateProfileApi(UpdateProfileApiListener updateProfileApiListener) {
        this.mUpdateProfileApiListener = updateProfileApiListener;
    }

    public void updateProfile(final Context context, String name, String dob, String gender, String height, String weight, String mobile, String userid) {

        // Opened before any work; every later path closes it with the same message and false.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("name", name);
            // The dob argument is sent under the key yob.
            jsonBody.put("yob", dob);
            jsonBody.put("gender", gender);
            jsonBody.put("height", height);
            jsonBody.put("weight", weight);

            Log.d("request_call_back", jsonBody.toString());
        } catch (JSONException e) {
            // A JSONException here is only logged; the request still goes out with whichever
            // fields were put before it.
            e.printStackTrace();
        }

        try {

            // The body is the JSON built above, so mobile and userid are not in it; they travel
            // only in the Authorization header built by getHeaders.
            JsonObjectRequest updateprofile = new JsonObjectRequest(Request.Method.POST, "https://app.example/scripts/api/registration/updateprofile.php", jsonBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("request_call_back", response.toString());

                                // Only the exact string MALE maps to MALE; any other value, such
                                // as male or OTHER, becomes FEMALE. A response without a gender
                                // key makes getString throw, which lands in the catch below and
                                // reports onLoadFail.
                                if (response.getString("gender").equals("MALE")) {
                                    App.getUserInformation().setGender(User.Gender.MALE);
                                } else {
                                    App.getUserInformation().setGender(User.Gender.FEMALE);
                                }

                                // The dialog is hidden before the listener is notified.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                                mUpdateProfileApiListener.onSuccessful();

                            } catch (Exception e) {
                                // This catch also sees exceptions thrown by onSuccessful itself,
                                // in which case the listener gets onLoadFail after onSuccessful.
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mUpdateProfileApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley delivers network failures, timeouts and HTTP error statuses here as a
                    // VolleyError.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mUpdateProfileApiListener.onLoadFail();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // userid becomes the user name and mobile the second part, e.g. userid 42
                        // and mobile 5550100 give Basic followed by the Base64 of 42:5550100.
                        headers.put("Authorization", getBasicAuthentication(userid, mobile));
                    } catch (UnsupportedEncodingException e) {
                        // If encoding fails the header is left out and the request is still sent
                        // without Authorization.
                        e.printStackTrace();
                    }
                    return headers;
                }

                private String getBasicAuthentication(String username, String valueToEncode) throws UnsupportedEncodingException {
                    String userpass = username + ":" + valueToEncode;
                    // NO_WRAP keeps the Base64 text on one line; the default flags append a
                    // newline, which would break the header value.
                    return "Basic " + Base64.encodeToString(userpass.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };

            // Once queued, the result arrives only through the two listeners above.
            App.getInstance().addToRequestQueue(updateprofile);


        } catch (Exception e) {
            // Reached only for failures while building or queuing the request, not for network
            // errors.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUpdateProfileApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Both request methods report through these two callbacks after hiding the dialog.
     */
    public interface UpdateProfileApiListener {
        void onSuccessful();
        void onLoadFail();
    }

    public void registerUpdateProfile(final Context context, String userId, String profileCode){

        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        try {

            // Both values go into the path as given, e.g. userId 7 and profileCode AB12 give a
            // path ending registerprofile/7/AB12.
            String url = "https://ws.app.example/registerprofile/" + userId + "/" + profileCode;

            // A GET with no body; the response is only logged, so any parsed JSON object counts as
            // success.
            JsonObjectRequest updateprofile = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("request_call_back", response.toString());

                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mUpdateProfileApiListener.onSuccessful();

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mUpdateProfileApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mUpdateProfileApiListener.onLoadFail();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Unlike updateProfile, the credentials come from App.getCurrentUser()
                        // when Volley builds the headers: its id as the user name and its active
                        // profile's id as the second part, not from this method's arguments.
                        headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                private String getBasicAuthentication(String username, String valueToEncode) throws UnsupportedEncodingException {
                    String userpass = username + ":" + valueToEncode;
                    return "Basic " + Base64.encodeToString(userpass.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };

            App.getInstance().addToRequestQueue(updateprofile);


        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUpdateProfileApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
