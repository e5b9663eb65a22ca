/*
 * Issues a GET for a JSON array and turns it into a list of strings for the listener. A 401
 * refreshes the token and, if that works, calls getrequestCallBack again with the same context.
 * Other errors, and any exception while building the request, call onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lantalin.beato.App;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches the reasons offered on the request-a-call-back screen, as a JSON array of strings.
 */
public class RequestCallBackAPI {

    private final RequestCallBackAPIListListener listener;

    public interface RequestCallBackAPIListListener {
        void requestCallBackSuccessful(ArrayList<String> requestcallback);

        void onLoadFail();
    }

    public RequestCallBackAPI(RequestCallBackAPIListListener listener) {
        this.listener = listener;
    }

    public void getrequestCallBack(Context context) {
        try {
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET,
                    "https://health-app.example/ws/v2/getRequestCallback", null, response -> {
                ArrayList<String> reasons = new ArrayList<>();
                // optString turns each element into text, so a number such as 3 becomes "3". An
                // empty array still reaches requestCallBackSuccessful, as an empty list.
                for (int i = 0; i < response.length(); i++)
                    reasons.add(response.optString(i));
                listener.requestCallBackSuccessful(reasons);
            }, error -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401)
                    RefreshToken.refreshToken(() -> getrequestCallBack(context));
                else
                    listener.onLoadFail();
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    // Basic-auth headers, not the secret-key headers used by the v1 and v2 calls.
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLoadFail();
        }
    }
}
