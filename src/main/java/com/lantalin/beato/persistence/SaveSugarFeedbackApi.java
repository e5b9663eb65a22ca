/*
 * Posts a user's two feedback answers, together with identity fields, as one JSON object and
 * reports the outcome through the listener given to the constructor. saveSugarFeedback builds the
 * body, attaches the headers from App.getBasicAuthMap and hands the request to the app-wide queue,
 * after which the reply arrives in one of the two Volley callbacks. A good reply yields a message
 * string chosen by locale. Network errors, unparsable replies and failures while building or
 * queueing the request all end in onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.util.Utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveSugarFeedbackApi {
    /**
     * Receives every outcome of saveSugarFeedback and must be non-null, since each callback path
     * calls it without a check.
     */
    private SaveSugarFeedbackApiListener mSaveSugarFeedbackApiListener;

    public SaveSugarFeedbackApi(SaveSugarFeedbackApiListener saveSugarFeedbackApiListener) {
        mSaveSugarFeedbackApiListener = saveSugarFeedbackApiListener;
    }

    public interface SaveSugarFeedbackApiListener {
        void onSuccess(String message);

        void onLoadFail();
    }

    public void saveSugarFeedback(final Context context, final String answerA, final String answerB) {
        JSONObject object = new JSONObject();
        try {
            // A non-empty user model supplies the identity fields. Otherwise the same four keys
            // come from App.getCurrentUser(), whose getId() is sent as "userid".
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                object.put("userid", App.getUserModel().getUserid());
                object.put("phone",App.getUserModel().getPhone());
                object.put("email",App.getUserModel().getEmail());
                object.put("name",App.getUserModel().getFname());
            }else{
                object.put("userid", App.getCurrentUser().getId());
                object.put("phone",App.getCurrentUser().getPhone());
                object.put("email",App.getCurrentUser().getEmail());
                object.put("name",App.getCurrentUser().getFname());
            }

            // The answers go in after the identity keys; org.json drops a key whose value is null,
            // so a null answerA leaves "answerA" out of the body.
            object.put("answerA",answerA);
            object.put("answerB",answerB);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were put before it.
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://app.example/ws/v2/saveUserSugarFeedback", object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // Locale "en" selects "message", and any other locale, such as
                                // "hi", selects "messagehindi". A null locale or a missing key
                                // throws here and ends in onLoadFail, as does an exception thrown
                                // by onSuccess itself.
                                if (App.getUserModel().getLocale().equals("en")) {
                                    mSaveSugarFeedbackApiListener.onSuccess(response.getString("message"));
                                } else {
                                    mSaveSugarFeedbackApiListener.onSuccess(response.getString("messagehindi"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSaveSugarFeedbackApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mSaveSugarFeedbackApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // An exception while building or queueing reports onLoadFail at once, and no Volley
            // callback follows.
            mSaveSugarFeedbackApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
