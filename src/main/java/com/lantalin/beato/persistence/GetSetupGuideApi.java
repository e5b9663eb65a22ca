/*
 * Posts {"os":"Android"} to the setup-guides endpoint through the app's shared Volley queue and
 * turns a successful reply's "data" array into GuideModel objects for the listener. A 401 reply
 * starts refreshAccessToken instead. That method posts the stored refresh token, saves the
 * returned tokens to user prefs, then calls onUnauthorized so the caller can send the guide
 * request again. Other failures reach onLoadFail with a message, though some unexpected replies
 * end with no callback at all. The one listener passed to the constructor receives every callback
 * from both requests.
 */
package com.lantalin.beato.persistence;

import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.GuideModel;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSetupGuideApi {
    /**
     * Receives every outcome of both requests; set once in the constructor.
     */
    private final GuideListener listener;

    public GetSetupGuideApi(GuideListener guideListener) {
        listener = guideListener;
    }


    /**
     * Returns as soon as the request is queued, and the result comes later through the listener. A
     * failure while building the body or the request is reported at once through onLoadFail from
     * the outer catch.
     */
    public void getSetupGuideApi() {

        try {
            final JSONObject jsonParams = new JSONObject();
            jsonParams.put("os", "Android");
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.app-service.example/v1/settings/getsetupguides", jsonParams,
                    response -> {
                        try {
                            ArrayList<GuideModel> guideModels = new ArrayList<>();
                            // The message check is case-insensitive here, so "Success" and
                            // "SUCCESS" both pass. A missing message or any other value ends the
                            // handler without calling the listener.
                            if (response.has("message")) {
                                String message = response.getString("message");
                                if (!Utils.isEmptyString(message) && message.equalsIgnoreCase("success")) {
                                    // With no "data" key the listener still gets onSuccess, with
                                    // an empty list.
                                    if (response.has("data")) {
                                        JSONArray data = response.getJSONArray("data");
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject object = data.getJSONObject(i);
                                            // All four keys are required for each entry. A missing
                                            // one throws, drops the partly built list and reports
                                            // onLoadFail through the catch below.
                                            String title = object.getString("title");
                                            String description = object.getString("description");
                                            String image = object.getString("image");
                                            String document = object.getString("document");
                                            GuideModel model = new GuideModel(title, description, image, document);
                                            guideModels.add(model);
                                        }
                                    }
                                    // onSuccess runs inside the try, so an exception thrown by the
                                    // listener itself is also turned into onLoadFail.
                                    listener.onSuccess(guideModels);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onLoadFail(e.getMessage());
                        }
                    }, error -> {
                try {
                    // Without a networkResponse, as on a timeout or no connection, onLoadFail
                    // reports the Volley error message.
                    if (error.networkResponse != null) {
                        // A 401 is not reported as a failure; the listener hears later from the
                        // refresh request, through onUnauthorized or onLoadFail.
                        if (error.networkResponse.statusCode == 401) {
                            //Token expired here
                            refreshAccessToken();
                        } else {
                            // The error body must be JSON with a "message" field. If it is not,
                            // the exception is only printed below and the listener gets no
                            // callback.
                            String json = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                            JSONObject jsonObject = new JSONObject(json);
                            String msg = jsonObject.getString("message");
                            listener.onLoadFail(msg);
                        }
                    } else {
                        listener.onLoadFail(error.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    // The headers come entirely from App.getSecretKeyMap(), so this request
                    // carries whatever that map holds.
                    return App.getSecretKeyMap();
                }
            };

            App.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLoadFail(e.getMessage());
        }
    }

    /**
     * Requests new tokens with the stored refresh token and stores the returned ones. A failed
     * refresh request reports onLoadFail; an unexpected body produces no callback.
     */
    void refreshAccessToken() {
        // If building the body fails, the catch only prints, and the request is still sent with
        // the fields put so far.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("granttype", "token");
            jsonParams.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.app-service.example/v1/onboarding/generatetoken", jsonParams,
                    response -> {
                        try {
                            if (response.has("message")) {
                                // Unlike the guide response, this comparison is case-sensitive:
                                // only "Success" exactly counts, and any other message ends with
                                // no callback.
                                if (response.getString("message").equals("Success")) {
                                    // The refresh token is replaced only when the reply includes
                                    // one; otherwise the stored one stays for the next refresh.
                                    if (response.has("refreshtoken")) {
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    // These three keys are required. A missing one throws after
                                    // any earlier writes, which leaves prefs partly updated and
                                    // makes no callback.
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));

                                    // Called only after all the writes succeed, so a retry started
                                    // from onUnauthorized reads the new tokens.
                                    listener.onUnauthorized();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                listener.onLoadFail(error.getMessage());
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");

                    try {
                        // Credentials come from the user model when it is not empty, otherwise
                        // from getCurrentUser's id and its active profile id.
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

                // Encodes "username:password" as UTF-8 Base64 with NO_WRAP so the header value has
                // no line break; for example, "12:abc" gives "Basic MTI6YWJj".
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String token = username + ":" + password;
                    final String base64EncodedCredentials = Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return "Basic " + base64EncodedCredentials;
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE lets the queue dispatch this refresh ahead of lower-priority
                    // requests still waiting.
                    return Priority.IMMEDIATE;
                }
            };

            App.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks shared by the guide request and the token refresh it may trigger.
     */
    public interface GuideListener {

        void onSuccess(ArrayList<GuideModel> models);
        void onLoadFail(String msg);
        void onUnauthorized();
    }
}
