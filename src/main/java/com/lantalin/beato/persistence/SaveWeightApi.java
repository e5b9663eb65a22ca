/*
 * Sends one weight reading with its date to the server as JSON and tells a listener whether the
 * call went through. The reply body is only logged, so any JSON object the server returns counts
 * as success, and onSuccess carries no data. Network errors, unparsable replies and failures while
 * building or queueing the request all end in onLoadFail.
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

import org.json.JSONException;
import org.json.JSONObject;

public class SaveWeightApi {
    private com.lantalin.beato.persistence.SaveWeightApi.SaveWeightApiListener mSaveWeightApiListener;

    public SaveWeightApi(com.lantalin.beato.persistence.SaveWeightApi.SaveWeightApiListener saveWeightApiListener) {
        mSaveWeightApiListener = saveWeightApiListener;
    }

    public interface SaveWeightApiListener {
        void onSuccess();

        void onLoadFail();
    }

    public void saveWeight(final Context context, String time, String weight) {
        JSONObject object = new JSONObject();
        try {
            // The time argument is sent under the key "date". Both values go as strings exactly as
            // passed, with no formatting here.
            object.put("date", time);
            object.put("weight", weight);
            Log.d("SAVE_WEIGHT", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://app.example/scripts/api/monitor/saveweight.php", object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // If onSuccess throws, the catch below turns the same reply into
                                // an onLoadFail call, so the listener can get both callbacks for
                                // one request.
                                Log.d("SAVE_WEIGHT", response.toString());
                                mSaveWeightApiListener.onSuccess();
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSaveWeightApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mSaveWeightApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // A failure before the request is queued reports onLoadFail directly.
            mSaveWeightApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
