/*
 * Loads the user's saved addresses with a GET request on the app's shared Volley queue and reports
 * the parsed list to a listener given at construction. getAddress only queues the request, and its
 * response or error lambda runs later. A 401 error starts refreshAccessToken, which posts the
 * stored refresh token with Basic credentials. When the reply's message is Success, it saves the
 * returned tokens to user prefs and then calls onUnauthorizedAccess, so the caller can ask again.
 * A refresh reply with any other message, or one missing a required token field, reaches no
 * callback.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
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

public class FetchAddressApi {

    /**
     * Receives every outcome of both requests. It is set once in the constructor and shared by
     * getAddress and refreshAccessToken.
     */
    private AddressApiListener mAddressApiListener;

    public FetchAddressApi(AddressApiListener upgradeApiListener) {
        this.mAddressApiListener = upgradeApiListener;
    }

    public interface AddressApiListener {
        void onSuccessful(ArrayList<AddressModel> addressModel);
        void onUnauthorizedAccess();
        void onLoadFail();
    }

    /**
     * Returns as soon as the request is queued, so results always arrive later through the
     * listener. The context is used only for the progress dialog and string lookup on the error
     * path.
     */
    public void getAddress(final Context context){

        try {

            JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.GET, "https://api.glucoapp.example/v1/shop/getaddresses", null,

                    response ->
                    {
                        Log.v("res_get_addr",response.toString());
                        try {
                            ArrayList<AddressModel> addressModels = new ArrayList<>();
                            // getJSONArray throws when "addresses" is missing, and the catch then
                            // reports onLoadFail. An empty array still reaches onSuccessful, with
                            // an empty list.
                            JSONArray addresses = response.getJSONArray("addresses");
                            for (int i = 0; i < addresses.length(); i++) {
                                AddressModel addressModel = new AddressModel();
                                JSONObject jsonObject = addresses.getJSONObject(i);
                                // Each entry needs all five keys. One missing key or a non-numeric
                                // id throws and drops the whole list rather than skipping that
                                // entry.
                                addressModel.id = jsonObject.getInt("id");
                                addressModel.city = jsonObject.getString("city");
                                addressModel.address = jsonObject.getString("address");
                                addressModel.state = jsonObject.getString("state");
                                addressModel.pincode = jsonObject.getString("pincode");

                                addressModels.add(addressModel);

                            }

                            // An exception thrown inside the listener's onSuccessful is caught
                            // just below, so onLoadFail can follow a success callback.
                            mAddressApiListener.onSuccessful(addressModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mAddressApiListener.onLoadFail();
                        }

                    }, error ->
            {
                App.mProgressDialog(context,context.getString(R.string.str_loading),false);

                NetworkResponse networkResponse = error.networkResponse;
                // A 401 triggers a token refresh. Any other status, or an error with no network
                // response such as a timeout, reports onLoadFail.
                if (networkResponse != null && networkResponse.statusCode == 401 ) {
                    refreshAccessToken();
                } else {
                    mAddressApiListener.onLoadFail();
                }

            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Volley calls getHeaders when it sends the request, so the header map
                    // reflects whatever App holds at that moment.
                    Map<String, String> headersSys = App.getSecretKeyMap();

                    return headersSys;
                }
            };


            int socketTimeout = 20 * 1000;// 20 seconds
            // With a 20000 ms timeout, 1 retry and backoff 1.0, the retry waits 20000 + 20000 ×
            // 1.0 = 40000 ms. A dead connection can therefore take about 60 s to reach the error
            // lambda.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            MyStringRequest.setRetryPolicy(policy);

            // The tag "products" is the same one GetAmazonProductApi uses for its request.
            App.getInstance().addToRequestQueue(MyStringRequest,"products");

        } catch (Exception e) {
            e.printStackTrace();
            // Reached only if building or queueing the request throws, in which case onLoadFail
            // runs synchronously inside getAddress.
            mAddressApiListener.onLoadFail();
        }

    }

    void refreshAccessToken() {

        JSONObject body = new JSONObject();
        try {
            String grantType = "token";
            // Reads the stored refresh token that a successful refresh below writes back under the
            // same key.
            String refreshToken = App.readUserPrefsDecode("refreshtoken");

            body.put("granttype", grantType);
            body.put("refreshtoken", refreshToken);
            Log.e("req_refreshtoken", "granttype=" + grantType);
        } catch (JSONException e) {}

        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://api.glucoapp.example/v1/onboarding/generatetoken", body,
                    response ->
                    {
                        try {

                            Log.e("res_refreshtoken", response.optString("message"));

                            // Tokens are stored only when message is exactly "Success". Any other
                            // message is logged, and the listener is not called.
                            if(response.has("message") && response.getString("message").equals("Success")) {

                                if(response.has("refreshtoken")){
                                    // refreshtoken is optional, and the stored one is kept when
                                    // the reply omits it. accesstoken, secretkey and expiry are
                                    // required, and a missing one throws after any earlier writes
                                    // have already happened.
                                    App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                }
                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                // Called after all the writes, so anything the caller does in
                                // response reads the new values.
                                mAddressApiListener.onUnauthorizedAccess();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }, error ->
            {
                // A network failure of the refresh itself reports onLoadFail, as any non-401 error
                // on the address request does.
                mAddressApiListener.onLoadFail();
            }) {

                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    try {
                        // Credentials come from the user model when it is not empty. Otherwise
                        // they use getCurrentUser's id and its active profile id.
                        if(!Utils.isEmptyUserModel(App.getUserModel())){
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(),
                                    App.getUserModel().getPhone()));

                        }else {
                            // Throws if getCurrentUser or its active profile is null. That
                            // exception is not an UnsupportedEncodingException, so it leaves
                            // getHeaders uncaught.
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()),
                                    App.getCurrentUser().getActiveProfile().getProfileId()));

                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Example: "user" and "pw" become "Basic dXNlcjpwdw==".
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public Priority getPriority() {
                    // Volley's queue orders by priority, so the refresh is dispatched ahead of
                    // waiting requests of lower priority.
                    return Priority.IMMEDIATE;
                }

            };

            // No tag or retry policy is set here, so Volley's defaults apply to the refresh.
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
