/*
 * Posts the given token to the user-update service along with the user's id, phone, dialling code,
 * device id, app version and locale, then tells the listener whether it worked. Success is
 * detected in parseNetworkResponse when the reply body is empty, not in the response listener,
 * which does nothing. Failures arrive through the error listener or the outer catch.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTokenApi {
    public interface UpdateTokenApiListener {
        void onSuccessful();
        void onLoadFail();
    }
    private UpdateTokenApiListener mUpdateTokenApiListener;
    public UpdateTokenApi(UpdateTokenApiListener tokenApiListener) {
        mUpdateTokenApiListener = tokenApiListener;
    }
    /**
     * User fields are read from App.getUserModel() at call time, and tokenid is sent exactly as
     * given.
     */
    public void getUpdateToken(Context context, String tokenid) {
        JSONObject update_key = new JSONObject();
        try {
            update_key.put("id", App.getUserModel().getUserid());
            update_key.put("phone", App.getUserModel().getPhone());
            update_key.put("isdcode", App.getUserModel().getIsdcode());
            update_key.put("os", "android");
            update_key.put("deviceid", App.getAndroidId());
            update_key.put("tokenid", tokenid);
            update_key.put("appversion", App.getAppVersion());
            update_key.put("locale", App.getUserModel().getLocale());
        }catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String url = "https://medapp.example/ws/u/updateuser";
            JsonObjectRequest updateKey = new JsonObjectRequest(Request.Method.POST, url, update_key, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mUpdateTokenApiListener.onLoadFail();
                }
            }) {
                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    // An empty body means the update went through
                    try {
                        // Volley runs parseNetworkResponse on its network thread, so onSuccessful
                        // is called there and not on the main thread. Returning an empty
                        // JSONObject keeps JsonObjectRequest from failing to parse an empty body.
                        if (response.data.length == 0) {
                            mUpdateTokenApiListener.onSuccessful();
                            return Response.success(new JSONObject(), HttpHeaderParser.parseCacheHeaders(response));
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // A non-empty body is parsed as usual. Valid JSON then reaches the empty
                    // listener, so onSuccessful is not called, and invalid JSON ends in
                    // onLoadFail.
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(updateKey);
        }
        catch (Exception ex) {
            // Reached if building or queueing the request throws.
            mUpdateTokenApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }
}
