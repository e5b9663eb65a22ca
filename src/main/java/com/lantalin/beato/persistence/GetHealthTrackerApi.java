/*
 * Asks the server which fitness tracker is linked and records the answer under the "tracker"
 * preference as "fitbit", "polar", "googleFit" or "na". A connected Fitbit or Polar also turns off
 * Google Fit for the last signed-in Google account. The listener gets onSuccessful once the
 * preference is saved, or onLoadFail when the request or the parsing fails.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;

import java.util.Map;

import org.json.JSONObject;

public class GetHealthTrackerApi {


    private GetHealthTrackerApiListener getHealthTrackerApiListener;

    public GetHealthTrackerApi(GetHealthTrackerApiListener getHealthTrackerApiListener) {
        this.getHealthTrackerApiListener = getHealthTrackerApiListener;
    }

    public void check(final Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.service.example/healthtracker/check", null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.d("heathtracker", response.toString());
                        // Fitbit is tested first, so when both trackers report "connected" the
                        // preference becomes "fitbit" and "polar" is never read. A missing
                        // "fitbit" key, or a missing "polar" key when Fitbit is not connected,
                        // throws and ends in onLoadFail.
                        if(response.getString("fitbit").equals("connected")){
                            PreferenceManager.saveStringForKey(context, "tracker", "fitbit");

                            //disconnect google fit
                            try {
                                // Any failure while disabling Google Fit is swallowed, so the
                                // check still goes on to report success.
                                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
                                Fitness.getConfigClient(context,account).disableFit();
                            }catch (Exception ignore){}

                        }else if(response.getString("polar").equals("connected")){
                            PreferenceManager.saveStringForKey(context, "tracker", "polar");

                            //disconnect google fit
                            try {
                                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
                                Fitness.getConfigClient(context,account).disableFit();
                            }catch (Exception ignore){}


                        }else{
                            // When no tracker is connected on the server, a stored "googleFit" is
                            // kept. Any other value, whether a leftover "fitbit" or "polar" or no
                            // value at all, becomes "na".
                            if(PreferenceManager.getStringForKey(context,
                                    "tracker","na").equals("googleFit")){
                                PreferenceManager.saveStringForKey(context, "tracker", "googleFit");
                            }else {
                                PreferenceManager.saveStringForKey(context, "tracker", "na");
                            }
                        }
                        getHealthTrackerApiListener.onSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                        getHealthTrackerApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    getHealthTrackerApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            getHealthTrackerApiListener.onLoadFail();
            e.printStackTrace();
        }
    }


    /**
     * onSuccessful carries no data; callers read the result from the "tracker" preference.
     */
    public interface GetHealthTrackerApiListener {
        void onSuccessful();
        void onLoadFail();
    }

}
