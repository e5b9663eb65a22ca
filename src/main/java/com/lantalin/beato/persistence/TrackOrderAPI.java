/*
 * Asks the server for the tracking link of one order with an authenticated GET and reports either
 * the link or an error message to the listener given to the constructor. A loading dialog is shown
 * before the request is built and hidden in the reply and error callbacks before the listener is
 * called.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrackOrderAPI {
    private TrackOrderAPIListener mTrackOrderAPIListener;

    public interface TrackOrderAPIListener {
        void onSuccessfulV2(String trackUrl);
        void onLoadFail(String errorMsg);
    }

    public TrackOrderAPI(TrackOrderAPIListener listener) {
        mTrackOrderAPIListener = listener;
    }

    /**
     * The id is appended to the path as given, without encoding; the call returns at once and the
     * result arrives through the listener.
     */
    public void getTrackOrder(final Context context, String id) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    "https://api.example/trackUserOrder/" + id,
                    null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Hidden first, so the dialog is already gone whichever branch follows,
                        // including a throw below.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        // Only the exact status "failed" takes the error branch and passes the
                        // server's message; any other status counts as success and needs
                        // trackingUrl. A missing status or URL throws and yields onLoadFail with
                        // an empty message.
                        if (response.getString("status").equals("failed")) {
                            mTrackOrderAPIListener.onLoadFail(response.getString("message"));
                        } else {
                            mTrackOrderAPIListener.onSuccessfulV2(response.getString("trackingUrl"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mTrackOrderAPIListener.onLoadFail("");
                    }
                }
            },

                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            // Failures that carry no server message pass an empty string.
                            mTrackOrderAPIListener.onLoadFail("");
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders()  throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String auth;
                    try {
                        // Credentials are the current user id and active profile id, read at send
                        // time; on encoding failure the header is omitted and the request still
                        // goes.
                        auth = getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId());
                        headers.put("Authorization",auth);
                    }  catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }                    return headers;
                }

                private String getBasicAuthentication(String user, String password) throws UnsupportedEncodingException {
                    String data = user + ":" + password;
                    return "Basic " + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };
            App.getInstance().addToRequestQueue(jsonObjReq, "OrderHistory");
        } catch (Exception e) {
            mTrackOrderAPIListener.onLoadFail("");
            e.printStackTrace();
        }
    }
}
