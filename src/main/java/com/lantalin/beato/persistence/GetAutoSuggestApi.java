/*
 * Looks up text suggestions for a query with one authenticated GET and passes the "service" string
 * of each returned object to a listener. getMedicine builds and queues the request. Volley later
 * runs either the response listener, which turns the JSON array into a list for onSuccessful, or
 * the error listener, which calls onLoadFail. The listener given to the constructor is the only
 * shared state and receives every outcome.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAutoSuggestApi {
    private GetAutoSuggestApiListener mGetAutoSuggestApiListener;

    public GetAutoSuggestApi(GetAutoSuggestApiListener mGetAutoSuggestApiListener) {
        this.mGetAutoSuggestApiListener = mGetAutoSuggestApiListener;
    }

    public interface GetAutoSuggestApiListener {
        void onSuccessful(List<String> labTestDataList);

        void onLoadFail();
    }

    public void getMedicine(final Context context, String query) {
        try {
            // Uri.encode percent-encodes the query, so "a b/c" becomes "a%20b%2Fc" and stays a
            // single path segment.
            String url = "https://ws.glucocare.example/autocompletemed/" + Uri.encode(query);

            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.v("response", response.toString());
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            try {

                                List<String> medicineList = new ArrayList<>();

                                // The list keeps the array's order. An empty array gives an empty
                                // list, which still goes to onSuccessful.
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject medicine = response.getJSONObject(i);
                                    // If an element is not an object or lacks "service", this
                                    // throws, so onLoadFail runs and no partial list is delivered.
                                    medicineList.add(medicine.getString("service"));
                                }
                                mGetAutoSuggestApiListener.onSuccessful(medicineList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mGetAutoSuggestApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mGetAutoSuggestApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // The timeout starts at 20000 ms. With Volley's default of one retry and a backoff
            // multiplier of 1, the retry waits 40000 ms before the error listener runs.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(jsonArrayRequest, "labtest");
        } catch (Exception e) {
            e.printStackTrace();
            mGetAutoSuggestApiListener.onLoadFail();
        }
    }
}
