/*
 * Submits a numeric rating and a reason comment to the rating endpoint with App's basic auth
 * headers, then reports to the listener whether the request went through.
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONObject;

public class AddRatingApi {
    private AddRatingApiListener mAddRatingApiListener;

    public AddRatingApi(AddRatingApiListener addRatingApiListener) {
        this.mAddRatingApiListener = addRatingApiListener;
    }

    public interface AddRatingApiListener {
        void onLoadFail();

        void onSuccess();
    }

    /**
     * No range or length checks happen here. A null mComment makes put remove the reason key, so
     * the body then holds only rating.
     */
    public void saveRate(int mRate, String mComment) {
        JSONObject request_json = new JSONObject();
        try {
            request_json.put("rating", mRate);
            request_json.put("reason", mComment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://ws.vitalcare.example/addNpsRatingV2", request_json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Any reply that arrives as JSON counts as success, and its content is only
                    // logged, never checked.
                    try {
                        Log.d("SAVE_RATING", response.toString());
                        mAddRatingApiListener.onSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mAddRatingApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every Volley error, with or without an HTTP status, is reported the same
                    // way.
                    mAddRatingApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mAddRatingApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

}
