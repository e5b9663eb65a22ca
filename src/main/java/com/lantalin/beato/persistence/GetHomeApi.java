/*
 * Fetches the home data and passes the strings of its "trends" array to the listener as a
 * String[]; failures of the request or of parsing go to onLoadFail.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class GetHomeApi {

    private GetHomeApiListener mGetHomeApiListener;

    public GetHomeApi(GetHomeApiListener mGetHomeApiListener) {
        this.mGetHomeApiListener = mGetHomeApiListener;
    }

    /**
     * Despite sharing the class name, this has a void return type, so it is an ordinary method
     * rather than a constructor. It must be called after construction to send the request.
     */
    public void GetHomeApi() {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://service.example/scripts/api/home/data.php", null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.d("GET_HOME", response.toString());
                        // A response with no "trends" key ends with no listener callback at all,
                        // neither success nor failure.
                        if (response.has("trends")) {
                            JSONArray jsonArray = response.getJSONArray("trends");
                            // The array is sized from the JSON array, so an empty "trends" gives
                            // an empty String[] passed to onSuccessful.
                            String[] keywords = new String[jsonArray.length()];
                            for (int i = 0; i < jsonArray.length(); i++) {
                                keywords[i] = jsonArray.getString(i);
                            }
                            mGetHomeApiListener.onSuccessful(keywords);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mGetHomeApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    mGetHomeApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mGetHomeApiListener.onLoadFail();
            e.printStackTrace();
        }

    }

    public interface GetHomeApiListener {
        void onSuccessful(String[] arrayList);

        void onLoadFail();
    }
}
