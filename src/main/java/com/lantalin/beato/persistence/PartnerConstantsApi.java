/*
 * Fetches two partner constants, a discount and a partner name, with a GET that carries the app's
 * basic-auth headers, and passes both to the listener as strings. No progress dialog is shown, so
 * callers give their own feedback while it loads.
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.util.Map;

import org.json.JSONObject;

public class PartnerConstantsApi {

    private PartnerConstantsApiListener mPartnerConstantsApiListener;

    public PartnerConstantsApi(PartnerConstantsApiListener mPartnerConstantsApiListener) {
        this.mPartnerConstantsApiListener = mPartnerConstantsApiListener;
    }

    public void getConstants(){
        try {
            JsonObjectRequest myJsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://vendor.example/scripts/api/home/constants.php", null,
                    new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Both keys must be present. If either is missing, the exception path
                        // calls onLoadFail and onSuccessful is not called.
                        mPartnerConstantsApiListener.onSuccessful(response.getString("partnerdiscount"),response.getString("partnername"));

                    }catch (Exception ex){
                        ex.printStackTrace();
                        mPartnerConstantsApiListener.onLoadFail();
                    }

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors, HTTP error statuses and a failure to build or queue the
                    // request all end in the same onLoadFail with no detail.
                    mPartnerConstantsApiListener.onLoadFail();
                }
                })
            {
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return  App.getBasicAuthMap();
                }
            };
             App.getInstance().addToRequestQueue(myJsonObjectRequest);
            }catch (Exception ex){
                mPartnerConstantsApiListener.onLoadFail();
                ex.printStackTrace();
            }
    }

    public interface PartnerConstantsApiListener {
        void onSuccessful(String discount,String partner);
        void onLoadFail();
    }
}
