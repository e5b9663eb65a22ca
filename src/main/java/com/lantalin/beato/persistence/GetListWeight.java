/*
 * Loads the stored weight history and reports it to the listener one date at a time, passing each
 * date with the JSON text of that date's weight array. A message other than "success", a parse
 * error or a network failure ends in onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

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

public class GetListWeight {

    private GetListWeightListener mGetListWeightListener;

    public GetListWeight(GetListWeightListener mGetListWeightListener) {
        this.mGetListWeightListener = mGetListWeightListener;
    }

    public void getListWeight(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://service.example/scripts/api/monitor/listweight.php", null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.d("SAVE_WEIGHT", response.toString());
                        // Makes a reparsed copy of the response. "data" is read from this copy
                        // while "message" is read from the original; both hold the same content.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));
                        Log.d("request_call_back", String.valueOf(jsonObject));

                        // The comparison is exact and case-sensitive, so a message of "Success" is
                        // treated as a failure.
                        if (response.getString("message").equals("success")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            Log.e("jsonArray", " >> " + jsonArray);

                            // onSuccessful is called once per entry, so the listener must collect
                            // results across calls; for data [{"date":"d1","weight":[70,71]}] it
                            // receives ("d1", "[70,71]"). An empty "data" array produces no
                            // callback at all. An exception partway through calls onLoadFail after
                            // the onSuccessful calls already made.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String date = jsonObject1.getString("date");
                                JSONArray jsonArrayWeight = jsonObject1.getJSONArray("weight");
                                for (int j = 0; j < jsonArrayWeight.length(); j++) {
                                    Log.e("pre link", "" + jsonArrayWeight.getString(j));
                                }
                                mGetListWeightListener.onSuccessful(date, jsonArrayWeight.toString());
                            }
                        } else {
                            mGetListWeightListener.onLoadFail();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mGetListWeightListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    mGetListWeightListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mGetListWeightListener.onLoadFail();
            e.printStackTrace();
        }

    }


    /**
     * key is the entry's date string, and value is the weight array as JSON text, not as parsed
     * values.
     */
    public interface GetListWeightListener {
        void onSuccessful(String key, String value);

        void onLoadFail();
    }

}
