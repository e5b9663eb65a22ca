/*
 * Fetches the Android list of demo videos, each with a video URL, a title and an image URL, and
 * hands them to the listener as UrlModel objects. getDemoVideoImage posts the request with
 * secret-key headers. On HTTP 401 it calls refreshAccessToken, which posts the stored refresh
 * token with Basic credentials, writes the returned tokens to user preferences and calls
 * onUnauthorized so the caller can fetch again. Other errors and replies without data end in
 * onLoadFail. Both requests go through the app's shared request queue, and their Volley callbacks
 * are lambdas.
 */
package com.lantalin.beato.persistence;

import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.UrlModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DemoVideoImageApi {

    /**
     * Final, so every callback in both requests goes to the listener given at construction.
     */
    private final DemoVideoImageApiListener mDemoVideoImageApiListener;

    public DemoVideoImageApi(DemoVideoImageApiListener demoVideoImageApiListener){
        mDemoVideoImageApiListener = demoVideoImageApiListener;
    }


    /**
     * Takes no arguments and returns at once. The list or a failure arrives later on the listener.
     */
    public void getDemoVideoImage() {
        JSONObject progress_object = new JSONObject();

        try {
            // The body carries only the platform name.
            progress_object.put("os", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("Objects",""+ progress_object.toString());

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                                                            "https://api.sugarcare.example/v2/settings/getdemovideos",
                                                            progress_object,
                    response -> {
                        Log.e("", "https://api.sugarcare.example/v2/settings/getdemovideos\nresponse: "+response.toString());
                        try {
                            Log.d("response", response.toString());
                            ArrayList<UrlModel> dataArrayList = new ArrayList<>();
                            if (response.has("data")) {
                                JSONArray dataArray = response.getJSONArray("data");
                                // Each element must have video, title and image keys. A missing
                                // key throws, drops the whole list, including items already
                                // parsed, and ends in onLoadFail. An empty data array still counts
                                // as success and delivers an empty list.
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject object = dataArray.getJSONObject(i);
                                    UrlModel model = new UrlModel();
                                    model.setVideoUrl(object.getString("video"));
                                    model.setUrlText(object.getString("title"));
                                    model.setImgUrl(object.getString("image"));
                                    dataArrayList.add(model);
                                }
                                // The listener gets the whole list in one call, after every
                                // element has been parsed.
                                mDemoVideoImageApiListener.onSuccessfulV2(dataArrayList);
                            } else {
                                // A reply without a data key counts as a failure, even when it
                                // parses as JSON.
                                mDemoVideoImageApiListener.onLoadFail();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mDemoVideoImageApiListener.onLoadFail();
                        }
                    }, error -> {
                        try {
                            // An error without a network response, such as a timeout or no
                            // connection, calls onLoadFail.
                            if (error.networkResponse != null ) {
                                if(error.networkResponse.statusCode == 401){
                                    // The fetch is not repeated after the refresh; onUnauthorized
                                    // tells the caller to call getDemoVideoImage again.
                                    refreshAccessToken();
                                }else{
                                    mDemoVideoImageApiListener.onLoadFail();
                                }
                            } else {
                                mDemoVideoImageApiListener.onLoadFail();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
            }){
                @Override
                public Map<String, String> getHeaders() {
                    // The fetch uses the secret-key headers, while refreshAccessToken below uses
                    // Basic credentials.
                    return App.getSecretKeyMap();
                }
            };

            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            mDemoVideoImageApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Exchanges the stored refresh token for new credentials. It is called from the 401 branch
     * above.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            jsonObject.put("refreshtoken",App.readUserPrefsDecode("refreshtoken"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.sugarcare.example/v1/onboarding/generatetoken", jsonObject,
                    response -> {
                        try {
                            if (response.has("message") && response.getString("message").equals("Success")) {
                                // A new refresh token is optional, and the old one stays if the
                                // reply has none. accesstoken, secretkey and expiry are required.
                                // A missing one throws into the catch after any earlier values
                                // were already written.
                                if (response.has("refreshtoken")){
                                    App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                }
                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                // Signals that fresh credentials are stored and the fetch can be
                                // retried.
                                mDemoVideoImageApiListener.onUnauthorized();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }, error -> {

                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Uses userid:phone when the user model is filled, otherwise the user id
                        // and active profile id from getCurrentUser.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            params.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                // Joins both parts with a colon, encodes them as UTF-8 and Base64-encodes the
                // bytes without line breaks. For example, user id "42" and profile id "555" give
                // "Basic NDI6NTU1".
                private String getBasicAuthentication(String uname, String pswd) throws UnsupportedEncodingException {
                    String val = uname + ":" + pswd;
                    byte[] data = val.getBytes(StandardCharsets.UTF_8);
                    val = "Basic " + Base64.encodeToString(data, Base64.NO_WRAP);
                    return val;
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE lets Volley take this refresh ahead of queued requests with lower
                    // priority.
                    return Priority.IMMEDIATE;
                }
            };

            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onSuccessfulV2 delivers the parsed list, onUnauthorized reports stored credentials after a
     * 401, and onLoadFail covers failed fetches.
     */
    public interface DemoVideoImageApiListener{
        void onSuccessfulV2(ArrayList<UrlModel> _dataArrayList);
        void onUnauthorized();
        void onLoadFail();
    }
}
