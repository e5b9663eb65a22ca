/*
 * Fetches the user's Fitbit step count with one GET request and passes data.steps to a listener as
 * a string. Headers come from App.getBasicAuthMap, and errors or a bad reply report onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONObject;

public class FitbitStepApi {

    private FitbitStepApiListener mFitbitStepApiListener;

    public FitbitStepApi(FitbitStepApiListener mFitbitStepApiListener) {
        this.mFitbitStepApiListener = mFitbitStepApiListener;
    }

    public interface FitbitStepApiListener {
        void onSuccessful(String steps);
        void onLoadFail();
    }


    public void getStep(Context context){

        try {

            JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.GET, "https://glucoapp.example/scripts/fitbit/home.php", null,

                    response ->
                    {

                        try {
                            Log.d("FITBIT",response.toString());

                            // A reply without "data" calls neither callback, so the caller hears
                            // nothing.
                            if (response.has("data")) {
                                // getString turns a numeric count into text, so 5400 arrives as
                                // "5400". A "data" object without "steps" throws and reports
                                // onLoadFail.
                                mFitbitStepApiListener.onSuccessful(response.getJSONObject("data").getString("steps"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            mFitbitStepApiListener.onLoadFail();
                        }

                    }, error ->
            {

                mFitbitStepApiListener.onLoadFail();
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return App.getBasicAuthMap();
                }


            };



            // Queued with Volley's default retry policy and no tag.
            App.getInstance().addToRequestQueue(MyStringRequest);

        } catch (Exception e) {
            mFitbitStepApiListener.onLoadFail();
            e.printStackTrace();
        }

    }


}
