/*
 * Posts a reading id and a new reading time to the change-meal-type endpoint and passes the
 * reply's "message" to ChangeMealTypeApiListener.onSuccessful. Success depends only on whether the
 * reply has a readable "message" key. A reply without one, a network error, or a failure to build
 * the request calls onLoadFail.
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

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMealTypeApi {

    String message = "";

    public interface ChangeMealTypeApiListener {
        void onSuccessful(String msg);
        void onLoadFail();
    }

    private ChangeMealTypeApiListener mChangeMealTypeApiListener;

    public ChangeMealTypeApi(ChangeMealTypeApiListener listener) {
        mChangeMealTypeApiListener = listener;
    }

    /**
     * mealTypeId is sent as a string under "readingtime", and readingid as a number under
     * "readingID", with a capital ID.
     */
    public void postChangeMeal(int readingid,String mealTypeId){
        JSONObject mJSONObject = new JSONObject();
        try{
            mJSONObject.put("readingtime", mealTypeId);
            mJSONObject.put("readingID", readingid );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Objects", ""+mJSONObject.toString());
        try {

            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.vendor.example/changeMealType",
                    mJSONObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("","https://ws.vendor.example/changeMealType"+"\nresponse: "+response.toString());
                    try {
                        response.has("err_code");
                        // getString throws when "message" is missing, and the catch then calls
                        // onLoadFail instead.
                        mChangeMealTypeApiListener.onSuccessful(response.getString("message"));

                    }catch (Exception e){
                        e.printStackTrace();
                        mChangeMealTypeApiListener.onLoadFail();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every Volley error, with or without an HTTP status, gives the same
                    // onLoadFail call with no details.
                    mChangeMealTypeApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // Only exceptions thrown while building or queueing the request reach the catch below;
            // later failures arrive in onErrorResponse.
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e){
            mChangeMealTypeApiListener.onLoadFail();
            e.printStackTrace();
        }

    }





}
