/*
 * Saves a shipping address to the shop endpoint and returns the new address id through the
 * listener. getAddress fills the body from an AddressModel plus phone and email from the user
 * model or current user, and sends App's secret-key headers. A 401 starts refreshAccessToken,
 * which fetches and stores a new token set and then calls onUnauthorizedAccess instead of
 * resending the address. A 400 passes the server's error text to onLoadFail, and other failures
 * pass an empty string.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressApi {
    private AddressApiListener mAddressApiListener;

    public AddressApi(AddressApiListener addressApiListener) {
        this.mAddressApiListener = addressApiListener;
    }

    /**
     * onLoadFail carries server error text only for a 400, and every other failure passes an empty
     * string.
     */
    public interface AddressApiListener {
        void onLoadFail(String errorData);

        void onSuccessful(int address_id);

        void onUnauthorizedAccess();
    }

    /**
     * model's fields are read directly, so model must not be null. A field holding null leaves its
     * key out of the JSON rather than sending null.
     */
    public void getAddress(Context context, AddressModel model) {
        JSONObject request_json = new JSONObject();
        try {
            request_json.put("address", model.address);
            request_json.put("city", model.city);
            request_json.put("state", model.state);
            request_json.put("pincode", model.pincode);
            // Phone and email come from the user model when it is filled, otherwise from
            // getCurrentUser.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                request_json.put("phone", App.getUserModel().getPhone());
                if (!Utils.isEmptyString(App.getUserModel().getEmail())) {
                    request_json.put("email", App.getUserModel().getEmail());
                } else {
                    request_json.put("email", App.getUserModel().getUserid() + "@user.vitalcare.example");
                }
            } else {
                request_json.put("phone", App.getCurrentUser().getPhone());
                if (!Utils.isEmptyString(App.getCurrentUser().getEmail())) {
                    request_json.put("email", App.getCurrentUser().getEmail());
                } else {
                    request_json.put("email", App.getCurrentUser().getId() + "@user.vitalcare.example");
                }
            }
            Log.d("request_address", request_json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.vitalcare.example/v1/shop/addaddress", request_json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (response.has("message")) {
                            String result = response.getString("message");
                            // Only a Success message reports an id, and another message or none
                            // calls no listener method. A missing or non-integer addressid throws
                            // here and reports onLoadFail with an empty string.
                            if (result.equals("Success")) {
                                int address_id = response.getInt("addressid");
                                mAddressApiListener.onSuccessful(address_id);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mAddressApiListener.onLoadFail("");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Runs before the status checks, so it happens for every error.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        if (response.statusCode == 401) {
                            // The address is not resent after the refresh, which reports through
                            // onUnauthorizedAccess instead.
                            refreshAccessToken();
                        } else if (response.statusCode == 400) {
                            try {
                                // App.getErrorMessage turns the error into text. If it throws,
                                // only a stack trace results and no listener method is called.
                                mAddressApiListener.onLoadFail(App.getErrorMessage(error));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mAddressApiListener.onLoadFail("");
                        }
                    } else {
                        mAddressApiListener.onLoadFail("");
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Authenticates with the headers from App.getSecretKeyMap instead of Basic
                    // credentials.
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mAddressApiListener.onLoadFail("");
            e.printStackTrace();
        }
    }

    /**
     * Sends the same token grant as AccessTokenApi's refresh, with two differences. A Success
     * reply without refreshtoken keeps the refresh token already stored, and success is reported
     * as onUnauthorizedAccess.
     */
    void refreshAccessToken() {
        JSONObject request_json = new JSONObject();
        try {
            request_json.put("granttype", "token");
            request_json.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
            Log.e("req_refreshtoken", request_json.optString("granttype"));
        } catch (JSONException e) {
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.vitalcare.example/v1/onboarding/generatetoken", request_json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_refreshtoken", response.optString("message"));
                        if (response.has("message")) {
                            String result = response.getString("message");
                            if (result.equals("Success")) {
                                if (response.has("refreshtoken")) {
                                    App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                }
                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                // Reached only after the three required values are stored. A
                                // missing accesstoken, secretkey or expiry throws first, and that
                                // exception is only printed.
                                mAddressApiListener.onUnauthorizedAccess();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Built at send time, from the user model if it is filled, otherwise from the
                    // current user's id and active profile id. These are the same credentials the
                    // access-token requests use.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE puts this refresh ahead of lower-priority requests waiting in the
                    // queue.
                    return Priority.IMMEDIATE;
                }

                // Encodes userid:secondvalue as UTF-8 Base64 on one line, so the header value
                // contains no line break.
                private String getBasicAuthentication(String emailAddress, String password) throws UnsupportedEncodingException {
                    String credentials = emailAddress + ":" + password;
                    return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
