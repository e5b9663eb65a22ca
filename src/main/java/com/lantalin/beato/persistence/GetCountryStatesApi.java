/*
 * Loads the list of state names from the shop service and recovers once from an expired access
 * token. getStates sends a POST with headers from App.getSecretKeyMap, and a "Success" reply
 * passes the strings in "states" to onSuccessful. A 401 makes refreshAccessToken POST the stored
 * refresh token, save the returned tokens with App.writeUserPrefsEncode and call
 * onUnauthorizedAccess. This class does not call getStates again itself, so the caller decides
 * whether to retry. Both requests report to the one listener passed to the constructor.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCountryStatesApi {
    private GetCountryStatesApiListener getCountryStatesApiListener;
    /**
     * onUnauthorizedAccess runs after a token refresh has succeeded, not when the 401 arrives.
     * onLoadFail covers failures of both the states request and the refresh.
     */
    public interface GetCountryStatesApiListener{
        void onSuccessful(ArrayList<String> stateArrayList);
        void onLoadFail();
        void onUnauthorizedAccess();
    }
    public GetCountryStatesApi(GetCountryStatesApiListener getCountryStatesApiListener){
        this.getCountryStatesApiListener = getCountryStatesApiListener;
    }
    /**
     * The POST carries no body; only the headers from App.getSecretKeyMap identify the caller.
     */
    public void getStates(final Context context){
        try {
            String url = "https://api.glucocare.example/v1/shop/getstates";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The message must equal "Success" exactly, including its case.
                                if(response.has("message") && response.getString("message").equals("Success")){
                                    ArrayList<String> strings = new ArrayList<>();
                                    // "states" must be an array. getString converts a non-string
                                    // element to text, so a number 5 becomes "5".
                                    JSONArray jsonArray = response.getJSONArray("states");
                                    for(int i=0; i<jsonArray.length(); i++){
                                        strings.add(jsonArray.getString(i));
                                    }
                                    getCountryStatesApiListener.onSuccessful(strings);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                getCountryStatesApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only a 401 that carries a network response starts a refresh. Other statuses,
                    // and errors with no response such as timeouts, give onLoadFail.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            refreshAccessToken();
                        } else {
                            getCountryStatesApiListener.onLoadFail();
                        }
                    } else {
                        getCountryStatesApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        }catch (Exception e){
            // Reached when building or queuing the request throws; the listener hears of it before
            // getStates returns.
            getCountryStatesApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Runs only from the 401 branch of getStates. The request body holds granttype "token" and the
     * refresh token decoded from user prefs.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {

        }
        try {

            String url = "https://api.glucocare.example/v1/onboarding/generatetoken";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    // The refresh token is replaced only when the reply contains
                                    // one; otherwise the stored one stays in use.
                                    if (response.has("refreshtoken")) {
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    // accesstoken, secretkey and expiry are required. If any is
                                    // missing, getString throws into the catch below and the
                                    // listener is not called.
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                    // Called after every write, so the new tokens are already
                                    // stored when the listener acts on it.
                                    getCountryStatesApiListener.onUnauthorizedAccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                // A failed refresh gives onLoadFail.
                @Override
                public void onErrorResponse(VolleyError error) {
                    getCountryStatesApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // The user model's id and phone are the Basic credentials; when it is
                        // empty, App.getCurrentUser's id and active profile id are used instead.
                        if(!Utils.isEmptyUserModel(App.getUserModel())) {
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        }else {
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }
                private String getBasicAuthentication(String id, String key) throws UnsupportedEncodingException {
                    String valueToEncode = id + ":" + key;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public com.android.volley.Request.Priority getPriority() {
                    // IMMEDIATE priority lets Volley take this refresh ahead of lower-priority
                    // requests still waiting in the queue.
                    return Request.Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
