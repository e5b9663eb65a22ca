/*
 * Fetches an activation message for a glucometer activation id and hands the listener the text in
 * the user's language. The id is appended to the path of a GET request that carries App's basic
 * auth headers. The current user's locale then picks either the message field or the messagehindi
 * field of the reply.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.util.Map;

import org.json.JSONObject;

public class ActivationApi {
    private ActivationApiListListener mActivationApiListListener;

    public ActivationApi(ActivationApiListListener activationApiListListener) {
        this.mActivationApiListListener = activationApiListListener;
    }

    public interface ActivationApiListListener {
        void onLoadFail();

        void versionSuccessful(String versionNo);
    }

    /**
     * activationId is joined into the URL path exactly as given, so any characters that are not
     * valid in a path must already be encoded by the caller.
     */
    public void getActivation(Context context, String activationId) {
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://ws.vitalcare.example/activationGlucometer/" + activationId, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Only the exact locale en selects message, and every other locale reads
                        // messagehindi. A missing field or a null locale throws here and is
                        // reported as onLoadFail.
                        if (App.getCurrentUser().getLocale().equals("en")) {
                            mActivationApiListListener.versionSuccessful(response.getString("message"));
                        } else {
                            mActivationApiListListener.versionSuccessful(response.getString("messagehindi"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mActivationApiListListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mActivationApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // All headers come from App.getBasicAuthMap, and nothing is added here.
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mActivationApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
