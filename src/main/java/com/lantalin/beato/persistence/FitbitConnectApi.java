/*
 * Checks or removes the user's Fitbit link with two GET requests to the app's server. Both methods
 * send headers from App.getBasicAuthMap and pass the reply's "message" string to one shared
 * listener. Because both methods report through the same callbacks, a caller running them together
 * cannot tell from the callback alone which request answered.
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

public class FitbitConnectApi {

    private FitbitConnectApiListener mFitbitConnectApiListener;

    public FitbitConnectApi(FitbitConnectApiListener mFitbitConnectApiListener) {
        this.mFitbitConnectApiListener = mFitbitConnectApiListener;
    }

    public interface FitbitConnectApiListener {
        void onSuccessful(String msg);
        void onLoadFail();
    }


    /**
     * The reply must carry a "message" key. Without it getString throws, and the catch reports
     * onLoadFail instead.
     */
    public void getConnected(Context context){

        try {

            JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.glucoapp.example/fitbit/check", null,

                    response ->
                    {

                        try {
                            Log.d("FitBit",response.getString("message"));
                            // An exception thrown by the listener's onSuccessful is also caught
                            // here, so onLoadFail can follow it.
                            mFitbitConnectApiListener.onSuccessful(response.getString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mFitbitConnectApiListener.onLoadFail();
                        }

                    }, error ->
            {
                mFitbitConnectApiListener.onLoadFail();
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return App.getBasicAuthMap();
                }


            };


            // Queued with Volley's default retry policy and no tag.
            App.getInstance().addToRequestQueue(MyStringRequest);

        } catch (Exception e) {
            mFitbitConnectApiListener.onLoadFail();
            e.printStackTrace();
        }

    }

    /**
     * Follows the same flow as getConnected against the deactivate endpoint, and also uses GET.
     */
    public void getDisconnected(Context context){

        try {

            JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.glucoapp.example/fitbit/deactivate", null,

                    response ->
                    {

                        try {
                            Log.d("FitBit",response.getString("message"));
                            mFitbitConnectApiListener.onSuccessful(response.getString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();

                            mFitbitConnectApiListener.onLoadFail();
                        }

                    }, error ->
            {

                mFitbitConnectApiListener.onLoadFail();
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return App.getBasicAuthMap();
                }


            };



            App.getInstance().addToRequestQueue(MyStringRequest);

        } catch (Exception e) {
            // Only a throw while building or queueing the request lands here, and onLoadFail then
            // runs synchronously.
            mFitbitConnectApiListener.onLoadFail();
            e.printStackTrace();
        }

    }

}
