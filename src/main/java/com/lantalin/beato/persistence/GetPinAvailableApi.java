/*
 * Sends a pin code as a query parameter in an authenticated GET and reports the status string of
 * the JSON object reply. If the reply has a status field, its value goes to onSuccessful. If it
 * has none, reading it throws, the request fails or it cannot be queued, onLoadFail is called.
 * App.mProgressDialog is called with false at the start and again on every exit path.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;

import java.util.Map;

public class GetPinAvailableApi {

    private GetPinAvailableApiListener mGetPinAvailableApiListener;

    public GetPinAvailableApi(GetPinAvailableApiListener pinAvailableApiListener) {
        mGetPinAvailableApiListener = pinAvailableApiListener;
    }

    public interface GetPinAvailableApiListener {
        void onSuccessful(String pincode);

        void onLoadFail();
    }


    /**
     * This has a void return type, so despite sharing the class name it is an ordinary method, not
     * a constructor, and must be called explicitly after construction.
     */
    public void GetPinAvailableApi(final Context context, String pin) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
        // The pin is concatenated into the query string as given, so pin 123456 produces
        // ?pin=123456.
        String endPoint = "https://ws.health-app.example/pincodeAvailability" + "?pin=" + pin;
        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, endPoint, null,
                    response -> {

                        try {
                            if (response.has("status")) {
                                if (response.getString("status") != null) {
                                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                    mGetPinAvailableApiListener.onSuccessful(response.getString("status"));
                                }else {
                                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                    mGetPinAvailableApiListener.onSuccessful(null);
                                }
                            }else {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mGetPinAvailableApiListener.onLoadFail();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            mGetPinAvailableApiListener.onLoadFail();
                        }
                    }, error -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                mGetPinAvailableApiListener.onLoadFail();
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Authorisation headers come from App.getBasicAuthMap, as in the other
                    // authenticated requests of this package.
                    return App.getBasicAuthMap();
                }
            };
            // Allows 10000 ms per attempt, with Volley's default retry count and backoff
            // multiplier.
            req.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            // Adding request to request queue
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

            mGetPinAvailableApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
