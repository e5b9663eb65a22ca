/*
 * Sends a diabetic type to the web service with the app's Basic-auth headers and reports the
 * server's answer through a listener. getDiabeticTYPE builds a one-field JSON body and queues the
 * request. The reply is sorted by whether it has a status key: a status other than "SUCCESS" calls
 * onValidation, and a reply without a status key passes its message, user id and diabetic type to
 * onSuccessful. Request errors and replies that cannot be read call onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiabeticTypeAPI {

    private DiabeticTypeAPIListener mDiabeticTypeApiListener;

    public DiabeticTypeAPI(DiabeticTypeAPIListener _diabeticTypeApiListener) {
        mDiabeticTypeApiListener = _diabeticTypeApiListener;
    }

    /**
     * Returns once the request is queued, and the result arrives later on the listener.
     */
    public void getDiabeticTYPE(Context context, String diabeticType) {
        JSONObject progress_object = new JSONObject();
        try {
            // The type is sent as given, under the diabetic_type key.
            progress_object.put("diabetic_type", diabeticType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://ws.sugarcare.example/get_diabetic_type", progress_object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // A status is compared exactly with "SUCCESS", so "success" in
                                // lower case also goes to onValidation.
                                if (response.has("status")) {
                                    if (!response.getString("status").equals("SUCCESS")) {
                                        mDiabeticTypeApiListener.onValidation();
                                    }
                                } else {
                                    // Missing message, userid or diabetic_type makes getString
                                    // throw into the catch, which calls onLoadFail.
                                    mDiabeticTypeApiListener.onSuccessful(response.getString("message"), response.getString("userid"), response.getString("diabetic_type"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mDiabeticTypeApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any network or HTTP error calls onLoadFail, whatever its status code.
                    mDiabeticTypeApiListener.onLoadFail();
                }

            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Reached if building or queuing the request throws. The listener then hears
            // onLoadFail before this method returns.
            mDiabeticTypeApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onSuccessful passes the server's message, user id and diabetic type as strings; onValidation
     * signals a status other than "SUCCESS".
     */
    public interface DiabeticTypeAPIListener{
        void onSuccessful(String _onSuccessfullMessage, String _userID, String _diabeticType);
        void onLoadFail();
        void onValidation();
    }
}
