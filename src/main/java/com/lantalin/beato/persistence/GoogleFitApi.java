/*
 * Sends a batch of daily steps, calories and date records to the saveroutinestatus endpoint and
 * reports the outcome through a listener. callGoogleFitApi turns each GoogleFitModel into a JSON
 * object and wraps the list under "data", with device set to GOOGLEFIT. It then queues a POST
 * through the App request queue, and Volley later calls either the success or the failure method
 * of the listener given to the constructor.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.GoogleFitModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleFitApi {
    /**
     * Receives the result of each call; it is set once in the constructor and used by both
     * response handlers and the outer catch.
     */
    private GoogleFitApiListener mGoogleFitApiListener;


    public interface GoogleFitApiListener {
        void onGoogleFitApiSuccess();
        void onGoogleFitApiFail();
    }

    public GoogleFitApi(GoogleFitApiListener googleFitApiListener) {
        mGoogleFitApiListener = googleFitApiListener;
    }

    /**
     * Records keep their list order in the "data" array; an empty list still sends a request with
     * an empty array.
     */
    public void callGoogleFitApi(Context context, ArrayList<GoogleFitModel> googleFitArray){
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < googleFitArray.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                GoogleFitModel googleFitModel = googleFitArray.get(i);
                jsonObject.put("steps", googleFitModel.steps);
                jsonObject.put("calories", googleFitModel.calories);
                jsonObject.put("date", googleFitModel.date);
                array.put(jsonObject);
            }
            object.put("data", array);
            object.put("device", "GOOGLEFIT");
            com.lantalin.beato.ui.Log.d("request_googlefit", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.sugarcare.example/saveroutinestatus",
                    object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    com.lantalin.beato.ui.Log.v("response", response.toString());
                    // If the success callback itself throws, the failure callback runs afterwards,
                    // so a listener can receive both calls for one response.
                    try {
                        mGoogleFitApiListener.onGoogleFitApiSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mGoogleFitApiListener.onGoogleFitApiFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mGoogleFitApiListener.onGoogleFitApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers come from App.getBasicAuthMap, the same helper LabTestOrderApi uses
                    // for its POST.
                    return App.getBasicAuthMap();
                }
            };

            // The request is queued with the tag "products".
            App.getInstance().addToRequestQueue(jsonObjectRequest, "products");
        } catch (Exception e) {
            e.printStackTrace();
            mGoogleFitApiListener.onGoogleFitApiFail();
        }
    }


}
