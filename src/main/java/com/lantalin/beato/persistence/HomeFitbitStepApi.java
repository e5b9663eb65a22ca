/*
 * Fetches a step count from the fitbit home.php script and hands it to a listener as text.
 * getDiscount queues a GET with no body. Volley later calls onSuccessful with the "steps" value,
 * or onLoadFail when the request or the parsing fails.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import org.json.JSONObject;

public class HomeFitbitStepApi  {
    private HomeFitbitStepApiListener mHomeFitbitStepApiListener;

    public interface HomeFitbitStepApiListener {
        void onSuccessful(String steps);
        void onLoadFail();
    }

    public HomeFitbitStepApi(HomeFitbitStepApiListener homeFitbitStepApiListener) {
        mHomeFitbitStepApiListener = homeFitbitStepApiListener;
    }

    public void getDiscount(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://sugarcare.example/scripts/fitbit/home.php",
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // getString coerces a numeric steps value to its text form; a missing key
                        // throws and is turned into onLoadFail.
                        mHomeFitbitStepApiListener.onSuccessful(response.getString("steps"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHomeFitbitStepApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mHomeFitbitStepApiListener.onLoadFail();
                }
            }) {

            };
            // No headers or tag are added here, unlike the POST helpers in this package.
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Errors while building or queuing the request reach the listener synchronously,
            // before getDiscount returns.
            mHomeFitbitStepApiListener.onLoadFail();
            e.printStackTrace();
        }

    }


}
